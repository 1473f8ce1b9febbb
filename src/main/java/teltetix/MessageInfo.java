/*
 * Exposes a VelnoDex.MessageInfoImpl through read-only getters that each forward to the held
 * delegate. MessageInfoList builds these wrappers around its backing impl objects with the
 * package-private constructor and reads them back with getDelegate.
 */
package teltetix;

public class MessageInfo implements Cloneable {
  private VelnoDex.MessageInfoImpl delegate = null;

  public MessageInfo() {
    delegate = new VelnoDex.MessageInfoImpl();
  }


  MessageInfo(VelnoDex.MessageInfoImpl d) {
    delegate = d;
  }

  VelnoDex.MessageInfoImpl getDelegate() {
    return delegate;
  }


  public String getDate() {
    return 
      delegate.getDate();
	}




  public String getFlags() {
    return 
      delegate.getFlags();
	}




  public String getFrom() {
    return 
      delegate.getFrom();
	}




  public String getMessageId() {
    return 
      delegate.getMessageId();
	}




  public long getSize() {
    return 
      delegate.getSize();
	}




  public String getSubject() {
    return 
      delegate.getSubject();
	}






  @Override
  public Object clone() throws CloneNotSupportedException {
    // Wraps the result of delegate.clone() rather than the delegate itself.
    return new MessageInfo((VelnoDex.MessageInfoImpl) delegate.clone());
  }

}
