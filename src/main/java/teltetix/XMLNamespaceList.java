/*
 * Presents a list of NamespaceImpl objects as XMLNamespace wrappers. toBacking and fromBacking go
 * through unwrap and wrap, so the backing list keeps delegates while callers get wrappers. addAll
 * is blocked on a read-only list, and clone keeps the flag.
 */
package teltetix;

import VelnoDex.NamespaceImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class XMLNamespaceList
   extends VelnoDex.ConvertingList
   implements Cloneable
{

   XMLNamespaceList(List list, boolean ro)
   {
      super(list, ro);
   }


   /**
    * Every call makes a new wrapper; wrapper identity is not preserved between reads.
    */
   protected XMLNamespace wrap(NamespaceImpl nl)
   {
      return new XMLNamespace(nl);
   }


   protected NamespaceImpl unwrap(XMLNamespace n)
   {
      return n.getDelegate();
   }


   public XMLNamespace item(int i)
   {
      return (XMLNamespace)super.get(i);
   }

   @Override
   public boolean addAll(Collection c)
   {
      // Appends by inserting at position size().
      return addAll(size(), c);
   }

   @Override
   public boolean addAll(int index, Collection c)
   {
      // Checked ahead of iteration, so a read-only list throws even for an empty collection.
      if (readOnly) throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
      Iterator it = c.iterator();
      boolean changed = false;
      // Reports a change exactly when c is non-empty, since every element then lands in the list.
      if (it.hasNext()) changed = true;
      while (it.hasNext()) {
         Object next = it.next();
         try {
            // The cast throws ClassCastException for non-XMLNamespace elements. index is
            // incremented per insert, so with index 0 and two elements they land at 0 and 1.
            XMLNamespace copy = (XMLNamespace)((XMLNamespace)next).clone();
            add(index++,copy);
         } catch (CloneNotSupportedException e) {
            // If clone throws CloneNotSupportedException, the original is inserted unchanged.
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
      // Builds the copy from clones of each backing NamespaceImpl in a new Vector.
      Vector v = new Vector();
      for (int i = 0; i < size(); i++) {
         v.add(unwrap((XMLNamespace)super.get(i)).clone());
      }
      return new XMLNamespaceList(v, readOnly);
   }

   @Override
   protected Object toBacking(Object o)
   {
      return unwrap((XMLNamespace)o);
   }

   @Override
   protected Object fromBacking(Object o)
   {
      return wrap((NamespaceImpl)o);
   }


}
