/*
 * Exposes stored DAVResourceImpl objects as DAVResource wrappers through toBacking and
 * fromBacking. Incoming resources are cloned before insertion, and clone copies each impl into a
 * new Vector-backed list carrying the same read-only flag.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.DAVResourceImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class DAVResourceList extends ConvertingList implements Cloneable
{

  DAVResourceList(List backing, boolean readOnly)
  {
    super(backing, readOnly);
  }

  protected DAVResource wrap(DAVResourceImpl resource)
  {
    return (new DAVResource((DAVResourceImpl)resource));
  }

  protected DAVResourceImpl unwrap(DAVResource resource)
  {
    return resource.getImpl();
  }

  public DAVResource item(int index)
  {
    return (DAVResource)get(index);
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
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    Iterator iter = c.iterator();
    boolean modified = iter.hasNext();
    while (iter.hasNext()) {
      Object next = iter.next();
      Object obj;
      try {
        // Storing a clone keeps the caller's DAVResource wrapper itself out of the list; if
        // cloning throws, the original object is inserted instead.
        obj = (DAVResource)((DAVResource)next).clone();
      } catch (CloneNotSupportedException e) {
        obj = next;
      }
      // The index advances per element, so [x, y, z] added at 0 land at 0, 1 and 2, ahead of
      // existing entries.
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
      newbacking.add(unwrap((DAVResource)get(i)).clone());
    return new DAVResourceList(newbacking, readOnly);
  }

  @Override
  protected Object toBacking(Object obj)
  {
    return unwrap((DAVResource)obj);
  }

  @Override
  protected Object fromBacking(Object impl)
  {
    return wrap((DAVResourceImpl)impl);
  }


}
