/*
 * Presents a list of DeclarationImpl objects as XMLDeclaration wrappers. toBacking and fromBacking
 * go through unwrap and wrap, so callers only see wrappers while the backing list holds delegates.
 * A read-only list rejects addAll, and clone keeps the read-only flag.
 */
package teltetix;

import VelnoDex.DeclarationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class XMLDeclarationList
   extends VelnoDex.ConvertingList
   implements Cloneable
{

   XMLDeclarationList(List list, boolean ro)
   {
      super(list, ro);
   }


   /**
    * Builds a new wrapper on every call, so two reads of one slot give distinct wrappers over the
    * same delegate.
    */
   protected XMLDeclaration wrap(DeclarationImpl oj)
   {
      return new XMLDeclaration(oj);
   }


   protected DeclarationImpl unwrap(XMLDeclaration od)
   {
      return od.getDelegate();
   }


   public XMLDeclaration item(int i)
   {
      return (XMLDeclaration)super.get(i);
   }

   @Override
   public boolean addAll(Collection c)
   {
      // Appends by inserting at the current size.
      return addAll(size(), c);
   }

   @Override
   public boolean addAll(int index, Collection c)
   {
      // Fails before iterating, so even an empty collection throws on a read-only list.
      if (readOnly) throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
      Iterator it = c.iterator();
      boolean changed = false;
      // true whenever c is non-empty, because each element is then inserted; false for an empty c.
      if (it.hasNext()) changed = true;
      while (it.hasNext()) {
         Object next = it.next();
         try {
            // Non-XMLDeclaration elements fail the cast with ClassCastException. Clones go in at
            // index, index+1 and so on, keeping c's order.
            XMLDeclaration copy = (XMLDeclaration)((XMLDeclaration)next).clone();
            add(index++,copy);
         } catch (CloneNotSupportedException e) {
            // Falls back to inserting the original object when cloning is refused.
            add(index++, next);
         }
      }
      return changed;
   }

   @Override
   public int size()
   {
      return super.size();
   }


   @Override
   public Object clone() throws CloneNotSupportedException
   {
      // The copy gets its own Vector of cloned DeclarationImpl objects.
      Vector v = new Vector();
      for (int i = 0; i < size(); i++) {
         v.add(unwrap((XMLDeclaration)super.get(i)).clone());
      }
      return new XMLDeclarationList(v, readOnly);
   }

   @Override
   protected Object toBacking(Object o)
   {
      return unwrap((XMLDeclaration)o);
   }

   @Override
   protected Object fromBacking(Object o)
   {
      return wrap((DeclarationImpl)o);
   }


}
