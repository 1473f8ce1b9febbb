/*
 * Presents a list of BuddyImpl objects as XMPPBuddy wrappers. toBacking and fromBacking convert
 * through unwrap and wrap, so the backing list holds delegates only. A read-only list rejects
 * addAll, and clone copies the read-only flag.
 */
package teltetix;

import VelnoDex.BuddyImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class XMPPBuddyList
   extends VelnoDex.ConvertingList
   implements Cloneable
{

   XMPPBuddyList(List list, boolean ro)
   {
      super(list, ro);
   }


   /**
    * Makes a new XMPPBuddy on each call, sharing the given delegate.
    */
   protected XMPPBuddy wrap(BuddyImpl impl)
   {
      return new XMPPBuddy(impl);
   }


   protected BuddyImpl unwrap(XMPPBuddy b)
   {
      return b.getDelegate();
   }


   public XMPPBuddy item(int i)
   {
      return (XMPPBuddy)super.get(i);
   }

   @Override
   public boolean addAll(Collection c)
   {
      // Inserts at size(), which appends after the current elements.
      return addAll(size(), c);
   }

   @Override
   public boolean addAll(int index, Collection c)
   {
      // Thrown before iterating, so an empty collection on a read-only list still fails.
      if (readOnly) throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
      Iterator it = c.iterator();
      boolean changed = false;
      // changed is true for any non-empty c and false for an empty one, because every element is
      // inserted.
      if (it.hasNext()) changed = true;
      while (it.hasNext()) {
         Object next = it.next();
         try {
            // Each element must be an XMPPBuddy or the cast throws ClassCastException. Its clone
            // is inserted at index, which then advances to keep c's order.
            XMPPBuddy copy = (XMPPBuddy)((XMPPBuddy)next).clone();
            add(index++,copy);
         } catch (CloneNotSupportedException e) {
            // Inserts the caller's object when cloning is not supported.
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
      // New Vector filled with clones of each backing BuddyImpl, so the copy owns its storage.
      Vector v = new Vector();
      for (int i = 0; i < size(); i++) {
         v.add(unwrap((XMPPBuddy)super.get(i)).clone());
      }
      return new XMPPBuddyList(v, readOnly);
   }

   @Override
   protected Object toBacking(Object o)
   {
      return unwrap((XMPPBuddy)o);
   }

   @Override
   protected Object fromBacking(Object o)
   {
      return wrap((BuddyImpl)o);
   }


}
