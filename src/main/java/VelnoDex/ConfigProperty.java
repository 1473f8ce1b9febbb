package VelnoDex;

// One configuration setting, "Name", "Name=Value" or "Name[Key]=Value", as passed to config().
public class ConfigProperty {
  private final String name;
  private final String key;
  private final String value;

  public ConfigProperty(String setting) {
    int eq = setting.indexOf('=');
    String n = (eq < 0 ? setting : setting.substring(0, eq)).trim();
    value = eq < 0 ? null : setting.substring(eq + 1).trim();
    int br = n.indexOf('[');
    if (br > 0 && n.endsWith("]")) {
      key = n.substring(br + 1, n.length() - 1).trim();
      n = n.substring(0, br).trim();
    } else {
      key = null;
    }
    name = n;
  }

  public boolean matches(String propertyName) {
    return name.equalsIgnoreCase(propertyName);
  }

  public boolean isGet() {
    return value == null;
  }

  public String getKey() {
    return key;
  }

  public String getString() {
    return value;
  }

  public int getInt() throws AuthException {
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      throw new AuthException(e, 201, "Invalid value for " + name + ": " + value);
    }
  }

  public boolean getBoolean() {
    return "true".equalsIgnoreCase(value) || "1".equals(value);
  }
}
