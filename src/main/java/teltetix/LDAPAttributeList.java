/*
 * Presents a VelnoDex backing list of LDAPAttributeData as a list of LDAPAttribute wrappers:
 * toBacking unwraps items going in and fromBacking wraps items coming out. Bulk additions insert
 * copies, and clone copies every backing item into a new list with the same read-only flag.
 */
package teltetix;

import VelnoDex.BackedList;
import VelnoDex.LDAPAttributeData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class LDAPAttributeList extends BackedList implements Cloneable{
	LDAPAttributeList(List items, boolean ro){
		super(items, ro);
	}

	protected LDAPAttribute wrap(LDAPAttributeData item){
		return new LDAPAttribute(item);
	}

	protected LDAPAttributeData unwrap(LDAPAttribute item){
		return item.getAttribute();
	}

	public LDAPAttribute item(int index){
		return (LDAPAttribute) get(index);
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
				item = (LDAPAttribute) ((LDAPAttribute) next).clone();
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
		// Each backing data object is cloned, so the copy shares none of them with this list.
		Vector c = new Vector();
		for (int i = 0; i < size(); i++) {
			c.add(unwrap((LDAPAttribute) get(i)).clone());
		}
		return new LDAPAttributeList(c, readOnly);
	}

	@Override
	protected Object toBacking(Object o) {
		return unwrap((LDAPAttribute) o);
	}

	@Override
	protected Object fromBacking(Object o) {
		return wrap((LDAPAttributeData) o);
	}
}
