/*
 * Presents a typed list of SMPPRecipient values on top of ConvertingList. The wrap and unwrap
 * overrides translate between the stored RecipientCore objects and the public wrappers. The
 * read-only flag set at construction makes addAll throw UnsupportedOperationException. The bulk
 * insert and clone both call clone on each element, so the new list does not reuse the source's
 * wrapper objects.
 */
package teltetix;

import VelnoDex.RecipientCore;

public final class SMPPRecipientList extends VelnoDex.ConvertingList implements Cloneable {

  SMPPRecipientList(java.util.List list, boolean read) {
    super(list, read);
  }

  protected SMPPRecipient toRecipient(RecipientCore nv) {
    return new SMPPRecipient(nv);
  }

  protected RecipientCore toNative(SMPPRecipient recipient) {
    return recipient.getRecipient();
  }

  /**
   * Casts the element that get returns, so a ClassCastException follows if the element is not an
   * SMPPRecipient.
   */
  public SMPPRecipient item(int i) {
    return (SMPPRecipient) get(i);
  }

  @Override
  public boolean addAll(java.util.Collection c) {
    // Appends by inserting at the current size, which is the end of the list.
    return addAll(size(), c);
  }

  @Override
  public boolean addAll(int index, java.util.Collection c) {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    // The result is true only when c has at least one element; the first loop tests hasNext but
    // consumes nothing.
    boolean rv = false;
    java.util.Iterator it = c.iterator();
    while (it.hasNext()) {
      rv = true;
      break;
    }
    // The caller's items go in as clones at consecutive positions starting at index, so for index
    // 2 and three items the new entries land at positions 2, 3 and 4.
    while (it.hasNext()) {
      Object next = it.next();
      try {
        add(index++, (SMPPRecipient) ((SMPPRecipient)next).clone());
      } catch (CloneNotSupportedException e) {
        add(index++, next);
      }
    }
    return rv;
  }

  @Override
  public int size() {
    return super.size();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Builds a Vector of cloned core objects and passes on the same read-only flag to the new
    // list.
    java.util.Vector v = new java.util.Vector();
    for (int i0 = 0 ; i0 < size() ; ++i0)
      v.add(toNative((SMPPRecipient) get(i0)).clone());
    return new SMPPRecipientList(v, readOnly);
  }

  // converts a public recipient to the stored core object
  @Override
  protected Object toBacking(Object obj) {
    return toNative((SMPPRecipient) obj);
  }

  // converts a stored core object to a public recipient
  @Override
  protected Object fromBacking(Object obj) {
    return toRecipient((RecipientCore)obj);
  }
}
