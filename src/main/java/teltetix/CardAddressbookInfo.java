/*
 * Public wrapper around an AddressbookInfoImpl that exposes an address book's CTag, description,
 * display name, URL and a set of indexed properties. Getters read the delegate directly, and
 * setters forward the value, rethrowing an AuthException as a TelteTixException. The property
 * count, name and value have getters only, so callers can change just the property index through
 * this class. clone wraps a clone of the delegate in a new object.
 */
package teltetix;

import VelnoDex.AddressbookInfoImpl;
import VelnoDex.AuthException;

public class CardAddressbookInfo implements Cloneable{
  private AddressbookInfoImpl delegate = null;

  public CardAddressbookInfo() {
    delegate = new AddressbookInfoImpl();
  }

  AddressbookInfoImpl getDelegate() {
    return delegate;
  }

  /**
   * Keeps the passed delegate itself, so the caller and this wrapper share its state.
   */
  CardAddressbookInfo(AddressbookInfoImpl delegate) {
    this.delegate = delegate;
  }

  public String getCTag(){
    return delegate.getCTag();
  }

  public void setCTag(String value) throws TelteTixException {
    try{
      delegate.setCTag(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getDescription(){
    return delegate.getDescription();
  }

  public void setDescription(String value) throws TelteTixException {
    try{
      delegate.setDescription(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getDisplayName(){
    return delegate.getDisplayName();
  }

  public void setDisplayName(String value) throws TelteTixException {
    try{
      delegate.setDisplayName(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public int getPropertyCount(){
    return delegate.getPropertyCount();
  }

  public int getPropertyIndex(){
    return delegate.getPropertyIndex();
  }

  /**
   * The int goes to the delegate as given, and this wrapper does no bounds check against
   * getPropertyCount.
   */
  public void setPropertyIndex(int value) throws TelteTixException {
    try{
      delegate.setPropertyIndex(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }

  public String getPropertyName(){
    return delegate.getPropertyName();
  }

  public String getPropertyValue(){
    return delegate.getPropertyValue();
  }

  public String getURL(){
    return delegate.getURL();
  }

  public void setURL(String value) throws TelteTixException {
    try{
      delegate.setURL(value);
    }catch (AuthException ex) {
      throw new TelteTixException(ex);
    }
  }



  /**
   * The copy has its own delegate clone and does not share this object's delegate.
   */
  public Object clone() throws CloneNotSupportedException {
    return new CardAddressbookInfo((AddressbookInfoImpl)delegate.clone());
  }
}
