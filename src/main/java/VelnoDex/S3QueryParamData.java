package VelnoDex;

// A query parameter of an S3 request: name and value.
public class S3QueryParamData extends NameValue {

  public S3QueryParamData() {
  }

  public S3QueryParamData(String name, String value) {
    super(name, value);
  }
}
