/*
 * Exposes a list of AddressbookInfoImpl objects as CardAddressbookInfo wrappers by extending
 * ConvertingList, whose toBacking and fromBacking hooks are overridden here to call unwrapInfo and
 * wrapInfo. Bulk inserts clone each incoming wrapper before adding it. clone builds a new list
 * from clones of each delegate and carries over the read-only flag.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.AddressbookInfoImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * The CardAddressbookInfoList collection type.
**/
public final class CardAddressbookInfoList extends ConvertingList implements Cloneable {
	
	/* Constructors */
 
	CardAddressbookInfoList(List backingList, boolean readOnly) {
	  super(backingList, readOnly);
	}
	
	/* Converting methods */
 
	protected CardAddressbookInfo wrapInfo(AddressbookInfoImpl delegate) {
	  return new CardAddressbookInfo(delegate);
	}
	
	protected AddressbookInfoImpl unwrapInfo(CardAddressbookInfo wrapper) {
	  return wrapper.getDelegate();
	}

	
	/* List interface methods */
	
	public CardAddressbookInfo item(int index) {
	  return (CardAddressbookInfo) get(index);
	}
	
	public boolean addAll(Collection coll) {
	  return addAll(size(), coll);
	}

	/**
	 * On a read-only list this throws before anything is added. Otherwise index advances after
	 * each insert, so adding two items at index 2 places them at 2 and 3 in iteration order. A
	 * true result means only that the collection was non-empty.
	 */
	public boolean addAll(int index, Collection coll) {
	  if (readOnly) {
	    throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
	  }
	  
	  boolean isModified = false;
	  for (Iterator i = coll.iterator(); i.hasNext(); ) {
	    isModified = true;
	    Object next = i.next();
	    try {
	      add(index++, ((CardAddressbookInfo) next).clone());
	    } 
	    catch (CloneNotSupportedException ex) {
	      // If cloning is refused, the original wrapper is inserted instead of being skipped.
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
	    CardAddressbookInfo item = item(i);
	    cloneVector.add(unwrapInfo(item).clone());
	  }
	  return new CardAddressbookInfoList(cloneVector, readOnly);
	}
	
	/* Backing methods */
 
	@Override
	protected Object toBacking(Object o) {
	  return unwrapInfo((CardAddressbookInfo) o);
	}

	@Override
	protected Object fromBacking(Object o) {
	  return wrapInfo((AddressbookInfoImpl) o);
	}
}
