/*
 * List of CalTimezone items kept as TimezoneImpl objects in an inherited ConvertingList, with
 * toBacking and fromBacking doing the conversion. addAll inserts copies of the caller's timezones,
 * and clone creates a list over cloned delegates that keeps this list's readOnly flag.
 */
package teltetix;

import VelnoDex.TimezoneImpl;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

public final class CalTimezoneList extends VelnoDex.ConvertingList implements Cloneable {

  CalTimezoneList(List list, boolean readOnly) {
    super(list, readOnly);
  }

  protected CalTimezone wrapItem(TimezoneImpl e) {
    return new CalTimezone(e);
  }

  protected TimezoneImpl unwrapItem(CalTimezone e) {
    return e.getDelegate();
  }

  public CalTimezone item(int index){
    return (CalTimezone)get(index);
  }


  public boolean addAll(Collection c) {
    return addAll(size(), c);
  }

  /**
   * Throws on a read-only list. The result is true for any non-empty c, set before inserting. Each
   * element must be a CalTimezone to pass the cast. The variable item is replaced by its clone
   * when cloning works, and one add call then covers both outcomes: index 3 with two zones fills
   * slots 3 and 4.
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
      Object item = it.next();
      try {
        item = ((CalTimezone)item).clone();
      }
      catch(CloneNotSupportedException e) {
        // keep the original item
      }
      // When cloning failed this inserts the caller's object itself, so the two stay shared.
      add(index++, item);
    }

    return ret;
  }



  public int size() {
    return super.size();
  }

  public Object clone() throws CloneNotSupportedException {
    Vector vector = new Vector();
    for (int j = 0; j < size() ; j++) {
      // Clones the TimezoneImpl behind each wrapper, the form the new list stores.
      vector.add(unwrapItem((CalTimezone)get(j)).clone());
    }

    return new CalTimezoneList(vector, readOnly);
  }

  // Converts a public item to the stored internal object.
  @Override
  protected Object toBacking(Object o) {
    return unwrapItem((CalTimezone)o);
  }

  // Converts a stored internal object to the public item.
  @Override
  protected Object fromBacking(Object o) {
    return wrapItem((TimezoneImpl)o);
  }
}
