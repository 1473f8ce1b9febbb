package VelnoDex;

// A part of a multipart upload as listed by S3.
public class S3PartData implements Cloneable {

  private int partNumber = 0;
  private String ETag = "";
  private String objectName = "";
  private long size = 0;
  private String lastModified = "";
  private String ownerDisplayName = "";
  private String ownerId = "";

  public S3PartData() {
  }

  public S3PartData(int partNumber, String ETag, String objectName, long size, String lastModified, String ownerDisplayName, String ownerId) {
    this.partNumber = partNumber;
    this.ETag = ETag;
    this.objectName = objectName;
    this.size = size;
    this.lastModified = lastModified;
    this.ownerDisplayName = ownerDisplayName;
    this.ownerId = ownerId;
  }

  public int getPartNumber() {
    return partNumber;
  }

  public String getETag() {
    return ETag;
  }

  public String getObjectName() {
    return objectName;
  }

  public long getSize() {
    return size;
  }

  public String getLastModified() {
    return lastModified;
  }

  public String getOwnerDisplayName() {
    return ownerDisplayName;
  }

  public String getOwnerId() {
    return ownerId;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
