package teltetix;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

@SuppressWarnings({"unchecked"})
public final class MessageRecipientList extends VelnoDex.ConvertingList implements Cloneable {

  MessageRecipientList(List delegate, boolean readonly) {
    super(delegate, readonly);
  }

  protected MessageRecipient wrap(VelnoDex.MessageRecipientImpl b) {
    return new MessageRecipient(b);
  }

  protected VelnoDex.MessageRecipientImpl unwrap(MessageRecipient f) {
    return f.getDelegate();
  }

  public MessageRecipient item(int i) { return (MessageRecipient) get(i); }




  /**
   * Inserts all of the elements in the specified Collection into this List at the end.
   * @param c the Collection to add.  should be of the same type as the elements in collection.
   * @throws UnsupportedOperationException
   * @return <code>true</code> if the list changed as a result of this call, <code>false</code> otherwise.  guaranteed to be <code>true</code> when
   * <code>c</code> is non-empty.
   */
  @Override
  public boolean addAll(Collection c) {
    return addAll(size(), c);
  }

  /**
   * Inserts all of the elements in the specified Collection into this List, starting at the specified position.
   * @param index the index in the List at which the first element from <code>c</code> is to be inserted.
   * @param c the Collection of elements to add.
   * @throws UnsupportedOperationException
   * @throws IndexOutOfBoundsException if <code>index</code> is out of range ( <code>index<0 || index>size()</code>).
   * @return <code>true</code> if the list changed as a result of this call, <code>false</code> otherwise.  guaranteed to be <code>true</code> when
   * <code>c</code> is non-empty.
   */
  @Override
  public boolean addAll(int index, Collection c) {
    if (readOnly) throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

    boolean retval = false;
    for (Iterator ci = c.iterator(); ci.hasNext();) {
      retval = true;
      Object o = ci.next();
      try {
        add(index++, ((MessageRecipient)((MessageRecipient)o).clone()));
      }
      catch (CloneNotSupportedException e) {
        add(index++, o); // this could get messy
      }
    }
    return retval;
  }


  @Override
  public int size() { return super.size(); }

  @Override
  public Object clone() throws CloneNotSupportedException {
    Vector v = new Vector();
    for (int i = 0; i < size(); i++) {
      v.add(unwrap((MessageRecipient)get(i)).clone());
    }
    return new MessageRecipientList(v, readOnly);
  }


  @Override
  protected Object toBacking(Object o) {
    return unwrap((MessageRecipient) o);
  }

  @Override
  protected Object fromBacking(Object o) {
    return wrap((VelnoDex.MessageRecipientImpl) o);
  }

}
