/*
 * List of CalRecurrence items kept as RecurrenceImpl objects in an inherited ConvertingList, with
 * toBacking and fromBacking converting between them. addAll inserts clones of the given
 * recurrences, and clone fills a new list with cloned delegates under the same readOnly flag.
 */
package teltetix;

import VelnoDex.RecurrenceImpl;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

public final class CalRecurrenceList extends VelnoDex.ConvertingList implements Cloneable {

  CalRecurrenceList(List list, boolean readOnly) {
    super(list, readOnly);
  }

  protected CalRecurrence wrapItem(RecurrenceImpl e) {
    return new CalRecurrence(e);
  }

  protected RecurrenceImpl unwrapItem(CalRecurrence e) {
    return e.getDelegate();
  }

  public CalRecurrence item(int index){
    return (CalRecurrence)get(index);
  }


  public boolean addAll(Collection c) {
    return addAll(size(), c);
  }

  /**
   * Rejects the call on a read-only list, and otherwise returns true for any non-empty c, even
   * before inserting. Each item goes one slot after the previous one: index 1 and three items fill
   * 1, 2 and 3, and elements already at 1 or later shift right. Only CalRecurrence elements pass
   * the cast.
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
        add(index++, (CalRecurrence)((CalRecurrence)next).clone());
      }
      catch(CloneNotSupportedException e) {
        // If cloning fails, the original object is stored and stays shared with the caller.
        add(index++, next);
      }
    }

    return ret;
  }



  public int size() {
    return super.size();
  }

  public Object clone() throws CloneNotSupportedException {
    Vector vector = new Vector();
    // The loop reads size() on each pass, and the list does not change during the copy.
    for (int j = 0; j < size() ; j++) {
      vector.add(unwrapItem((CalRecurrence)get(j)).clone());
    }

    return new CalRecurrenceList(vector, readOnly);
  }

  // Converts a public item to the stored internal object.
  @Override
  protected Object toBacking(Object o) {
    return unwrapItem((CalRecurrence)o);
  }

  // Converts a stored internal object to the public item.
  @Override
  protected Object fromBacking(Object o) {
    return wrapItem((RecurrenceImpl)o);
  }
}
