/*
 * Presents a list of backing qi objects as XMLComment wrappers. toBacking and fromBacking convert
 * in each direction by calling unwrap and wrap. The readOnly flag set at construction blocks both
 * addAll overloads, and clone passes it on to the copy. addAll inserts clones of the given
 * comments, so the list gets new wrappers rather than the caller's objects.
 */
package teltetix;

import VelnoDex.qi;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class XMLCommentList
   extends VelnoDex.ConvertingList
   implements Cloneable
{

   XMLCommentList(List list, boolean ro)
   {
      super(list, ro);
   }


   /**
    * Each call builds a new XMLComment around the given object, so wrappers are never reused.
    */
   protected XMLComment wrap(qi ic)
   {
      return new XMLComment(ic);
   }


   protected qi unwrap(XMLComment cs)
   {
      return cs.getCommentDelegate();
   }


   /**
    * Typed access that casts the element get returns at position i to XMLComment.
    */
   public XMLComment item(int i)
   {
      return (XMLComment)super.get(i);
   }

   @Override
   public boolean addAll(Collection c)
   {
      return addAll(size(), c);
   }

   @Override
   public boolean addAll(int index, Collection c)
   {
      // Checked before the iterator is touched, so a read-only list throws even when c is empty.
      if (readOnly) throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
      Iterator it = c.iterator();
      boolean changed = false;
      // changed turns true as soon as c has any element, because every element is then inserted;
      // an empty c returns false.
      if (it.hasNext()) changed = true;
      while (it.hasNext()) {
         Object o = it.next();
         try {
            // Each element must be an XMLComment or the cast throws ClassCastException. index
            // advances after each insert, so c's order is kept: index 2 with three elements fills
            // positions 2, 3 and 4.
            XMLComment copy = (XMLComment)((XMLComment)o).clone();
            add(index++,copy);
         } catch (CloneNotSupportedException e) {
            // If cloning is refused, the caller's own object is inserted instead.
            add(index++, o);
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
      // Fills a new Vector with a clone of each element's backing object, so the copy never shares
      // this list's backing storage.
      Vector v = new Vector();
      for (int i = 0; i < size(); i++) {
         v.add(unwrap((XMLComment)super.get(i)).clone());
      }
      return new XMLCommentList(v, readOnly);
   }

   @Override
   protected Object toBacking(Object o)
   {
      return unwrap((XMLComment)o);
   }

   @Override
   protected Object fromBacking(Object o)
   {
      return wrap((qi)o);
   }


}
