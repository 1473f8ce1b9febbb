/*
 * Wraps a RecipientCore object that holds an address and a numeric recipient type. Every getter
 * and setter delegates to that core object. The setters turn the core's AuthException into
 * TelteTixException, so callers only ever deal with one checked exception type. The package-private
 * constructor and getRecipient let list code share the same core object rather than build a new
 * one, so an edit through either reference shows up in both.
 */
package teltetix;

import VelnoDex.RecipientCore;

public class SMPPRecipient implements Cloneable {

  /**
   * Every constructor assigns this field, so it is null only if null is passed to the
   * package-private constructor.
   */
  private RecipientCore recipient = null;

  public SMPPRecipient() {
    recipient = new RecipientCore();
  }

  public SMPPRecipient(String address) {
    recipient = new RecipientCore(address);
  }

  public SMPPRecipient(String address, int recipientType) {
    recipient = new RecipientCore(address, recipientType);
  }

  SMPPRecipient(RecipientCore recip) {
    recipient = recip;
  }

  RecipientCore getRecipient() {
    return recipient;
  }

  /**
   * These are the named values for the recipient type property: 0 means normal and 1 means list.
   */
  public static final int smppRecipientTypeNormal = 0;
  public static final int smppRecipientTypeList = 1;

  public String getAddress() {
    return recipient.getAddress();
  }

  public void setAddress(String a) 
    throws TelteTixException {
    try {
      recipient.setAddress(a);
    } catch (VelnoDex.AuthException e) {
          throw new teltetix.TelteTixException(e);
    }
  }

  public int getRecipientType() {
    return recipient.getRecipientType();
  }

  public void setRecipientType(int v) 
    throws TelteTixException {
    try {
      recipient.setRecipientType(v);
    } catch (VelnoDex.AuthException e) {
          throw new teltetix.TelteTixException(e);
    }
  }

  /**
   * Puts whatever the core's clone returns inside a new SMPPRecipient.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return new SMPPRecipient((RecipientCore) (recipient.clone()));
  }
}
