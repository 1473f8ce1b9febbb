/*
 * Exposes stored DavProperty objects as DAVProperty wrappers, converting through toBacking and
 * fromBacking. addAll stores clones of incoming properties, and clone builds a new Vector-backed
 * list of cloned impls with the same read-only flag.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.DavProperty;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class DAVPropertyList extends ConvertingList implements Cloneable
{

  DAVPropertyList(List backing, boolean readOnly)
  {
    super(backing, readOnly);
  }

  protected DAVProperty wrap(DavProperty prop)
  {
    return (new DAVProperty((DavProperty)prop));
  }

  protected DavProperty unwrap(DAVProperty prop)
  {
    return prop.getImpl();
  }

  public DAVProperty item(int index)
  {
    return (DAVProperty)get(index);
  }

  @Override
  public boolean addAll(Collection c)
  {
    return addAll(size(), c);
  }

  @Override
  public boolean addAll(int index, Collection c)
  {
    // Checked before any element is read, so a read-only list is left untouched.
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    Iterator iter = c.iterator();
    // The result depends only on whether the collection had elements: an empty one returns false.
    boolean modified = iter.hasNext();
    while (iter.hasNext()) {
      Object obj;
      Object next = iter.next();
      try {
        // A non-DAVProperty element throws ClassCastException, after any earlier elements were
        // already inserted; a failed clone falls back to the original.
        obj = (DAVProperty)((DAVProperty)next).clone();
      } catch (CloneNotSupportedException e) {
        obj = next;
      }
      add(index++, obj);
    }
    return modified;
  }

  @Override
  public int size() {
    return super.size();
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    Vector<Object> newbacking = new Vector<Object>();
    for (int i=0; i < size(); ++i)
      newbacking.add(unwrap((DAVProperty)get(i)).clone());
    return new DAVPropertyList(newbacking, readOnly);
  }

  @Override
  protected Object toBacking(Object obj)
  {
    return unwrap((DAVProperty)obj);
  }

  @Override
  protected Object fromBacking(Object impl)
  {
    return wrap((DavProperty)impl);
  }


}
