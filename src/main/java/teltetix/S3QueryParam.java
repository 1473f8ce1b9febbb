package teltetix;

import VelnoDex.AuthException;
import VelnoDex.S3QueryParamData;

/**
 *  Represents a query parameter.
 *
 */
public class S3QueryParam implements Cloneable  {
  S3QueryParam(S3QueryParamData delegate) { this.delegate = delegate; }
  S3QueryParamData getDelegate() { return delegate; }
  private S3QueryParamData delegate = null;

  /**
   * <p>Creates a new S3QueryParam object.</p>
   */
  public S3QueryParam() {
      delegate = new S3QueryParamData();
  }

  /**
   * <p>Creates a new S3QueryParam object.</p>
   */
  public S3QueryParam(String name, 
                      String value) {
      delegate = new S3QueryParamData(name, value);
  }

   /**
    * <p>The name of the query parameter field.</p>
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
     * <p>The value of the query parameter field.</p>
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
     * <p>Returns a copy of this S3QueryParam instance with its data cloned.</p>
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return new S3QueryParam((S3QueryParamData) delegate.clone());
    } 
}
