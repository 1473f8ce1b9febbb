package VelnoDex;

// An object as listed by S3.
public class S3ObjectData implements Cloneable {

  private String name = "";
  private String ETag = "";
  private long size = 0;
  private String lastModified = "";
  private String storageClass = "";
  private String ownerDisplayName = "";
  private String ownerId = "";
  private String uploadId = "";
  private boolean deleted = false;
  private boolean latestVersion = false;
  private String versionId = "";

  public S3ObjectData() {
  }

  public S3ObjectData(String name, String ETag, long size, String lastModified, String storageClass, String ownerDisplayName, String ownerId, String uploadId) {
    this.name = name;
    this.ETag = ETag;
    this.size = size;
    this.lastModified = lastModified;
    this.storageClass = storageClass;
    this.ownerDisplayName = ownerDisplayName;
    this.ownerId = ownerId;
    this.uploadId = uploadId;
  }

  public String getName() {
    return name;
  }

  public String getETag() {
    return ETag;
  }

  public long getSize() {
    return size;
  }

  public String getLastModified() {
    return lastModified;
  }

  public String getStorageClass() {
    return storageClass;
  }

  public String getOwnerDisplayName() {
    return ownerDisplayName;
  }

  public String getOwnerId() {
    return ownerId;
  }

  public String getUploadId() {
    return uploadId;
  }

  public boolean getDeleted() {
    return deleted;
  }

  public boolean getLatestVersion() {
    return latestVersion;
  }

  public String getVersionId() {
    return versionId;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
