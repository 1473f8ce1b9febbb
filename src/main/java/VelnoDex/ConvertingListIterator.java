package VelnoDex;

import java.util.ListIterator;

// Converts a list interator object to another
//
abstract class ConvertingListIterator<OUT_T, IN_T> extends ConvertingIterator<OUT_T,IN_T> implements java.util.ListIterator<OUT_T> {
  private ListIterator backingIterator = null;

  public ConvertingListIterator(ListIterator backingIterator, boolean readOnly) {
    super(backingIterator, readOnly);
    this.backingIterator = backingIterator;
  }

  protected abstract IN_T toBacking(OUT_T value);

  protected final IN_T unwrapValue(OUT_T value) {
    return (value == null) ? null : toBacking(value);
  }


  public void add(OUT_T o) {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: collection is read-only.");

    backingIterator.add(unwrapValue(o));
  }

  public boolean hasPrevious() {
    return backingIterator.hasPrevious();
  }

  public int nextIndex() {
    return backingIterator.nextIndex();
  }

  public OUT_T previous() {
    return wrapValue((IN_T)(backingIterator.previous()));
  }

  public int previousIndex() {
    return backingIterator.previousIndex();
  }

  public void set(OUT_T o) {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: collection is read-only.");

    backingIterator.set(unwrapValue(o));
  }
}
