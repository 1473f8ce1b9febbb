/*
 * Exposes stored DNSRecordImpl objects as DNSRecord wrappers through toBacking and fromBacking.
 * Bulk adds insert record clones, and clone yields a new Vector-backed list of cloned impls with
 * the same read-only flag.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.DNSRecordImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class DNSRecordList extends ConvertingList implements Cloneable
{

  DNSRecordList(List backing, boolean readOnly)
  {
    super(backing, readOnly);
  }

  protected DNSRecord wrap(DNSRecordImpl record)
  {
    return (new DNSRecord((DNSRecordImpl)record));
  }

  protected DNSRecordImpl unwrap(DNSRecord record)
  {
    return record.getImpl();
  }

  public DNSRecord item(int index)
  {
    return (DNSRecord)get(index);
  }

  @Override
  public boolean addAll(Collection c)
  {
    return addAll(size(), c);
  }

  @Override
  public boolean addAll(int index, Collection c)
  {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    Iterator iter = c.iterator();
    boolean modified = iter.hasNext();
    while (iter.hasNext()) {
      // obj starts as the incoming element, so if clone throws it still holds the original for
      // insertion.
      Object obj = iter.next();
      try {
        // A non-DNSRecord element throws ClassCastException, leaving earlier elements already
        // inserted.
        obj = (DNSRecord)((DNSRecord)obj).clone();
      } catch (CloneNotSupportedException e) {
        // add the original element as is
      }
      add(index++, obj);
    }
    // True for any non-empty collection, false for an empty one.
    return modified;
  }

  @Override
  public int size() {
    return super.size();
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    Vector<Object> newbacking = new Vector<Object>();
    for (int i=0; i < size(); ++i)
      newbacking.add(unwrap((DNSRecord)get(i)).clone());
    return new DNSRecordList(newbacking, readOnly);
  }

  @Override
  protected Object toBacking(Object obj)
  {
    // Casts to DNSRecord, so storing any other type throws ClassCastException.
    return unwrap((DNSRecord)obj);
  }

  @Override
  protected Object fromBacking(Object impl)
  {
    return wrap((DNSRecordImpl)impl);
  }


}
