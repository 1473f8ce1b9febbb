/*
 * Holds a name/value pair as a VelnoDex.OAuthParamImpl and forwards the accessors to it,
 * rethrowing VelnoDex.AuthException from either setter as TelteTixException. OAuthParamList wraps
 * its backing impl objects with the package-private constructor and unwraps them with getDelegate.
 */
package teltetix;

public class OAuthParam implements Cloneable {
  private VelnoDex.OAuthParamImpl delegate = null;

  public OAuthParam() {
    delegate = new VelnoDex.OAuthParamImpl();
  }


  public OAuthParam(String name, String value) {
    delegate = new VelnoDex.OAuthParamImpl(name, value);
  }


  OAuthParam(VelnoDex.OAuthParamImpl d) {
    delegate = d;
  }

  VelnoDex.OAuthParamImpl getDelegate() {
    return delegate;
  }


  public String getName() {
    return 
      delegate.getName();
	}


  public void setName(String name) throws TelteTixException {
    try {
      delegate.setName(name);
    }
    catch (VelnoDex.AuthException xe) {
      throw new TelteTixException(xe);
    }
  }




  public String getValue() {
    return 
      delegate.getValue();
	}


  public void setValue(String value) throws TelteTixException {
    try {
      delegate.setValue(value);
    }
    catch (VelnoDex.AuthException xe) {
      throw new TelteTixException(xe);
    }
  }






  @Override
  public Object clone() throws CloneNotSupportedException {
    // Builds a new wrapper on delegate.clone(); OAuthParamList.addAll calls this so it inserts
    // copies rather than the caller's objects.
    return new OAuthParam((VelnoDex.OAuthParamImpl) delegate.clone());
  }

}
