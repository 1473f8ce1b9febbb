/*
 * Holds CertExtensionData objects behind a ConvertingList and hands them out as CertExtension
 * wrappers, converting in the overridden toBacking and fromBacking hooks via unwrapExtension and
 * wrapExtension. addAll inserts clones of the supplied extensions. clone builds a new list from
 * cloned delegates with the same read-only flag.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.CertExtensionData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * A class representing a list of certificate extensions.
 *
 * The CertExtensionList collection type.
**/
public final class CertExtensionList extends ConvertingList implements Cloneable {

	/* Constructors */
 
	CertExtensionList(List backingList, boolean readOnly) {
	  super(backingList, readOnly);
	}
	
	/* Converting methods */
 
	protected CertExtension wrapExtension(CertExtensionData delegate) {
	  return new CertExtension(delegate);
	}
	
	protected CertExtensionData unwrapExtension(CertExtension wrapper) {
	  return wrapper.getDelegate();
	}

	
	/* List interface methods */
	
	public CertExtension item(int index) {
	  // Throws ClassCastException if get returns something other than a CertExtension.
	  return (CertExtension) get(index);
	}
	
	public boolean addAll(Collection coll) {
	  return addAll(size(), coll);
	}

	/**
	 * Throws UnsupportedOperationException on a read-only list. An empty collection returns false
	 * and changes nothing.
	 */
	public boolean addAll(int index, Collection coll) {
	  if (readOnly) {
	    throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
	  }
	  
	  boolean isModified = false;
	  for (Iterator i = coll.iterator(); i.hasNext(); ) {
	    isModified = true;
	    Object element = i.next();
	    try {
	      add(index, ((CertExtension) element).clone());
	    } 
	    catch (CloneNotSupportedException ex) {
	      add(index, element);
	    }
	    // Advancing after either branch keeps inputs in their original order: inserting three
	    // items at index 0 puts them at 0, 1 and 2.
	    index++;
	  }
	  return isModified;
	}
	
	public int size() {
	  return super.size();
	}
	
	public Object clone() throws CloneNotSupportedException {
	  Vector cloneVector = new Vector();
	  for (int i=0; i<size(); i++) {
	    CertExtension item = item(i);
	    cloneVector.add(unwrapExtension(item).clone());
	  }
	  return new CertExtensionList(cloneVector, readOnly);
	}
	
	/* Backing methods */
 
	@Override
	protected Object toBacking(Object o) {
	  return unwrapExtension((CertExtension) o);
	}

	@Override
	protected Object fromBacking(Object o) {
	  return wrapExtension((CertExtensionData) o);
	}
}
