/*
 * List of CalLock items kept as LockImpl objects in an inherited ConvertingList, with toBacking
 * and fromBacking doing the conversion. Inserting through addAll stores clones instead of the
 * caller's locks. clone copies each delegate into a new list that keeps the readOnly flag.
 */
package teltetix;

import VelnoDex.LockImpl;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

public final class CalLockList extends VelnoDex.ConvertingList implements Cloneable {

  CalLockList(List list, boolean readOnly) {
    super(list, readOnly);
  }

  protected CalLock wrapItem(LockImpl e) {
    return new CalLock(e);
  }

  protected LockImpl unwrapItem(CalLock e) {
    return e.getDelegate();
  }

  public CalLock item(int index){
    return (CalLock)get(index);
  }


  public boolean addAll(Collection c) {
    return addAll(size(), c);
  }

  /**
   * A read-only list throws before reading c. The result is true for any non-empty c, fixed before
   * the first insert. Positions advance by one per item: index 0 with two locks fills slots 0 and
   * 1. A non-CalLock element makes the cast throw, leaving the items before it inserted.
   */
  public boolean addAll(int index, Collection c) {
    if (readOnly) {
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    }

    boolean ret = false;
    java.util.Iterator it = c.iterator();
    if (it.hasNext()) {
      ret = true;
    }

    while (it.hasNext()) {
      Object next = it.next();
      try {
        add(index++, (CalLock)((CalLock)next).clone());
      }
      catch(CloneNotSupportedException e) {
        // Clone failure inserts the caller's own lock, which the list and caller then share.
        add(index++, next);
      }
    }

    return ret;
  }



  public int size() {
    return super.size();
  }

  /**
   * The new list gets LockImpl clones, not the wrappers, matching what toBacking stores.
   */
  public Object clone() throws CloneNotSupportedException {
    Vector vector = new Vector();
    for (int j = 0; j < size() ; j++) {
      vector.add(unwrapItem((CalLock)get(j)).clone());
    }

    return new CalLockList(vector, readOnly);
  }

  // Converts a public item to the stored internal object.
  @Override
  protected Object toBacking(Object o) {
    return unwrapItem((CalLock)o);
  }

  // Converts a stored internal object to the public item.
  @Override
  protected Object fromBacking(Object o) {
    return wrapItem((LockImpl)o);
  }
}
