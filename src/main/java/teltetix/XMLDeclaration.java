/*
 * Wraps a DeclarationImpl that holds an XML declaration's version, encoding and standalone flag,
 * and passes each getter and setter straight to it. Every setter rethrows the delegate's
 * AuthException as a TelteTixException wrapping it, so callers handle one checked type. clone
 * wraps the result of cloning the delegate.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.DeclarationImpl;

public class XMLDeclaration
   implements Cloneable
{
   private DeclarationImpl delegate = null;
   
   public XMLDeclaration()
   {
      delegate = new DeclarationImpl();
   }
   
   public XMLDeclaration(String version, String encoding, boolean standalone)
   {
	   delegate = new DeclarationImpl(version, encoding, standalone);
   }

   /**
    * Package-private so list code and clone can adopt an existing delegate; it is stored as given,
    * not copied.
    */
   XMLDeclaration(DeclarationImpl delegate)
   {
      this.delegate = delegate;
   }

   /**
    * Hands out the wrapped object so XMLDeclarationList can store it as the backing element.
    */
   DeclarationImpl getDelegate()
   {
      return delegate;
   }
   
   public String getEncoding() {  return delegate.getEncoding(  ); }
   
   public void   setEncoding(String q) throws TelteTixException
   {
     try {
        delegate.setEncoding( q);
     }
     catch (AuthException exc) {
        throw new TelteTixException( exc);
     }
   }

   /**
    * Reads the delegate's isStandalone, with the getter naming used by the other properties.
    */
   public boolean   getStandalone() {  return delegate.isStandalone(  ); }
   
   public void   setStandalone(boolean q) throws TelteTixException
   {
     try {
        delegate.setStandalone( q);
     }
     catch (AuthException exc) {
        throw new TelteTixException( exc);
     }
   }

   public String getVersion() {  return delegate.getVersion(  ); }
   
   public void   setVersion(String q) throws TelteTixException
   {
     try {
        delegate.setVersion( q);
     }
     catch (AuthException exc) {
        throw new TelteTixException( exc);
     }
   }



   @Override
   public Object clone() throws CloneNotSupportedException
   {
     return new XMLDeclaration((DeclarationImpl)(delegate.clone()));
   }
}
