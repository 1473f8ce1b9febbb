package VelnoDex;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

// Converts an list object to another
//
public abstract class ConvertingList<OUT_T, IN_T> extends ConvertingCollection<OUT_T,IN_T> implements java.util.List<OUT_T> {
  protected List backingList = null;

  public ConvertingList(List backingList, boolean readOnly) {
    super(backingList, readOnly);
    this.backingList = backingList;
  }


  public void add(int index, OUT_T element) {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

    backingList.add(index, unwrapValue(element));
  }

  public boolean addAll(int index, Collection<? extends OUT_T> c) {
    throw new RuntimeException("AddAll is not yet implemented.");
  }

  public OUT_T get(int index) {
    return wrapValue((IN_T)(backingList.get(index)));
  }

  public int indexOf(Object o) {
    return backingList.indexOf(unwrapValue((OUT_T)o));
  }

  public int lastIndexOf(Object o) {
    return backingList.lastIndexOf(unwrapValue((OUT_T) o));
  }

  public ListIterator<OUT_T> listIterator(int index) {
    return new ConvertingListIterator<OUT_T, IN_T>(backingList.listIterator(index), readOnly) {
      protected OUT_T fromBacking(IN_T value) {
        return ConvertingList.this.fromBacking(value);
      }

      protected IN_T toBacking(OUT_T value) {
        return ConvertingList.this.toBacking(value);
      }
    };
  }

  public ListIterator<OUT_T> listIterator() {
    return listIterator(0);
  }

  public OUT_T remove(int index) {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

    return wrapValue((IN_T) (backingList.remove(index)));
  }

  public OUT_T set(int index, OUT_T element) {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

    return wrapValue((IN_T)(backingList.set(index, unwrapValue(element))));
  }

  public List<OUT_T> subList(int fromIndex, int toIndex) {
    return new ConvertingList<OUT_T, IN_T>(backingList.subList(fromIndex, toIndex), readOnly) {
      protected OUT_T fromBacking(IN_T value) {
        return ConvertingList.this.fromBacking(value);
      }

      protected IN_T toBacking(OUT_T value) {
        return ConvertingList.this.toBacking(value);
      }
    };
  }


}
