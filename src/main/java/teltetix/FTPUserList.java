/*
 * Keeps FTPUser entries in a ConvertingList whose backing list holds FTPUserCore objects.
 * toBacking and unwrap take the core out of a wrapper, and fromBacking and wrap put a new FTPUser
 * around a stored core. Bulk adds insert copies of the incoming users. clone copies every core
 * into a fresh Vector.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.FTPUserCore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class FTPUserList extends ConvertingList implements Cloneable {
  FTPUserList(List backingList, boolean readOnly) {
    super(backingList, readOnly);
  }

  protected FTPUser wrap(FTPUserCore value) {
    return new FTPUser(value);
  }

  protected FTPUserCore unwrap(FTPUser value) {
    return value.getCore();
  }

  public FTPUser item(int index) {
    return (FTPUser) get(index);
  }

  @Override
  public boolean addAll(Collection coll) {
    return addAll(size(), coll);
  }

  @Override
  public boolean addAll(int index, Collection coll) {
    // The read-only check runs before any element is read, so a rejected call leaves the list
    // unchanged.
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    boolean result = false;
    Iterator iter = coll.iterator();
    // The result is true whenever coll has at least one element; an empty collection adds nothing
    // and returns false.
    if (iter.hasNext()) result = true;
    while (iter.hasNext()) {
      Object next = iter.next();
      try {
        // index moves on after each insert so order is kept, e.g. adding [a, b] at 2 puts a at 2
        // and b at 3. Each element must be an FTPUser or the cast throws ClassCastException.
        add(index++, (FTPUser) ((FTPUser) next).clone());
      }
      catch (CloneNotSupportedException e) {
        // If cloning is refused, the caller's own object is inserted, so it keeps sharing its core
        // with the caller.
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
    FTPUserList newFTPUserList = null;
    for (int i = 0; i < this.size(); i++) {
      // copy() gives each entry in the new list its own core, and the new list keeps this list's
      // read-only flag.
      newBackingList.add(unwrap((FTPUser) get(i)).copy());
    }
    newFTPUserList = new FTPUserList(newBackingList, readOnly);
    return newFTPUserList;
  }

  @Override
  protected Object toBacking(Object value) {
    return unwrap((FTPUser) value);
  }

  @Override
  protected Object fromBacking(Object value) {
    // Each call builds a new FTPUser around the stored core, so two wrappers for one entry share
    // state.
    return wrap((FTPUserCore) value);
  }
}
