package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.S3PartData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 *  A list of S3Part objects.
 *
 */
public final class S3PartList extends ConvertingList implements Cloneable {
    S3PartList(List delegate, boolean readOnly) { super(delegate, readOnly); }

    /**
     * <p>Creates a wrapper around the given item.</p>
     */
    protected S3Part wrap(S3PartData item) {
        return new S3Part(item);
    }

    /**
     * <p>Unwraps a value from the wrapper.</p>
     * @return The item unwrapped.
     */
    protected S3PartData unwrap(S3Part item) {
        return item.getDelegate();
    }

    /**
     * <p>Returns the item located at the specified index in this list.</p>
     */
    public S3Part item(int index) {
        return (S3Part) get(index);
    }

    /**
     * <p>Adds copies of all the items in the specified collection to the end of this list. Only item wrappers are supported.</p>
     */
    @Override
    public boolean addAll(Collection items) {
        return addAll(size(), items);
    }

    /**
     * <p>Inserts copies of all the items in the specified collection into this list at the specified position. Only item wrappers are supported.</p>
     * @throws UnsupportedOperationException if the list is read-only
     */
    @Override
    public boolean addAll(int index, Collection items) {
        if (readOnly) {
            throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
        }
        boolean okay = false;
        Iterator i;
        for (i = items.iterator(); i.hasNext();) {
            okay = true;
                break;
        }
        while (i.hasNext()) {
            Object next = i.next();
            try {
                add(index++, (S3Part) ((S3Part) next).clone());
            } catch (CloneNotSupportedException ex) {
                add(index++, next);
            }
        }
        return okay;
    }

    /**
     * <p>Returns the number of items in the list.</p>
     */
    @Override
    public int size() {
        return super.size();
    }

    /**
     * <p>Returns a copy of this list in which the data of each item is cloned.</p>
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Vector c = new Vector();
        for (int i = 0; i < size(); ++i) {
            c.add(unwrap((S3Part) get(i)).clone());
        }
        return new S3PartList(c, readOnly);
    } 

    @Override
    protected Object toBacking(Object wrapped) {
        return unwrap((S3Part) wrapped);
    }
    @Override
    protected Object fromBacking(Object backing) {
        return wrap((S3PartData) backing);
    }
}
