/*
 * Presents a list of ElementImpl objects as XMLElement wrappers. toBacking and fromBacking convert
 * through unwrap and wrap, so the backing list holds only delegates. The read-only flag given at
 * construction makes addAll throw, and clone carries the flag over.
 */
package teltetix;

import VelnoDex.ElementImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class XMLElementList
   extends VelnoDex.ConvertingList
   implements Cloneable
{

   XMLElementList(List list, boolean ro)
   {
      super(list, ro);
   }


   /**
    * A fresh XMLElement is made per call rather than cached.
    */
   protected XMLElement wrap(ElementImpl ok)
   {
      return new XMLElement(ok);
   }


   protected ElementImpl unwrap(XMLElement oe)
   {
      return oe.getDelegate();
   }


   public XMLElement item(int i)
   {
      return (XMLElement)super.get(i);
   }

   @Override
   public boolean addAll(Collection c)
   {
      // Delegates to the indexed overload, using size() as the position so elements are appended.
      return addAll(size(), c);
   }

   @Override
   public boolean addAll(int index, Collection c)
   {
      // Tested first, so a read-only list rejects even an empty collection.
      if (readOnly) throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
      Iterator it = c.iterator();
      boolean changed = false;
      // An empty c leaves changed false; any element makes it true, since each one gets inserted.
      if (it.hasNext()) changed = true;
      while (it.hasNext()) {
         Object next = it.next();
         try {
            // The cast throws ClassCastException for anything not an XMLElement. Each clone goes
            // in at index, and index then advances so c's order is kept.
            XMLElement copy = (XMLElement)((XMLElement)next).clone();
            add(index++,copy);
         } catch (CloneNotSupportedException e) {
            // When clone is refused, the element itself is inserted.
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
      // Clones every backing ElementImpl into a new Vector, so the copy and this list never share
      // storage.
      Vector v = new Vector();
      for (int i = 0; i < size(); i++) {
         v.add(unwrap((XMLElement)super.get(i)).clone());
      }
      return new XMLElementList(v, readOnly);
   }

   @Override
   protected Object toBacking(Object o)
   {
      return unwrap((XMLElement)o);
   }

   @Override
   protected Object fromBacking(Object o)
   {
      return wrap((ElementImpl)o);
   }


}
