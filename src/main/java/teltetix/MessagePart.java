/*
 * Exposes a VelnoDex.MessagePartImpl through getters for its content fields, name, id, mode,
 * parameters and size, each forwarding to the held delegate. MessagePartList wraps its backing
 * impl objects with the package-private constructor and unwraps them with getDelegate, so a
 * wrapper read from the list and the list share one impl.
 */
package teltetix;

public class MessagePart implements Cloneable {
  private VelnoDex.MessagePartImpl delegate = null;

  public MessagePart() {
    delegate = new VelnoDex.MessagePartImpl();
  }


  MessagePart(VelnoDex.MessagePartImpl d) {
    delegate = d;
  }

  VelnoDex.MessagePartImpl getDelegate() {
    return delegate;
  }


  public String getContentDisposition() {
    return 
      delegate.getContentDisposition();
	}




  public String getContentEncoding() {
    return 
      delegate.getContentEncoding();
	}




  public String getContentId() {
    return 
      delegate.getContentId();
	}




  public String getContentType() {
    return 
      delegate.getContentType();
	}




  public String getFileName() {
    return 
      delegate.getFileName();
	}




  public String getId() {
    return 
      delegate.getId();
	}




  public String getMultipartMode() {
    return 
      delegate.getMultipartMode();
	}




  public String getParameters() {
    return 
      delegate.getParameters();
	}




  public long getSize() {
    return 
      delegate.getSize();
	}






  @Override
  public Object clone() throws CloneNotSupportedException {
    // Builds a new wrapper around the result of delegate.clone(); the cast assumes that result is
    // a MessagePartImpl.
    return new MessagePart((VelnoDex.MessagePartImpl) delegate.clone());
  }

}
