/*
 * Keeps RSS channels in a VelnoDex ConvertingList. Its container holds RSSChannelCore objects, and
 * toBacking and fromBacking convert them to and from RSSChannel wrappers at the public surface.
 * Bulk inserts and clone store clones of the channels rather than the given objects.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.RSSChannelCore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * A collection of RSS Channels.
*/
public final class RSSChannelList extends ConvertingList implements Cloneable {

  RSSChannelList(List container, boolean isReadOnly) {
    super(container, isReadOnly);
  }

  protected RSSChannel wrapChannel(RSSChannelCore core) {
    return new RSSChannel(core);
  }

  protected RSSChannelCore unwrapChannel(RSSChannel channel) {
    return channel.getCore();
  }

  /**
   * Returns the item at a given position in the list.
   */
  public RSSChannel item(int index) {
    return (RSSChannel) get(index);
  }

  @Override
  public boolean addAll(Collection c) {
    return addAll(size(), c);
  }

  // Inserts clones of the given channels starting at index.
  @Override
  public boolean addAll(int index, Collection c) {
    // An empty collection adds nothing and returns false; any non-empty one returns true.
    if (readOnly) throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    boolean result = false;
    Iterator it = c.iterator();
    if (it.hasNext()) {
      result = true;
    }

    while (it.hasNext()) {
      Object next = it.next();
      try {
        // Each clone goes in at the next position, which keeps the collection's order. With index
        // 2 and [A, B], A's clone lands at 2 and B's at 3.
        add(index, (RSSChannel) ((RSSChannel) next).clone());
      } catch (CloneNotSupportedException e) {
        // If cloning fails, the original object is inserted, so the list then shares it with the
        // caller.
        add(index, next);
      }
      index++;
    }

    return result;
  }

  /**
   * The number of items in the list.
   */
  @Override
  public int size() {
    return super.size();
  }

  @Override
  public Object clone() throws java.lang.CloneNotSupportedException {
    Vector result = new Vector();
    for (int i = 0; i < size(); i++) {
      result.add((unwrapChannel((RSSChannel) get(i))).clone());
    }
    // The copy keeps this list's readOnly flag and holds clones of the cores rather than the cores
    // themselves.
    return new RSSChannelList(result, readOnly);
  }

  @Override
  protected Object toBacking(Object o) {
    return unwrapChannel((RSSChannel) o);
  }

  @Override
  protected Object fromBacking(Object o) {
    return wrapChannel((RSSChannelCore) o);
  }
}
