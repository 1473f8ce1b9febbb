package VelnoDex;

// A query parameter of an S3 request: name and value.
public class S3QueryParamData implements Cloneable {

  private String name = "";
  private String value = "";

  public S3QueryParamData() {
  }

  public S3QueryParamData(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public void setName(String value) throws AuthException {
    this.name = value;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) throws AuthException {
    this.value = value;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
