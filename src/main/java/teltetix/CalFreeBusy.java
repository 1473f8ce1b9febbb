/*
 * Read-only public view of a FreeBusyImpl: both getters forward to the wrapped delegate, and clone
 * wraps the delegate's own clone in a new object.
 */
package teltetix;

import VelnoDex.FreeBusyImpl;

public class CalFreeBusy implements Cloneable{
  private FreeBusyImpl delegate = null;

  public CalFreeBusy() {
    delegate = new FreeBusyImpl();
  }

  FreeBusyImpl getDelegate() {
    return delegate;
  }

  /**
   * Keeps the given delegate itself rather than a copy.
   */
  CalFreeBusy(FreeBusyImpl delegate) {
    this.delegate = delegate;
  }

  public String getBusyRange(){
    return delegate.getBusyRange();
  }




  public String getBusyType(){
    return delegate.getBusyType();
  }



  public Object clone() throws CloneNotSupportedException {
    return new CalFreeBusy((FreeBusyImpl)delegate.clone());
  }
}
