/*
 * Exposes stored CertificateImpl objects as Certificate wrappers, converting through toBacking and
 * fromBacking. Bulk adds store clones of the given certificates, and clone copies each impl into a
 * new Vector-backed list with the same read-only flag.
 */
package teltetix;

import VelnoDex.CertificateImpl;
import VelnoDex.ConvertingList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class CertificateList extends ConvertingList implements Cloneable
{

  CertificateList(List backing, boolean readOnly)
  {
    super(backing, readOnly);
  }

  protected Certificate wrap(CertificateImpl cert)
  {
    return (new Certificate((CertificateImpl)cert));
  }

  protected CertificateImpl unwrap(Certificate cert)
  {
    return cert.getImpl();
  }

  public Certificate item(int index)
  {
    return (Certificate)get(index);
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
    // True only for a non-empty collection, so adding nothing reports no change.
    boolean modified = iter.hasNext();
    while (iter.hasNext()) {
      Object next = iter.next();
      Object obj;
      try {
        // Non-Certificate elements throw ClassCastException; a clone is stored, or the original if
        // cloning fails.
        obj = (Certificate)((Certificate)next).clone();
      } catch (CloneNotSupportedException e) {
        obj = next;
      }
      // Inserting [a, b] at index 2 puts a at 2 and b at 3.
      add(index++, obj);
    }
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
    // Impls are cloned directly, skipping the wrappers.
    for (int i=0; i < size(); ++i)
      newbacking.add(unwrap((Certificate)get(i)).clone());
    return new CertificateList(newbacking, readOnly);
  }

  @Override
  protected Object toBacking(Object obj)
  {
    return unwrap((Certificate)obj);
  }

  @Override
  protected Object fromBacking(Object impl)
  {
    return wrap((CertificateImpl)impl);
  }


}
