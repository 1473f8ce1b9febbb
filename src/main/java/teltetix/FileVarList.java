/*
 * Keeps FileVar entries in a ConvertingList whose backing list stores FileVarCore objects.
 * toBacking unwraps a FileVar to its core, and fromBacking wraps a core in a new FileVar. addAll
 * inserts clones of the given FileVars. clone copies every core into a new list with the same
 * read-only flag.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.FileVarCore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class FileVarList extends ConvertingList implements Cloneable {
  FileVarList(List backingList, boolean readOnly) {
    super(backingList, readOnly);
  }

  protected FileVar wrap(FileVarCore value) {
    return new FileVar(value);
  }

  protected FileVarCore unwrap(FileVar value) {
    return value.getCore();
  }

  public FileVar item(int index) {
    return (FileVar) get(index);
  }

  @Override
  public boolean addAll(Collection coll) {
    return addAll(size(), coll);
  }

  @Override
  public boolean addAll(int index, Collection coll) {
    // The read-only check comes first, so nothing is inserted when it throws.
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    boolean result = false;
    Iterator iter = coll.iterator();
    // The result is true for any non-empty coll and false for an empty one.
    if (iter.hasNext()) result = true;
    while (iter.hasNext()) {
      Object next = iter.next();
      try {
        // The post-increment keeps the elements in order, e.g. three items added at 0 land at 0, 1
        // and 2. A non-FileVar element throws ClassCastException.
        add(index++, (FileVar) ((FileVar) next).clone());
      }
      catch (CloneNotSupportedException e) {
        // If cloning is refused, the caller's object is stored directly and keeps sharing its
        // core.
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
    FileVarList newFileVarList = null;
    for (int i = 0; i < this.size(); i++) {
      // The new list holds cloned cores, not this list's cores.
      newBackingList.add(unwrap((FileVar) get(i)).clone());
    }
    newFileVarList = new FileVarList(newBackingList, readOnly);
    return newFileVarList;
  }

  @Override
  protected Object toBacking(Object value) {
    return unwrap((FileVar) value);
  }

  @Override
  protected Object fromBacking(Object value) {
    // Every call creates a new FileVar over the same stored core.
    return wrap((FileVarCore) value);
  }
}
