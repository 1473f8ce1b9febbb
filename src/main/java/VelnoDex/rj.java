package VelnoDex;

// A configuration request (ConfigProperty) under the short names the transports use.
public class rj extends ConfigProperty {

	public rj(String setting) {
		super(setting);
	}

	public boolean a(String settingName) {
		return is(settingName);
	}

	// True for a read, false for a write.
	public boolean c() {
		return isGet();
	}

	public int a() {
		return getIndex();
	}

	public int h() {
		return getInt();
	}

	public String e() {
		return getText();
	}

	public String f() {
		return getString();
	}

	public long i() {
		try {
			return Long.parseLong(getString());
		} catch (NumberFormatException e) {
			throw new rq(201, "Invalid value: " + getText());
		}
	}
}
