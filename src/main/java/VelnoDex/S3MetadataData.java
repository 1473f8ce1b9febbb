package VelnoDex;

// A metadata entry of an S3 object: name and value.
public class S3MetadataData extends NameValue {

  public S3MetadataData() {
  }

  public S3MetadataData(String name, String value) {
    super(name, value);
  }
}
