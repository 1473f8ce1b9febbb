/*
 * Holds directory entries as DirEntryData and hands them out as DirEntry wrappers, with wrap and
 * unwrap, and their untyped forms, converting between the two. Added entries are cloned first, and
 * clone gives the copy its own cloned data objects.
 */
package teltetix;

import VelnoDex.DirEntryData;
import VelnoDex.WrappedList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class DirEntryList extends WrappedList implements Cloneable {


    DirEntryList(List list, boolean readOnly) {
        super(list, readOnly);
    }

    protected DirEntry wrap(DirEntryData delegate) {
        return new DirEntry(delegate);
    }

    protected DirEntryData unwrap(DirEntry tobj) {
        return tobj.getDelegate();
    }

    public DirEntry item(int index) {
        return (DirEntry) get(index);
    }

    public boolean addAll(Collection c) {
        return addAll(size(), c);
    }

    public boolean addAll(int index, Collection c) {
        // Throws before changing anything; the result is true only when the collection is not
        // empty.
        if (readOnly == true) {
            throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
        }
        boolean result = false;
        Iterator it = c.iterator();
        if (it.hasNext()) {
            result = true;
        }
        while (it.hasNext()) {
            Object next = it.next();
            try {
                // A non-DirEntry element throws ClassCastException; if cloning fails the original
                // is inserted.
                next = (DirEntry) ((DirEntry) next).clone();
            } catch (CloneNotSupportedException e) {
                // keep the original entry
            }
            // Inserting three entries at index 2 puts them at 2, 3 and 4, in source order.
            add(index++, next);
        }
        return result;
    }

    public int size() {
        return super.size();
    }

    public Object clone()
            throws CloneNotSupportedException {
        Vector newDelegate = new Vector();
        for (int i = 0; i < size(); i++) {
            newDelegate.add(unwrap((DirEntry) get(i)).clone());
        }
        // The copy keeps the read-only flag.
        return new DirEntryList(newDelegate, readOnly);
    }



    protected Object unwrapObject(Object wrapped) {
        return unwrap((DirEntry) wrapped);
    }

    protected Object wrapObject(Object raw) {
        return wrap((DirEntryData) raw);
    }


}
