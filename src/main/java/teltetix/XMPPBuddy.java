/*
 * Wraps a BuddyImpl and exposes group, id, real name and subscription as read-only values from the
 * delegate. Only the nickname has a setter, which rethrows AuthException as TelteTixException.
 * Five named int constants are declared alongside, and clone wraps a clone of the delegate.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.BuddyImpl;

public class XMPPBuddy
   implements Cloneable
{
   private BuddyImpl delegate = null;
   
   public XMPPBuddy()
   {
      delegate = new BuddyImpl();
   }
   

   /**
    * Adopts the given delegate directly; XMPPBuddyList uses it to wrap backing entries.
    */
   XMPPBuddy(BuddyImpl delegate)
   {
      this.delegate = delegate;
   }

   BuddyImpl getDelegate()
   {
      return delegate;
   }
   
   /**
    * Five named int codes numbered 0 through 4 with no gaps.
    */
   public static final int 
   	stNone = 0,
    	stTo = 1,
    	stFrom = 2,
    	stBoth = 3,
    	stRemove = 4
;


   public String getGroup() {  return delegate.getGroup(  ); }
   
   public String getId() {  return delegate.getId(  ); }
   
   public String getNickName() {  return delegate.getNickName(  ); }
   
   public void   setNickName(String q) throws TelteTixException
   {
     try {
        delegate.setNickName( q);
     }
     catch (AuthException exc) {
        throw new TelteTixException( exc);
     }
   }

   public String getRealName() {  return delegate.getRealName(  ); }
   
   /**
    * Returned as a plain int straight from the delegate, with no check against the constants
    * above.
    */
   public int getSubscription() {  return delegate.getSubscription(  ); }
   



   @Override
   public Object clone() throws CloneNotSupportedException
   {
     return new XMPPBuddy((BuddyImpl)(delegate.clone()));
   }
}
