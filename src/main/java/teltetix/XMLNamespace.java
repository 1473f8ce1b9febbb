/*
 * Wraps a NamespaceImpl that pairs a prefix with a URI and forwards both getters and setters to
 * it. The setters catch AuthException and rethrow it inside a TelteTixException. The
 * package-private constructor and getDelegate let XMLNamespaceList move between wrapper and
 * delegate.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.NamespaceImpl;

public class XMLNamespace
   implements Cloneable
{
   private NamespaceImpl delegate = null;
   
   public XMLNamespace()
   {
      delegate = new NamespaceImpl();
   }
   
   public XMLNamespace(String prefix, String URI)
   {
      delegate = new NamespaceImpl(prefix, URI);
   }

   /**
    * Takes the given delegate as is, without copying it.
    */
   XMLNamespace(NamespaceImpl delegate)
   {
      this.delegate = delegate;
   }

   NamespaceImpl getDelegate()
   {
      return delegate;
   }
   
   public String getPrefix() {  return delegate.getPrefix(  ); }
   
   public void   setPrefix(String q) throws TelteTixException
   {
     try {
        delegate.setPrefix( q);
     }
     catch (AuthException exc) {
        throw new TelteTixException( exc);
     }
   }

   public String getURI() {  return delegate.getURI(  ); }
   
   public void   setURI(String q) throws TelteTixException
   {
     try {
        delegate.setURI( q);
     }
     catch (AuthException exc) {
        throw new TelteTixException( exc);
     }
   }



   @Override
   public Object clone() throws CloneNotSupportedException
   {
     // Wraps a clone of the delegate, so prefix or URI changes on the copy go to a different
     // delegate object.
     return new XMLNamespace((NamespaceImpl)(delegate.clone()));
   }
}
