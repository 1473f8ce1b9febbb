/*
 * Shows a backing list of MIMEPartData as MIMEPart objects, unwrapping in toBacking and wrapping
 * in fromBacking. addAll inserts cloned parts, and clone copies each backing item into a new list
 * that keeps the read-only flag.
 */
package teltetix;

import VelnoDex.BackedList;
import VelnoDex.MIMEPartData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class MIMEPartList extends BackedList implements Cloneable{
	MIMEPartList(List items, boolean ro){
		super(items, ro);
	}

	protected MIMEPart wrap(MIMEPartData item){
		return new MIMEPart(item);
	}

	protected MIMEPartData unwrap(MIMEPart item){
		return item.getPart();
	}

	public MIMEPart item(int index){
		return (MIMEPart) get(index);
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
			// elements are inserted as copies; if copying fails the element itself is taken as is
			Object next = i.next();
			try{
				item = (MIMEPart) ((MIMEPart) next).clone();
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
		// Each data object is cloned, so parts in the copy can change without affecting this list.
		for (int i = 0; i < size(); i++) {
			c.add(unwrap((MIMEPart) get(i)).clone());
		}
		return new MIMEPartList(c, readOnly);
	}

	@Override
	protected Object toBacking(Object o) {
		return unwrap((MIMEPart) o);
	}

	@Override
	protected Object fromBacking(Object o) {
		return wrap((MIMEPartData) o);
	}
}
