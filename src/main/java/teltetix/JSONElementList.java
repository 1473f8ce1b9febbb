package teltetix;

import VelnoDex.NativeJSONElement;
import VelnoDex.NativeList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class JSONElementList extends NativeList implements Cloneable {

	JSONElementList(List source, boolean readOnly) {
        super(source, readOnly);
	}
	
    protected JSONElement createElement(NativeJSONElement source) {
        return new JSONElement(source);
    }

    protected NativeJSONElement toNative(JSONElement source) {
        return source.getHandle();
    }

    /**
     * Return the item at the specified index
     * @param index item to return
     * @return the item
     * @throws IndexOutOfBoundsException
     */
    public JSONElement item(int index) {
        return (JSONElement) get(index);
    }

    /**
     * Adds the specified collection to the end of this list
     * @param c the collection containing elements added to this list
     * @return true if this list changed
     */
    @Override
    public boolean addAll(Collection c) {
        return addAll(size(), c);
    }

    /**
     * Inserts all of the elements in the specified collection into this
     * list, starting at the specified position.
     * @param index the index at which to insert the first element from the
     * specified collection
     * @param collection the elements to be inserted into this list
     * @return true if this list changed
     * @throws UnsupportedOperationException if this list does not support adding
     * @throws IndexOutOfBoundsException if the index is out of range (index < 0 || index > size())
     * @throws ClassCastException if the class of an element of the specified collection prevents it from being added to this list
     */
    @Override
    public boolean addAll(int index, Collection collection) {
        if (readOnly) {
            throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
        }
        boolean changed = false;
        for (Iterator c = collection.iterator(); c.hasNext();) {
        	changed = true;
            Object next = c.next();
            try {
            	JSONElement original = (JSONElement) next;
	        	JSONElement copy = (JSONElement) original.clone();
	            add(index++, copy);
            } catch (CloneNotSupportedException e) {
            	add(index++, next);
            }
        }
        return changed;
    }

    /**
     * Returns the number of elements in this collection.
     * @return the number of elements in this collection
     */
    @Override
    public int size() {
        return super.size();
    }

    /**
     * Return a deep copy of this Collection, with all data referenced unique to the original.
     * @return the new (cloned) list.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Vector list = new Vector();
        for (int i = 0, size = size(); i < size; i++) {
            list.add(toNative((JSONElement) get(i)).clone());
        }
        return new JSONElementList(list, readOnly);
    }

	@Override
	protected Object toBacking(Object javaValue) {
		return toNative((JSONElement) javaValue);
	}

	@Override
	protected Object fromBacking(Object backingValue) {
		return createElement((NativeJSONElement) backingValue);
	}
}
