/*
 * Keeps FileAttachment entries in a ConvertingList whose backing list stores FileAttachmentCore
 * objects. toBacking unwraps a wrapper to its core, and fromBacking wraps a stored core in a new
 * FileAttachment. addAll inserts clones of the incoming attachments. clone builds an independent
 * list from cloned cores.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.FileAttachmentCore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class FileAttachmentList extends ConvertingList implements Cloneable {
  FileAttachmentList(List backingList, boolean readOnly) {
    super(backingList, readOnly);
  }

  protected FileAttachment wrap(FileAttachmentCore value) {
    return new FileAttachment(value);
  }

  protected FileAttachmentCore unwrap(FileAttachment value) {
    return value.getCore();
  }

  public FileAttachment item(int index) {
    return (FileAttachment) get(index);
  }

  @Override
  public boolean addAll(Collection coll) {
    return addAll(size(), coll);
  }

  @Override
  public boolean addAll(int index, Collection coll) {
    // Read-only lists reject the call before the collection is touched.
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    boolean result = false;
    Iterator iter = coll.iterator();
    // true means only that coll was not empty, e.g. adding an empty collection returns false.
    if (iter.hasNext()) result = true;
    while (iter.hasNext()) {
      Object next = iter.next();
      try {
        // Inserting at index and then incrementing keeps the source order. Any element that is not
        // a FileAttachment makes the cast throw ClassCastException.
        add(index++, (FileAttachment) ((FileAttachment) next).clone());
      }
      catch (CloneNotSupportedException e) {
        // When cloning fails, the original object goes in and still shares its core with the
        // caller.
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
    FileAttachmentList newFileAttachmentList = null;
    for (int i = 0; i < this.size(); i++) {
      // Each core is cloned into a new Vector, and the new list keeps this list's read-only flag.
      newBackingList.add(unwrap((FileAttachment) get(i)).clone());
    }
    newFileAttachmentList = new FileAttachmentList(newBackingList, readOnly);
    return newFileAttachmentList;
  }

  @Override
  protected Object toBacking(Object value) {
    return unwrap((FileAttachment) value);
  }

  @Override
  protected Object fromBacking(Object value) {
    // A fresh FileAttachment is built around the stored core on each call, so separate wrappers
    // for one entry see each other's changes.
    return wrap((FileAttachmentCore) value);
  }
}
