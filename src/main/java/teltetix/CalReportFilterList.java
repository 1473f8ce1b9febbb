/*
 * List of CalReportFilter items kept as ReportFilterImpl objects in an inherited ConvertingList,
 * with toBacking and fromBacking doing the conversion. addAll stores clones of the caller's
 * filters, and clone returns a list of cloned delegates that keeps the same readOnly setting.
 */
package teltetix;

import VelnoDex.ReportFilterImpl;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

public final class CalReportFilterList extends VelnoDex.ConvertingList implements Cloneable {

  CalReportFilterList(List list, boolean readOnly) {
    super(list, readOnly);
  }

  protected CalReportFilter wrapItem(ReportFilterImpl e) {
    return new CalReportFilter(e);
  }

  protected ReportFilterImpl unwrapItem(CalReportFilter e) {
    return e.getDelegate();
  }

  public CalReportFilter item(int index){
    return (CalReportFilter)get(index);
  }


  public boolean addAll(Collection c) {
    return addAll(size(), c);
  }

  /**
   * Returns true once c has at least one element, whatever the inserts do after that. Each element
   * must be a CalReportFilter or the cast throws midway. Inserting at index then moving one slot
   * keeps c's order: index 0 with filters A and B gives A at 0 and B at 1.
   */
  public boolean addAll(int index, Collection c) {
    if (readOnly) {
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    }

    boolean ret = false;
    java.util.Iterator it = c.iterator();
    if (it.hasNext()) {
      ret = true;
    }

    while (it.hasNext()) {
      Object o = it.next();
      try {
        add(index, (CalReportFilter)((CalReportFilter)o).clone());
      }
      catch(CloneNotSupportedException e) {
        // A failed clone stores the caller's own filter, which the list and caller then share.
        add(index, o);
      }
      // Advanced after either branch so that the next item follows the one just inserted.
      index++;
    }

    return ret;
  }



  public int size() {
    return super.size();
  }

  public Object clone() throws CloneNotSupportedException {
    Vector vector = new Vector();
    for (int j = 0; j < size() ; j++) {
      vector.add(unwrapItem((CalReportFilter)get(j)).clone());
    }

    return new CalReportFilterList(vector, readOnly);
  }

  // Converts a public item to the stored internal object.
  @Override
  protected Object toBacking(Object o) {
    return unwrapItem((CalReportFilter)o);
  }

  // Converts a stored internal object to the public item.
  @Override
  protected Object fromBacking(Object o) {
    return wrapItem((ReportFilterImpl)o);
  }
}
