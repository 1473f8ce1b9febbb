/*
 * Presents ReportFilterData objects as CardReportFilter items by extending ConvertingList and
 * overriding its toBacking and fromBacking hooks to call unwrapFilter and wrapFilter. Items
 * inserted through addAll go in as clones. clone copies the delegates one by one into a Vector
 * that backs a new list with the same read-only flag.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.ReportFilterData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * The CardReportFilterList collection type.
**/
public final class CardReportFilterList extends ConvertingList implements Cloneable {

	/* Constructors */
 
	CardReportFilterList(List backingList, boolean readOnly) {
	  super(backingList, readOnly);
	}
	
	/* Converting methods */
 
	protected CardReportFilter wrapFilter(ReportFilterData delegate) {
	  return new CardReportFilter(delegate);
	}
	
	protected ReportFilterData unwrapFilter(CardReportFilter wrapper) {
	  return wrapper.getDelegate();
	}

	
	/* List interface methods */
	
	public CardReportFilter item(int index) {
	  return (CardReportFilter) get(index);
	}
	
	/**
	 * Appends by passing the current size as the insert position.
	 */
	public boolean addAll(Collection coll) {
	  return addAll(size(), coll);
	}

	public boolean addAll(int index, Collection coll) {
	  if (readOnly) {
	    throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
	  }
	  
	  boolean isModified = false;
	  for (Iterator i = coll.iterator(); i.hasNext(); ) {
	    isModified = true;
	    Object next = i.next();
	    try {
	      add(index++, ((CardReportFilter) next).clone());
	    } 
	    catch (CloneNotSupportedException ex) {
	      add(index++, next);
	    }
	  }
	  return isModified;
	}
	
	public int size() {
	  return super.size();
	}
	
	public Object clone() throws CloneNotSupportedException {
	  Vector cloneVector = new Vector();
	  for (int i=0; i<size(); i++) {
	    CardReportFilter item = item(i);
	    // Each copy comes from the unwrapped delegate, so the new backing Vector holds
	    // ReportFilterData clones rather than wrappers; a delegate whose clone throws aborts the
	    // whole copy.
	    cloneVector.add(unwrapFilter(item).clone());
	  }
	  return new CardReportFilterList(cloneVector, readOnly);
	}
	
	/* Backing methods */
 
	@Override
	protected Object toBacking(Object o) {
	  return unwrapFilter((CardReportFilter) o);
	}

	@Override
	protected Object fromBacking(Object o) {
	  return wrapFilter((ReportFilterData) o);
	}
}
