package teltetix;

import VelnoDex.AuthException;
import VelnoDex.S3MetadataData;

/**
 *  Represents metadata.
 *
 */
public class S3Metadata implements Cloneable  {
  S3Metadata(S3MetadataData delegate) { this.delegate = delegate; }
  S3MetadataData getDelegate() { return delegate; }
  private S3MetadataData delegate = null;

  /**
   * <p>Creates a new S3Metadata object.</p>
   */
  public S3Metadata() {
      delegate = new S3MetadataData();
  }

  /**
   * <p>Creates a new S3Metadata object.</p>
   */
  public S3Metadata(String name, 
                    String value) {
      delegate = new S3MetadataData(name, value);
  }

   /**
    * <p>The name of the metadata field.</p> 
    */
  public String getName() {
    return delegate.getName();
    }
    public void setName(String value) throws TelteTixException {
        try {
            delegate.setName(value);
        } catch (AuthException ex) {
            throw new TelteTixException(ex);
        }
    }

    /**
     * <p>The value of the metadata field.</p> 
     */
    public String getValue() {
        return delegate.getValue();
    }
    public void setValue(String value) throws TelteTixException {
        try {
            delegate.setValue(value);
        } catch (AuthException ex) {
            throw new TelteTixException(ex);
        }
    }

    /**
     * <p>Returns a copy of this S3Metadata instance with its data cloned.</p>
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return new S3Metadata((S3MetadataData) delegate.clone());
    } 
}
