package VelnoDex;

import java.util.Iterator;

// Converts an interator object to another
//
abstract class ConvertingIterator<OUT_T, IN_T> implements java.util.Iterator<OUT_T> {
  private Iterator iterator = null;
  protected boolean readOnly = false;

  public ConvertingIterator(Iterator iterator, boolean readOnly) {
    this.iterator = iterator;
    this.readOnly = readOnly;
  }

  protected abstract OUT_T fromBacking(IN_T value);

  protected final OUT_T wrapValue(IN_T value) {
    return (value == null) ? null : fromBacking(value);
  }


  public boolean hasNext() {
    return iterator.hasNext();
  }

  public OUT_T next() {
    return wrapValue((IN_T)(iterator.next()));
  }

  public void remove() {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: collection is read-only.");

    iterator.remove();
  }


}
