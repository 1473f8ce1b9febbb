/*
 * Presents a map of DTLSConnectionInfo values as DTLSConnection objects. It overrides
 * ConvertingMap's conversion hooks: toBacking unwraps a value and fromBacking wraps one.
 */
package teltetix;

import VelnoDex.ConvertingMap;
import VelnoDex.DTLSConnectionInfo;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public final class DTLSConnectionMap extends ConvertingMap implements Cloneable {
  DTLSConnectionMap(Map map, boolean readOnly) {
    super(map, readOnly);
  }

  protected DTLSConnection wrap(DTLSConnectionInfo backing) {
    return new DTLSConnection(backing);
  }

  protected DTLSConnectionInfo unwrap(DTLSConnection wrapped) {
    return wrapped.getDelegate();
  }

  public DTLSConnection item(Object key) {
    return (DTLSConnection)get(key);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Copies the map into a fresh Hashtable, keeping each key and storing a clone of each
    // unwrapped DTLSConnectionInfo, then wraps the result with the same readOnly flag. Hashtable
    // throws NullPointerException on a null key or value.
    Map clonedDelegate = new Hashtable();
    Iterator keys = keySet().iterator();
    Object key;
    while (keys.hasNext()) {
      key = keys.next();
      clonedDelegate.put(key, unwrap((DTLSConnection)(get(key))).clone());
    }

    return new DTLSConnectionMap(clonedDelegate, readOnly);
  }

  @Override
  protected Object toBacking(Object o) {
    return unwrap((DTLSConnection)o);
  }

  @Override
  protected Object fromBacking(Object o) {
    return wrap((DTLSConnectionInfo)o);
  }
}
