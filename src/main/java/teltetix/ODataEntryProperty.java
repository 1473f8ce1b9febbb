/*
 * Holds one entry property as a VelnoDex.ODataEntryPropertyImpl and forwards every accessor to it.
 * The setters for attributes, null flag, name, type and value each rethrow VelnoDex.AuthException
 * as TelteTixException, while XPath has only a getter. Instances are built empty, from a name and
 * value, from name, value and type, or around an existing impl.
 */
package teltetix;

public class ODataEntryProperty implements Cloneable {
  private VelnoDex.ODataEntryPropertyImpl delegate = null;

  public ODataEntryProperty() {
    delegate = new VelnoDex.ODataEntryPropertyImpl();
  }


  public ODataEntryProperty(String name, String value) {
    delegate = new VelnoDex.ODataEntryPropertyImpl(name, value);
  }


  public ODataEntryProperty(String name, String value, String type) {
    delegate = new VelnoDex.ODataEntryPropertyImpl(name, value, type);
  }


  /**
   * Stores the given impl without copying, so the setters here act on that same impl object.
   */
  ODataEntryProperty(VelnoDex.ODataEntryPropertyImpl d) {
    delegate = d;
  }

  VelnoDex.ODataEntryPropertyImpl getDelegate() {
    return delegate;
  }


  public String getAttributes() {
    return 
      delegate.getAttributes();
	}


  public void setAttributes(String attributes) throws TelteTixException {
    try {
      delegate.setAttributes(attributes);
    }
    catch (VelnoDex.AuthException xe) {
      throw new TelteTixException(xe);
    }
  }




  public boolean getIsNull() {
    return 
      delegate.getIsNull();
	}


  public void setIsNull(boolean isNull) throws TelteTixException {
    try {
      delegate.setIsNull(isNull);
    }
    catch (VelnoDex.AuthException xe) {
      throw new TelteTixException(xe);
    }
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




  public String getType() {
    return 
      delegate.getType();
	}


  public void setType(String type) throws TelteTixException {
    try {
      delegate.setType(type);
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




  public String getXPath() {
    return 
      delegate.getXPath();
	}






  @Override
  public Object clone() throws CloneNotSupportedException {
    // The copy wraps delegate.clone(); the cast throws ClassCastException if that result is not an
    // ODataEntryPropertyImpl.
    return new ODataEntryProperty((VelnoDex.ODataEntryPropertyImpl) delegate.clone());
  }

}
