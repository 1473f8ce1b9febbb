package VelnoDex;

// A bucket as listed by S3: name, creation date and owner.
public class S3BucketData implements Cloneable {

  private String name = "";
  private String creationDate = "";
  private String ownerId = "";
  private String ownerDisplayName = "";

  public S3BucketData() {
  }

  public S3BucketData(String name, String creationDate, String ownerId, String ownerDisplayName) {
    this.name = name;
    this.creationDate = creationDate;
    this.ownerId = ownerId;
    this.ownerDisplayName = ownerDisplayName;
  }

  public String getName() {
    return name;
  }

  public String getCreationDate() {
    return creationDate;
  }

  public String getOwnerId() {
    return ownerId;
  }

  public String getOwnerDisplayName() {
    return ownerDisplayName;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
