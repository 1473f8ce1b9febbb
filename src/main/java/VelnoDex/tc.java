package VelnoDex;

import java.util.ArrayList;
import java.util.List;

// A list of strings: the extra property names a WebDAV listing asks for.
public class tc {

	private final List<String> items = new ArrayList<>();

	public int a() {
		return items.size();
	}

	public String a(int index) {
		return items.get(index);
	}

	public void a(String item) {
		items.add(item);
	}

	public void b() {
		items.clear();
	}
}
