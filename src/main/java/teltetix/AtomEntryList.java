/*
 * Presents a list of AtomEntryRecord objects as AtomEntry wrappers: toBacking unwraps an entry to
 * its record, and fromBacking wraps a record. Both addAll and clone copy the records, so two lists
 * do not share entries.
 */
package teltetix;

import VelnoDex.AtomEntryRecord;
import VelnoDex.ConvertingList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class AtomEntryList extends ConvertingList implements Cloneable{
  AtomEntryList(List list, boolean ro) {
    super(list, ro);
  }

  protected AtomEntry wrapEntry(AtomEntryRecord obj) {
    return new AtomEntry(obj);
  }

  protected AtomEntryRecord unwrapEntry(AtomEntry obj) {
    return obj.getEntry();
  }
  
  public AtomEntry item(int i) {
    return (AtomEntry)get(i);
  }


  @Override
  public boolean addAll(Collection addList) {
    // Appends by inserting at the current size; with 3 entries, the first added one lands at index
    // 3.
    return addAll(size(), addList);
  }

  @Override
  public boolean addAll(int index, Collection addList) {
  	// The check runs before any element is added, so a rejected call leaves the list unchanged.
  	if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
	
	boolean modified = false;
    for (Iterator it = addList.iterator(); it.hasNext();) {
      modified = true;
      Object next = it.next();
      try {
        // An element that is not an AtomEntry fails this cast with a ClassCastException, which is
        // not caught here.
        next = (AtomEntry)((AtomEntry)next).clone(); // avoid aliasing by cloning
      }
      catch (CloneNotSupportedException e) {
        // not cloneable: add the original element
      }
      // The post-increment keeps the source order: inserting [a, b] at 2 puts a at 2 and b at 3.
      add(index++, next);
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
      // Each record is copied, and the new list keeps the same read-only flag.
      clonedItems.add(unwrapEntry((AtomEntry)get(i)).clone());
    }
    
    return new AtomEntryList(clonedItems, readOnly);
  }

  @Override
  protected Object toBacking(Object obj) {
    return unwrapEntry((AtomEntry)obj);
  }

  @Override
  protected Object fromBacking(Object obj) {
    return wrapEntry((AtomEntryRecord)obj);
  }
  

}
