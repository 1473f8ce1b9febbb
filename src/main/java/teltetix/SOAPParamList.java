/*
 * Presents a typed list of SOAPParam values on top of ConvertingList. The wrap and unwrap
 * overrides translate between the stored ParamCore objects and the public wrappers. The read-only
 * flag set at construction makes addAll throw UnsupportedOperationException. The bulk insert and
 * clone both call clone on each element rather than reusing the source's wrappers.
 */
package teltetix;

import VelnoDex.ParamCore;

public final class SOAPParamList extends VelnoDex.ConvertingList implements Cloneable {

  SOAPParamList(java.util.List list, boolean read) {
    super(list, read);
  }

  protected SOAPParam toParam(ParamCore nv) {
    return new SOAPParam(nv);
  }

  protected ParamCore toNative(SOAPParam param) {
    return param.getParam();
  }

  /**
   * Casts the element that get returns, so a ClassCastException follows if the element is not a
   * SOAPParam.
   */
  public SOAPParam item(int i) {
    return (SOAPParam) get(i);
  }

  @Override
  public boolean addAll(java.util.Collection c) {
    return addAll(size(), c);
  }

  @Override
  public boolean addAll(int index, java.util.Collection c) {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    // The result is true only when c is non-empty; the first loop checks hasNext without consuming
    // an element.
    boolean rv = false;
    java.util.Iterator it = c.iterator();
    while (it.hasNext()) {
      rv = true;
      break;
    }
    // Clones go in at consecutive positions starting at index, so index 0 with two items fills
    // positions 0 and 1.
    while (it.hasNext()) {
      Object o = it.next();
      try {
        add(index, (SOAPParam) ((SOAPParam)o).clone());
      } catch (CloneNotSupportedException e) {
        add(index, o);
      }
      index++;
    }
    return rv;
  }

  @Override
  public int size() {
    return super.size();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Builds a Vector of cloned core objects and gives the new list the same read-only flag.
    java.util.Vector v = new java.util.Vector();
    for (int i0 = 0 ; i0 < size() ; ++i0)
      v.add(toNative((SOAPParam) get(i0)).clone());
    return new SOAPParamList(v, readOnly);
  }

  // converts a public param to the stored core object
  @Override
  protected Object toBacking(Object obj) {
    return toNative((SOAPParam) obj);
  }

  // converts a stored core object to a public param
  @Override
  protected Object fromBacking(Object obj) {
    return toParam((ParamCore)obj);
  }
}
