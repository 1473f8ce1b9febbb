/*
 * Presents a list of CalendarInfoRecord objects as CalCalendarInfo wrappers: records go in through
 * toBacking and come out through fromBacking. Both addAll and clone copy the records, so no
 * calendar info is shared between lists.
 */
package teltetix;

import VelnoDex.CalendarInfoRecord;
import VelnoDex.ConvertingList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class CalCalendarInfoList extends ConvertingList implements Cloneable{
  CalCalendarInfoList(List list, boolean ro) {
    super(list, ro);
  }

  protected CalCalendarInfo wrapInfo(CalendarInfoRecord obj) {
    return new CalCalendarInfo(obj);
  }

  protected CalendarInfoRecord unwrapInfo(CalCalendarInfo obj) {
    return obj.getInfo();
  }
  
  public CalCalendarInfo item(int i) {
    return (CalCalendarInfo)get(i);
  }


  @Override
  public boolean addAll(Collection addList) {
    // Inserting at size() appends; with 2 items, the new ones start at index 2.
    return addAll(size(), addList);
  }

  @Override
  public boolean addAll(int index, Collection addList) {
  	// A read-only list throws UnsupportedOperationException before anything is inserted.
  	if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
	
	boolean modified = false;
    for (Iterator it = addList.iterator(); it.hasNext();) {
      modified = true;
      Object next = it.next();
      try {
        // Each element must be a CalCalendarInfo; on CloneNotSupportedException the original is
        // inserted instead.
        add(index, (CalCalendarInfo)((CalCalendarInfo)next).clone()); // avoid aliasing by cloning
      }
      catch (CloneNotSupportedException e) {
        add(index, next);
      }
      // Moving the index forward places each later element after the previous one, so [x, y] added
      // at 0 becomes x at 0 and y at 1.
      index++;
    }
    return modified;
  }

  @Override
  public int size() {
    return super.size();
  }

  @Override
  public Object clone()  throws CloneNotSupportedException {
    Vector clonedItems = new Vector();
    for (int i = 0; i < size(); ++i) {
      // Clones the record of each element, so the copy holds records that are separate from this
      // list's.
      clonedItems.add(unwrapInfo((CalCalendarInfo)get(i)).clone());
    }
    
    return new CalCalendarInfoList(clonedItems, readOnly);
  }

  @Override
  protected Object toBacking(Object obj) {
    return unwrapInfo((CalCalendarInfo)obj);
  }

  @Override
  protected Object fromBacking(Object obj) {
    // Each call builds a new wrapper around the given record.
    return wrapInfo((CalendarInfoRecord)obj);
  }
  

}
