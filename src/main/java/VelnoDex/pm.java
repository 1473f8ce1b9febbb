package VelnoDex;

// Base of the library's copyable value objects (a WebDAV property is one).
public abstract class pm implements Cloneable {

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
