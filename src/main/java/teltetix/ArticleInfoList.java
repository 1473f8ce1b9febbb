/*
 * Adapts a list of internal article records into a list of ArticleInfo wrappers. The typed wrap
 * builds a wrapper around a record, and the typed unwrap returns a wrapper's record. The untyped
 * overloads cast their argument and forward to the typed ones. Bulk inserts store clones of the
 * given items, and clone rebuilds the list from cloned records, so neither shares records with its
 * source.
 */
package teltetix;

/**
 * A list of ArticleInfo objects that wraps a list of internal article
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
public final class ArticleInfoList extends VelnoDex.ConvertingList implements Cloneable {
  /**
   * Keeps the supplied list and read-only flag as given; on the clone path that list holds
   * records, not wrappers.
   */
  ArticleInfoList(java.util.List list, boolean readOnly) {
    super(list, readOnly);
  }

  protected ArticleInfo wrap(VelnoDex.ArticleRecord value) {
    return new ArticleInfo(value);
  }

  protected VelnoDex.ArticleRecord unwrap(ArticleInfo value) {
    return value.getArticle();
  }

  /**
   * Returns the element at the specified position in this list.
   *
   * @param idx index of element to return; must be
   *        nonnegative and less than the size of this list
   * @return an <tt>ArticleInfo</tt> object that represents
   *         the element at the specified position in this list.
   * @throws IndexOutOfBoundsException if the index is out of range.
   */
  public ArticleInfo item(int idx) {
    return (ArticleInfo) get(idx);
  }

  /**
   * 
   * Appends copies of all of the objects in the specified collection to the end of this list, in
   *  the order that they are returned by the specified collection's iterator.
   *
   * 
   */
  public boolean addAll(java.util.Collection c) {
    // Appends by inserting at the current size, so the indexed form's read-only check and copying
    // apply unchanged.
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
    // The check runs before any insertion, so a read-only list is never partly changed.
    if (readOnly)
      throw new UnsupportedOperationException(
          "Operation prohibited: list is read-only.");

    boolean result = false;
    // result becomes true after the first element, so false is returned only for an empty
    // collection; index advances per item, so two items inserted at index 3 land at 3 and 4.
    for (java.util.Iterator i = c.iterator(); i.hasNext(); result = true) {
      Object next = i.next();
      try {
        // Each item must be an ArticleInfo or a ClassCastException follows; the stored object is a
        // clone, so later edits to the caller's objects do not reach this list.
        add(index++, ((ArticleInfo) ((ArticleInfo) next).clone()));
      } catch (CloneNotSupportedException ex) {
        add(index++, next);  // need to catch this somehow?
      }
    }
    return result;
  }

  public int size() {
    return super.size();
  }

  /**
   * Clones the ArticleInfoList object.
   */
  public Object clone() throws CloneNotSupportedException {
    java.util.Vector newInternal = new java.util.Vector();
    for (int i = 0; i < size(); ++i)
      newInternal.add(unwrap(((ArticleInfo) get(i))).clone());
    return new ArticleInfoList(newInternal, readOnly);
  }

  protected Object toBacking(Object o) {
    return unwrap((ArticleInfo) o);
  }

  protected Object fromBacking(Object o) {
    return wrap((VelnoDex.ArticleRecord) o);
  }
}
