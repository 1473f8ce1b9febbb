/*
 * Presents a list of CustomPropRecord objects as CalCustomProp wrappers, converting through
 * toBacking and fromBacking. Both addAll and clone copy the records, so custom properties are not
 * shared between lists.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.CustomPropRecord;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class CalCustomPropList extends ConvertingList implements Cloneable{
  CalCustomPropList(List list, boolean ro) {
    super(list, ro);
  }

  protected CalCustomProp wrapProp(CustomPropRecord obj) {
    return new CalCustomProp(obj);
  }

  protected CustomPropRecord unwrapProp(CalCustomProp obj) {
    return obj.getProp();
  }
  
  public CalCustomProp item(int i) {
    return (CalCustomProp)get(i);
  }


  @Override
  public boolean addAll(Collection addList) {
    // Appends by inserting at the current size, so the added properties follow the existing ones.
    return addAll(size(), addList);
  }

  @Override
  public boolean addAll(int index, Collection addList) {
  	if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
	
	// This becomes true on the first element, so an empty addList returns false and changes
	// nothing.
	boolean modified = false;
    for (Iterator it = addList.iterator(); it.hasNext();) {
      modified = true;
      Object next = it.next();
      try {
        // The clone means a later change to the caller's property does not reach this list; if
        // cloning fails, the catch inserts the caller's object itself.
        add(index, (CalCustomProp)((CalCustomProp)next).clone()); // avoid aliasing by cloning
      }
      catch (CloneNotSupportedException e) {
        add(index, next);
      }
      // Incrementing after each insert keeps the source order, e.g. [p, q] added at 1 gives p at 1
      // and q at 2.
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
      // Copies the record of each element; the result keeps this list's read-only flag.
      clonedItems.add(unwrapProp((CalCustomProp)get(i)).clone());
    }
    
    return new CalCustomPropList(clonedItems, readOnly);
  }

  @Override
  protected Object toBacking(Object obj) {
    return unwrapProp((CalCustomProp)obj);
  }

  @Override
  protected Object fromBacking(Object obj) {
    return wrapProp((CustomPropRecord)obj);
  }
  

}
