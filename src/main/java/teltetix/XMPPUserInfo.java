/*
 * Wraps a UserInfoImpl holding a field name and its value, and forwards both getters and setters
 * to it. Each setter rethrows AuthException as a TelteTixException wrapping it. The
 * package-private constructor and getDelegate expose the delegate to package code, and clone wraps
 * a cloned delegate.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.UserInfoImpl;

public class XMPPUserInfo
   implements Cloneable
{
   private UserInfoImpl delegate = null;
   
   public XMPPUserInfo()
   {
      delegate = new UserInfoImpl();
   }
   
   public XMPPUserInfo(String field, String value)
   {
      delegate = new UserInfoImpl(field, value);
   }

   /**
    * Stores the given delegate directly, with no copy.
    */
   XMPPUserInfo(UserInfoImpl delegate)
   {
      this.delegate = delegate;
   }

   UserInfoImpl getDelegate()
   {
      return delegate;
   }
   
   public String getField() {  return delegate.getField(  ); }
   
   public void   setField(String q) throws TelteTixException
   {
     try {
        delegate.setField( q);
     }
     catch (AuthException exc) {
        throw new TelteTixException( exc);
     }
   }

   public String getValue() {  return delegate.getValue(  ); }
   
   public void   setValue(String q) throws TelteTixException
   {
     try {
        delegate.setValue( q);
     }
     catch (AuthException exc) {
        throw new TelteTixException( exc);
     }
   }



   @Override
   public Object clone() throws CloneNotSupportedException
   {
     // The copy holds its own cloned delegate, so setField or setValue on it goes to a different
     // object.
     return new XMPPUserInfo((UserInfoImpl)(delegate.clone()));
   }
}
