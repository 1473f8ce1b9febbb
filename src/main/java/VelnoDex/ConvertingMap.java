package VelnoDex;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Converts an map object to another
//
public abstract class ConvertingMap<OUT_T, IN_T> implements java.util.Map<Object,OUT_T> {
  //NOTE: This implementation of ConvertingMap does not support converting keys.

  private Map backingMap = null;
  protected boolean readOnly = false;


  public ConvertingMap(Map backingMap, boolean readOnly) {
    this.backingMap = backingMap;
    this.readOnly = readOnly;
  }

  protected abstract OUT_T fromBacking(IN_T value);
  protected abstract IN_T toBacking(OUT_T value);

  protected final OUT_T wrapValue(IN_T value) {
    return (value == null) ? null : fromBacking(value);
  }

  protected final IN_T unwrapValue(OUT_T value) {
    return (value == null) ? null : toBacking(value);
  }

  public void clear() {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: map is read-only.");

    backingMap.clear();
  }

  public boolean containsKey(Object key) {
    return backingMap.containsKey(key);
  }

  public boolean containsValue(Object value) {
    return backingMap.containsValue(unwrapValue((OUT_T)value));
  }

  public Set<Entry<Object,OUT_T>> entrySet() {
    return new ConvertingSet<Entry<Object,OUT_T>, Entry<Object,IN_T>>(backingMap.entrySet(), readOnly) {
      public Entry<Object, OUT_T> fromBacking(final Entry<Object, IN_T> value) {
        return new ConvertingEntry<OUT_T, IN_T>(value) {
          protected OUT_T fromBacking(IN_T value) {
            return ConvertingMap.this.wrapValue(value);
          }
          protected IN_T toBacking(OUT_T value) {
            return ConvertingMap.this.unwrapValue(value);
          }
        };
      }

      protected Entry<Object, IN_T> toBacking(Entry<Object, OUT_T> value) {
        return new ConvertingEntry<IN_T, OUT_T>(value) {
          protected IN_T fromBacking(OUT_T value) {
            return ConvertingMap.this.unwrapValue(value);
          }
          protected OUT_T toBacking(IN_T value) {
            return ConvertingMap.this.wrapValue(value);
          }
        };
      }
    };
  }

  public OUT_T get(Object key) {
    return wrapValue((IN_T)(backingMap.get(key)));
  }

  public boolean isEmpty() {
    return backingMap.isEmpty();
  }

  public Set<Object> keySet() {
    return backingMap.keySet();
  }

  public OUT_T put(Object key, OUT_T value) {
    if (readOnly) {
      throw new UnsupportedOperationException("Operation prohibited: map is read-only.");
    }
    return wrapValue((IN_T)(backingMap.put(key, unwrapValue(value))));
  }

  public void putAll(Map<? extends Object, ? extends OUT_T> c) {
    if (readOnly) {
      throw new UnsupportedOperationException("Operation prohibited: map is read-only.");
    }
    Iterator it = c.keySet().iterator();
    while(it.hasNext()) {
      Object key = it.next();
      this.put(key, c.get(key));
    }
  }

  public OUT_T remove(Object key) {
    if (readOnly)
      throw new UnsupportedOperationException("Operation prohibited: map is read-only.");

    return wrapValue((IN_T)(backingMap.remove(key)));
  }

  public int size() {
    return backingMap.size();
  }

  public Collection<OUT_T> values() {
    return new ConvertingCollection<OUT_T, IN_T>(backingMap.values(), readOnly) {
      protected OUT_T fromBacking(IN_T value) {
        return ConvertingMap.this.fromBacking(value);
      }
      protected IN_T toBacking(OUT_T value) {
        return ConvertingMap.this.toBacking(value);
      }
    };
  }

  private static abstract class ConvertingEntry<OUTVAL_T, INVAL_T> implements Map.Entry<Object,OUTVAL_T> {
    private Map.Entry<Object,INVAL_T> entry = null;

    protected abstract OUTVAL_T fromBacking(INVAL_T value);
    protected abstract INVAL_T toBacking(OUTVAL_T value);

    private ConvertingEntry(Map.Entry<Object,INVAL_T> entry) {
      this.entry = entry;
    }

    public Object getKey() {
      return entry.getKey();
    }

    public OUTVAL_T getValue() {
      return fromBacking(entry.getValue());
    }

    public OUTVAL_T setValue(OUTVAL_T value) {
      return fromBacking(entry.setValue(toBacking(value)));
    }
  }


}
