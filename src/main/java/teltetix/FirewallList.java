/*
 * Keeps Firewall settings in a ConvertingList whose backing list holds FirewallCore objects.
 * toBacking and unwrap pull the core out of a Firewall, and fromBacking and wrap put a new
 * Firewall around a stored core. addAll inserts clones of the incoming entries. clone produces a
 * list of cloned cores.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.FirewallCore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class FirewallList extends ConvertingList implements Cloneable {
  FirewallList(List backingList, boolean readOnly) {
    super(backingList, readOnly);
  }

  protected Firewall wrap(FirewallCore value) {
    return new Firewall(value);
  }

  protected FirewallCore unwrap(Firewall value) {
    return value.getCore();
  }

  public Firewall item(int index) {
    return (Firewall) get(index);
  }

  @Override
  public boolean addAll(Collection coll) {
    return addAll(size(), coll);
  }

  @Override
  public boolean addAll(int index, Collection coll) {
    // Rejects the call on a read-only list before reading any element.
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    boolean result = false;
    Iterator iter = coll.iterator();
    // true is returned whenever coll has an element, and false for an empty coll.
    if (iter.hasNext()) result = true;
    while (iter.hasNext()) {
      Object next = iter.next();
      try {
        // Each clone goes at the current index, which then advances, so e.g. [x, y] added at 1
        // ends up at 1 and 2. A non-Firewall element throws ClassCastException.
        add(index++, (Firewall) ((Firewall) next).clone());
      }
      catch (CloneNotSupportedException e) {
        // If cloning is refused, the original Firewall is inserted and still shares its core with
        // the caller.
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
    FirewallList newFirewallList = null;
    for (int i = 0; i < this.size(); i++) {
      // Cloned cores fill a new Vector, and the new list keeps this list's read-only flag.
      newBackingList.add(unwrap((Firewall) get(i)).clone());
    }
    newFirewallList = new FirewallList(newBackingList, readOnly);
    return newFirewallList;
  }

  @Override
  protected Object toBacking(Object value) {
    return unwrap((Firewall) value);
  }

  @Override
  protected Object fromBacking(Object value) {
    // Wraps the stored core in a new Firewall on each call, so wrappers for one entry share
    // settings.
    return wrap((FirewallCore) value);
  }
}
