/*
 * Keeps FormVar entries in a ConvertingList whose backing list holds FormVarCore objects.
 * toBacking unwraps a FormVar to its core, and fromBacking wraps a stored core in a new FormVar.
 * Bulk adds insert clones of the given fields. clone returns a list built from cloned cores.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.FormVarCore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class FormVarList extends ConvertingList implements Cloneable {
  FormVarList(List backingList, boolean readOnly) {
    super(backingList, readOnly);
  }

  protected FormVar wrap(FormVarCore value) {
    return new FormVar(value);
  }

  protected FormVarCore unwrap(FormVar value) {
    return value.getCore();
  }

  public FormVar item(int index) {
    return (FormVar) get(index);
  }

  @Override
  public boolean addAll(Collection coll) {
    return addAll(size(), coll);
  }

  @Override
  public boolean addAll(int index, Collection coll) {
    // A read-only list throws here, before anything is read from coll.
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    boolean result = false;
    Iterator iter = coll.iterator();
    // An empty coll leaves the list unchanged and returns false; otherwise the result is true.
    if (iter.hasNext()) result = true;
    while (iter.hasNext()) {
      Object next = iter.next();
      try {
        // Elements keep their order because index grows after each insert. A non-FormVar element
        // throws ClassCastException.
        add(index++, (FormVar) ((FormVar) next).clone());
      }
      catch (CloneNotSupportedException e) {
        // If cloning is refused, the caller's FormVar itself is inserted, sharing its core.
        add(index++, next);
      }
    }
    return result;
  }

  @Override
  public int size() {
    return super.size();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    Vector newBackingList = new Vector();
    FormVarList newFormVarList = null;
    for (int i = 0; i < this.size(); i++) {
      // Each core is cloned, and the new list keeps this list's read-only flag.
      newBackingList.add(unwrap((FormVar) get(i)).clone());
    }
    newFormVarList = new FormVarList(newBackingList, readOnly);
    return newFormVarList;
  }

  @Override
  protected Object toBacking(Object value) {
    return unwrap((FormVar) value);
  }

  @Override
  protected Object fromBacking(Object value) {
    // A new FormVar is made over the stored core on every call.
    return wrap((FormVarCore) value);
  }
}
