/*
 * Adapts a list of internal channel records into a list of AtomChannel wrappers. The typed wrap
 * wraps a record, and the typed unwrap takes a wrapper's record back out. The untyped overloads
 * cast their argument and forward to the typed pair. Bulk inserts add clones of the caller's
 * channels, and clone rebuilds the list from copied records, so neither shares records with its
 * source.
 */
package teltetix;

/**
 * A list of AtomChannel objects that wraps a list of internal channel
 * records.  This class can be used as a Java collection.
 * 
 *
 * 
 * 		        <b>Caution</b><br>
 *
 * 		This class is not intended to be instantiated directly.  The
 * 		implementation is subject to change.  Use at your own risk.
 * 	
 */
public final class AtomChannelList extends VelnoDex.ConvertingList implements Cloneable {
  /**
   * Keeps the given list and read-only flag as they are; when built by clone, the list holds
   * records rather than wrappers.
   */
  AtomChannelList(java.util.List list, boolean readOnly) {
    super(list, readOnly);
  }

  protected AtomChannel wrap(VelnoDex.ChannelRecord value) {
    return new AtomChannel(value);
  }

  protected VelnoDex.ChannelRecord unwrap(AtomChannel value) {
    return value.getChannel();
  }

  /**
   * Returns the element at the specified position in this list.
   *
   * @param idx index of element to return; must be
   *        nonnegative and less than the size of this list
   * @return an <tt>AtomChannel</tt> object that represents
   *         the element at the specified position in this list.
   * @throws IndexOutOfBoundsException if the index is out of range.
   */
  public AtomChannel item(int idx) {
    return (AtomChannel) get(idx);
  }

  /**
   * 
   * Appends copies of all of the objects in the specified collection to the end of this list, in
   *  the order that they are returned by the specified collection's iterator.
   *
   * 
   */
  public boolean addAll(java.util.Collection c) {
    // Inserts at the current size, so appending goes through the same read-only check and cloning
    // as the indexed form.
    return addAll(size(), c);
  }

  /**
   * Inserts copies of all of the objects in the specified collection into this list, at the
   *  specified position. Shifts the object currently at that position (if any) and any subsequent
   *  objects to the right (increases their indices). The new objects will appear in this list in
   *  the order that they are returned by the specified collection's iterator.
   *
   * 
   *
   * @param index Index at which to insert first object from the specified collection.
   * @param c Collection containing objects to be added to this list.
   * @throws IndexOutOfBoundsException if index is out of range.
   * @throws UnsupportedOperationException if this list is read-only.
   * 
   */
  public boolean addAll(int index, java.util.Collection c) {
    // Checked before anything is inserted, so a read-only list is never left partly filled.
    if (readOnly)
      throw new UnsupportedOperationException(
          "Operation prohibited: list is read-only.");

    boolean result = false;
    // result is set after each item, so only an empty collection returns false; index moves
    // forward per item, so three channels inserted at index 0 land at 0, 1 and 2.
    for (java.util.Iterator i = c.iterator(); i.hasNext(); result = true) {
      Object item = i.next();
      try {
        // Every item must be an AtomChannel or a ClassCastException follows; storing a clone keeps
        // later edits to the caller's channel out of this list.
        item = ((AtomChannel) ((AtomChannel) item).clone());
      } catch (CloneNotSupportedException ex) {
        // need to catch this somehow?
      }
      add(index++, item);
    }
    return result;
  }

  public int size() {
    return super.size();
  }

  /**
   * Clones the AtomChannelList object.
   */
  public Object clone() throws CloneNotSupportedException {
    java.util.Vector newInternal = new java.util.Vector();
    for (int i = 0; i < size(); ++i)
      newInternal.add(unwrap(((AtomChannel) get(i))).clone());
    return new AtomChannelList(newInternal, readOnly);
  }

  protected Object toBacking(Object o) {
    return unwrap((AtomChannel) o);
  }

  protected Object fromBacking(Object o) {
    return wrap((VelnoDex.ChannelRecord) o);
  }
}
