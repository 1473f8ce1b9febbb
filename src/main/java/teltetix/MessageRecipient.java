/*
 * Holds one message recipient as a VelnoDex.MessageRecipientImpl and forwards each getter and
 * setter to it. Each setter turns VelnoDex.AuthException into TelteTixException, so callers handle
 * only that one checked type. MessageRecipientList wraps and unwraps its backing impl objects
 * through the package-private constructor and getDelegate.
 */
package teltetix;

public class MessageRecipient implements Cloneable {
  private VelnoDex.MessageRecipientImpl delegate = null;

  /**
   * Values passed as recipientType to the two-argument constructor and to setRecipientType.
   */
  public static final int rtTo = 0;
  public static final int rtCc = 1;
  public static final int rtBCc = 2;

  public MessageRecipient() {
    delegate = new VelnoDex.MessageRecipientImpl();
  }


  public MessageRecipient(String address) {
    delegate = new VelnoDex.MessageRecipientImpl(address);
  }


  /**
   * recipientType goes straight to the delegate; this class does no range check, so for example
   * rtCc simply passes 1.
   */
  public MessageRecipient(String address, int recipientType) {
    delegate = new VelnoDex.MessageRecipientImpl(address, recipientType);
  }


  MessageRecipient(VelnoDex.MessageRecipientImpl d) {
    delegate = d;
  }

  VelnoDex.MessageRecipientImpl getDelegate() {
    return delegate;
  }


  public String getAddress() {
    return 
      delegate.getAddress();
	}


  public void setAddress(String address) throws TelteTixException {
    try {
      delegate.setAddress(address);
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




  public String getOptions() {
    return 
      delegate.getOptions();
	}


  public void setOptions(String options) throws TelteTixException {
    try {
      delegate.setOptions(options);
    }
    catch (VelnoDex.AuthException xe) {
      throw new TelteTixException(xe);
    }
  }




  public int getRecipientType() {
    return 
      delegate.getRecipientType();
	}


  public void setRecipientType(int recipientType) throws TelteTixException {
    try {
      delegate.setRecipientType(recipientType);
    }
    catch (VelnoDex.AuthException xe) {
      throw new TelteTixException(xe);
    }
  }






  @Override
  public Object clone() throws CloneNotSupportedException {
    // Copies by wrapping the delegate's clone instead of sharing this wrapper's delegate
    // reference.
    return new MessageRecipient((VelnoDex.MessageRecipientImpl) delegate.clone());
  }

}
