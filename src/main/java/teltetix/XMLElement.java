/*
 * Read-only view of an ElementImpl: name, namespace, prefix and XText come from the delegate, and
 * there are no setters. The public constructor creates an empty delegate, while the
 * package-private one adopts an existing delegate.
 */
package teltetix;

import VelnoDex.ElementImpl;

public class XMLElement
   implements Cloneable
{
   private ElementImpl delegate = null;
   
   public XMLElement()
   {
      delegate = new ElementImpl();
   }
   

   /**
    * Stores the given delegate as is; XMLElementList uses this to wrap backing elements.
    */
   XMLElement(ElementImpl delegate)
   {
      this.delegate = delegate;
   }

   ElementImpl getDelegate()
   {
      return delegate;
   }
   
   public String getName() {  return delegate.getName(  ); }
   
   public String getNamespace() {  return delegate.getNamespace(  ); }
   
   public String getPrefix() {  return delegate.getPrefix(  ); }
   
   public String getXText() {  return delegate.getXText(  ); }
   



   @Override
   public Object clone() throws CloneNotSupportedException
   {
     return new XMLElement((ElementImpl)(delegate.clone()));
   }
}
