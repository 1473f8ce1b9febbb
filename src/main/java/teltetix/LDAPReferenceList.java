package teltetix;

import VelnoDex.BackedList;
import VelnoDex.LDAPReferenceData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class LDAPReferenceList extends BackedList implements Cloneable{
	/**
	 * Adapts a backing list of LDAPReferenceData into LDAPReference wrappers: toBacking unwraps on
	 * the way in and fromBacking wraps on the way out. addAll inserts clones of the given
	 * references, and clone builds a new list from cloned backing items with the same read-only
	 * flag.
	 */
	LDAPReferenceList(List items, boolean ro){
		super(items, ro);
	}

	protected LDAPReference wrap(LDAPReferenceData item){
		return new LDAPReference(item);
	}

	protected LDAPReferenceData unwrap(LDAPReference item){
		return item.getReference();
	}

	public LDAPReference item(int index){
		return (LDAPReference) get(index);
	}

	@Override
	public boolean addAll(Collection c){
		return addAll(size(), c);
	}

	@Override
	public boolean addAll(int index, Collection c){
		if (readOnly) throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
		Object item;

		boolean result = false;
		Iterator i = c.iterator();
		if (i.hasNext()) result = true;
		while (i.hasNext()) {
			// elements are inserted as copies; if copying fails the element is taken as is
			Object next = i.next();
			try{
				item = (LDAPReference) ((LDAPReference) next).clone();
			}catch (CloneNotSupportedException e){
				item =  next;
			}
			add(index++, item);
		}
		return result;
	}

	@Override
	public int size(){
		return super.size();
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		Vector c = new Vector();
		// Clones the backing data objects so the new list is independent of this one.
		for (int i = 0; i < size(); i++) {
			c.add(unwrap((LDAPReference) get(i)).clone());
		}
		return new LDAPReferenceList(c, readOnly);
	}

	@Override
	protected Object toBacking(Object o) {
		return unwrap((LDAPReference) o);
	}

	@Override
	protected Object fromBacking(Object o) {
		return wrap((LDAPReferenceData) o);
	}
}
