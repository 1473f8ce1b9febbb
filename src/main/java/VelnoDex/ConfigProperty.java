// One configuration request, "Name" to read a setting or "Name=value" to set it; "Name[i]" or "Name[key]" addresses an item.
package VelnoDex;

public class ConfigProperty {

	private final String name;
	private final String value;
	private final int index;
	private final String key;

	public ConfigProperty(String setting) {
		int eq = setting.indexOf('=');
		String n = (eq < 0) ? setting : setting.substring(0, eq);
		value = (eq < 0) ? null : setting.substring(eq + 1);
		int br = n.indexOf('[');
		if (br > 0 && n.endsWith("]")) {
			key = n.substring(br + 1, n.length() - 1).trim();
			index = key.matches("\\d+") ? Integer.parseInt(key) : -1;
			n = n.substring(0, br);
		} else {
			key = null;
			index = -1;
		}
		name = n.trim();
	}

	public boolean is(String settingName) {
		return name.equalsIgnoreCase(settingName);
	}

	public boolean isGet() {
		return value == null;
	}

	public int getIndex() {
		return index;
	}

	public String getText() {
		return value;
	}

	public String getString() {
		return value.trim();
	}

	public int getInt() throws AuthException {
		try {
			return Integer.parseInt(getString());
		} catch (NumberFormatException e) {
			throw new AuthException(e, 201, "Invalid value for " + name + ": " + value);
		}
	}

	public boolean getBoolean() {
		String v = getString();
		return v.equalsIgnoreCase("true") || v.equals("1");
	}

	public boolean matches(String settingName) {
		return is(settingName);
	}

	public boolean isRead() {
		return isGet();
	}

	// The value as given, untrimmed.
	public String getRawValue() {
		return getText();
	}

	public String getStringValue() {
		return getString();
	}

	public int getIntValue() {
		return getInt();
	}

	public boolean getBooleanValue() {
		return getBoolean();
	}

	public String getKey() {
		return key;
	}

	public boolean isNamed(String settingName) {
		return is(settingName);
	}

	public String getValue() {
		return getString();
	}

	public String getName() {
		return name;
	}

	// What the request carries: the value of a write, else the key of a read ("Name[key]"), else "".
	public String getArgument() {
		return (value != null) ? value : (key != null) ? key : "";
	}
}
