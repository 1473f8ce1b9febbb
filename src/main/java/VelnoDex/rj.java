package VelnoDex;

// A configuration request (ConfigProperty) under the short names the transports use.
public class rj extends ConfigProperty {

	public rj(String setting) {
		super(setting);
	}

	// The same request as the given one.
	public rj(ConfigProperty p) {
		super(p.getName() + (p.getKey() != null ? "[" + p.getKey() + "]" : "") + (p.getValue() != null ? "=" + p.getValue() : ""));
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
