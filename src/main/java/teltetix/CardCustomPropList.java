/*
 * Wraps a list of CustomPropData objects so callers see CardCustomProp items, and the overridden
 * toBacking and fromBacking hooks of ConvertingList convert through unwrapProp and wrapProp.
 * addAll stores clones of the incoming props. clone returns a new list over clones of each
 * delegate with the same read-only setting.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.CustomPropData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * The CardCustomPropList collection type.
**/
public final class CardCustomPropList extends ConvertingList implements Cloneable {

	/* Constructors */
 
	CardCustomPropList(List backingList, boolean readOnly) {
	  super(backingList, readOnly);
	}
	
	/* Converting methods */
 
	protected CardCustomProp wrapProp(CustomPropData delegate) {
	  return new CardCustomProp(delegate);
	}
	
	protected CustomPropData unwrapProp(CardCustomProp wrapper) {
	  return wrapper.getDelegate();
	}

	
	/* List interface methods */
	
	public CardCustomProp item(int index) {
	  return (CardCustomProp) get(index);
	}
	
	public boolean addAll(Collection coll) {
	  return addAll(size(), coll);
	}

	/**
	 * Each element must be a CardCustomProp, or the cast throws ClassCastException partway through
	 * and leaves the earlier inserts in place.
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
	      add(index++, ((CardCustomProp) next).clone());
	    } 
	    catch (CloneNotSupportedException ex) {
	      // If cloning is refused, the original object is inserted instead, so this list and the
	      // caller then hold the same reference.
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
	    CardCustomProp item = item(i);
	    cloneVector.add(unwrapProp(item).clone());
	  }
	  return new CardCustomPropList(cloneVector, readOnly);
	}
	
	/* Backing methods */
 
	@Override
	protected Object toBacking(Object o) {
	  return unwrapProp((CardCustomProp) o);
	}

	@Override
	protected Object fromBacking(Object o) {
	  return wrapProp((CustomPropData) o);
	}
}
