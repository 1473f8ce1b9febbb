package VelnoDex;

// A metadata entry of an S3 object: name and value.
public class S3MetadataData implements Cloneable {

  private String name = "";
  private String value = "";

  public S3MetadataData() {
  }

  public S3MetadataData(String name, String value) {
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
