package VelnoDex;

import java.util.Collection;
import java.util.Iterator;

// Converts an collection object to another
//
abstract class ConvertingCollection<OUT_T, IN_T> implements java.util.Collection<OUT_T> {
  private Collection collection = null;
  protected boolean readOnly = false;

  public ConvertingCollection(Collection collection, boolean readOnly) {
    this.collection = collection;
    this.readOnly = readOnly;
  }

  protected abstract OUT_T fromBacking(IN_T value);
  protected abstract IN_T toBacking(OUT_T value);

  protected final OUT_T wrapValue(IN_T value) {
    return (value == null) ? null : fromBacking(value);
  }

  protected final IN_T unwrapValue(OUT_T value) {
    return (value == null) ? null : toBacking(value);
  }

  public boolean add(OUT_T x) {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

    return collection.add(unwrapValue(x));
  }

  public boolean addAll(Collection<? extends OUT_T> c) {
    throw new RuntimeException("AddAll is not yet implemented.");
  }

  public void clear() {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

    collection.clear();
  }

  public boolean contains(Object obj) {
    return collection.contains(unwrapValue((OUT_T)obj));
  }


  public boolean containsAll(Collection collection) {
    Iterator it = collection.iterator();
    while(it.hasNext()) {
      if (!contains(it.next())) {
        return false;
      }
    }
    return true;
  }

  public boolean isEmpty() {
    return collection.isEmpty();
  }

  public Iterator<OUT_T> iterator() {
    return new ConvertingIterator<OUT_T,IN_T>(collection.iterator(), readOnly) {

      public OUT_T fromBacking(IN_T value) {
        return ConvertingCollection.this.fromBacking(value);
      }
    };
  }

  public boolean remove(Object o) {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

    return collection.remove(unwrapValue((OUT_T)o));
  }

  public boolean removeAll(Collection collection) {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

    boolean removed = false;
    Iterator it = collection.iterator();
    while(it.hasNext()) {
      if (remove(it.next())) {
        removed = true;
      }
    }

    return removed;
  }

  public boolean retainAll(Collection c) {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

    boolean modified = false;
    Iterator it = iterator();
    while(it.hasNext()) {
      Object value = it.next();
      if (!c.contains(value)) {
        // remove through the iterator so the ongoing iteration stays valid
        it.remove();
        modified = true;
      }
    }

    return modified;
  }

  public int size() {
    return collection.size();
  }

  public Object[] toArray() {
    Object[] list = new Object[size()];
    return toArray(list);
  }

  @SuppressWarnings("unchecked")
  public <T extends Object> T[] toArray(T[] buf) {
    // collection doesn't guarantee any ordering , but for now assume the
    // collection won't change in the meantime
    if (buf.length < size()) {
      buf = (T[])java.lang.reflect.Array.newInstance(buf.getClass().getComponentType(), size());
    }

    int index = 0;
    Iterator it = iterator();
    while(it.hasNext()) {
      buf[index++] = (T)it.next();
    }
    if (buf.length > size()) {
      buf[size()] = null;
    }

    return buf;
  }


}
