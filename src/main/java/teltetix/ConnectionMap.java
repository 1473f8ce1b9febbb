/*
 * Exposes stored SslConnection objects as Connection wrappers under arbitrary keys, converting
 * through toBacking and fromBacking.
 */
package teltetix;

import VelnoDex.ConvertingMap;
import VelnoDex.SslConnection;

import java.util.Hashtable;
import java.util.Map;

public final class ConnectionMap extends ConvertingMap implements Cloneable
{

  ConnectionMap(Map backing, boolean readOnly)
  {
    super(backing, readOnly);
  }

  protected Connection wrap(SslConnection conn)
  {
    // Builds a new wrapper on each call around the given impl.
    return (new Connection((SslConnection)conn));
  }

  protected SslConnection unwrap(Connection conn)
  {
    return conn.getImpl();
  }

  public Connection item(Object key)
  {
    return (Connection)get(key);
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // Keys are reused as they are while each connection impl is cloned, and the copy keeps the
    // read-only flag; Hashtable rejects null keys and values with NullPointerException.
    Hashtable<Object, Object> newbacking = new Hashtable<Object, Object>();
    for (Object key : keySet())
      newbacking.put(key, unwrap((Connection)get(key)).clone());
    return new ConnectionMap(newbacking, readOnly);
  }

  @Override
  protected Object toBacking(Object obj)
  {
    return unwrap((Connection)obj);
  }

  @Override
  protected Object fromBacking(Object impl)
  {
    return wrap((SslConnection)impl);
  }


}
