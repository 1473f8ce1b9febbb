package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.S3MetadataData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 *  A list of S3Metadata objects.
 *
 */
public final class S3MetadataList extends ConvertingList implements Cloneable {
    S3MetadataList(List delegate, boolean readOnly) { super(delegate, readOnly); }

    /**
     * <p>Creates a wrapper around the given item.</p>
     */
    protected S3Metadata wrap(S3MetadataData item) {
        return new S3Metadata(item);
    }

    /**
     * <p>Unwraps a value from the wrapper.</p>
     * @return The item unwrapped.
     */
    protected S3MetadataData unwrap(S3Metadata item) {
        return item.getDelegate();
    }

    /**
     * <p>Returns the item located at the specified index in this list.</p>
     */
    public S3Metadata item(int index) {
        return (S3Metadata) get(index);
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
                add(index++, (S3Metadata) ((S3Metadata) next).clone());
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
            c.add(unwrap((S3Metadata) get(i)).clone());
        }
        return new S3MetadataList(c, readOnly);
    } 

    @Override
    protected Object toBacking(Object wrapped) {
        return unwrap((S3Metadata) wrapped);
    }
    @Override
    protected Object fromBacking(Object backing) {
        return wrap((S3MetadataData) backing);
    }
}
