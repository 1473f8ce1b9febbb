/*
 * Presents a list of CalAlarmRecord objects as CalAlarm wrappers, converting between the two
 * through toBacking and fromBacking. Both addAll and clone copy the records, so two lists do not
 * share alarms.
 */
package teltetix;

import VelnoDex.CalAlarmRecord;
import VelnoDex.ConvertingList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class CalAlarmList extends ConvertingList implements Cloneable{
  CalAlarmList(List list, boolean ro) {
    super(list, ro);
  }

  protected CalAlarm wrapAlarm(CalAlarmRecord obj) {
    return new CalAlarm(obj);
  }

  protected CalAlarmRecord unwrapAlarm(CalAlarm obj) {
    return obj.getAlarm();
  }
  
  public CalAlarm item(int i) {
    return (CalAlarm)get(i);
  }


  @Override
  public boolean addAll(Collection addList) {
    // Appending means inserting at size(); on an empty list the first alarm goes to index 0.
    return addAll(size(), addList);
  }

  @Override
  public boolean addAll(int index, Collection addList) {
  	if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
	
	// This ends true whenever addList has at least one element and false when it is empty.
	boolean modified = false;
    for (Iterator it = addList.iterator(); it.hasNext();) {
      modified = true;
      Object next = it.next();
      try {
        // If cloning throws CloneNotSupportedException, the catch inserts the original alarm at
        // the same index instead.
        add(index, (CalAlarm)((CalAlarm)next).clone()); // avoid aliasing by cloning
      }
      catch (CloneNotSupportedException e) {
        add(index, next);
      }
      // Advancing after either branch keeps the batch in its source order.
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
      // Copies each alarm's record rather than its wrapper, and the new list keeps the read-only
      // flag.
      clonedItems.add(unwrapAlarm((CalAlarm)get(i)).clone());
    }
    
    return new CalAlarmList(clonedItems, readOnly);
  }

  @Override
  protected Object toBacking(Object obj) {
    return unwrapAlarm((CalAlarm)obj);
  }

  @Override
  protected Object fromBacking(Object obj) {
    return wrapAlarm((CalAlarmRecord)obj);
  }
  

}
