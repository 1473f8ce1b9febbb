package VelnoDex;

// A name/value pair of an HTTP request: a header or a query parameter.
public class HttpHeader {

  private String name = "";
  private String value = "";

  public String getName() {
    return name;
  }

  public void setName(String aName) {
    name = aName;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String aValue) {
    value = aValue;
  }

  // Orders by name (ignoring case if asked), then by value.
  public int compareTo(HttpHeader aOther, boolean aIgnoreCase) {
    int result = aIgnoreCase ? name.compareToIgnoreCase(aOther.name) : name.compareTo(aOther.name);
    if(result == 0) {
      result = value.compareTo(aOther.value);
    }
    return result;
  }
}
