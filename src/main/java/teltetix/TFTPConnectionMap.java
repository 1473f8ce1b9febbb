/*
 * Holds TFTP connections under arbitrary keys, storing the underlying TFTPConnectionCore objects
 * and converting through the wrapValue and unwrapValue hooks that WrappedValueMap requires. Reads
 * through get come back as TFTPConnection wrappers, which the casts in item and clone rely on.
 * Construction is package-private, and the readOnly flag goes to the superclass and is carried
 * into clones.
 */
package teltetix;

import VelnoDex.TFTPConnectionCore;
import VelnoDex.WrappedValueMap;

import java.util.Hashtable;
import java.util.Map;

/**
 * <p>This type maintains a map of TFTP Connections.</p> */
public final class TFTPConnectionMap extends WrappedValueMap implements Cloneable {
    

  //////////////////////////////////////////////////////////////////////////////
  // Construction and Initialization
  //////////////////////////////////////////////////////////////////////////////
  
  TFTPConnectionMap(Map holdedTable, boolean readOnly) { super(holdedTable,readOnly); }
  
  //////////////////////////////////////////////////////////////////////////////
  // Methods and Internal Implementation
  //////////////////////////////////////////////////////////////////////////////
  
  protected TFTPConnection wrapConnection(TFTPConnectionCore core) {
    // Each call builds a new wrapper, so two wrappers made from the same core are distinct objects
    // sharing that one core.
    return new TFTPConnection(core);
  }
  
  protected TFTPConnectionCore unwrapConnection(TFTPConnection connection) {
    return connection.getCore(); 
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // Public Methods
  //////////////////////////////////////////////////////////////////////////////
  
  public TFTPConnection item(Object index) {
    // Same as get with the result cast; the cast throws ClassCastException if get returns
    // something other than a TFTPConnection.
    return (TFTPConnection) get(index);
  }
    
  //////////////////////////////////////////////////////////////////////////////
  // Cloneable Implementation
  //////////////////////////////////////////////////////////////////////////////
  
  @Override
  public Object clone() throws CloneNotSupportedException {
    // Rebuilds a backing table in which each entry holds core.clone() instead of the original
    // core; Hashtable rejects null keys and values with NullPointerException.
    Hashtable table = new Hashtable();
    
    for (Object key : keySet()) {
      table.put(key, unwrapConnection((TFTPConnection)get(key)).clone());
    }
    
    // The new map keeps this map's readOnly setting even though its table was just filled here.
    return new TFTPConnectionMap(table, readOnly);
  }
  
  ///////////////////////////////////////////////////////////////////////////
  // Implementation of abstract class WrappedValueMap
  ///////////////////////////////////////////////////////////////////////////
  
  @Override protected Object unwrapValue(Object o) {
    // Turns a TFTPConnection into the core that the map stores; a value of any other type fails
    // the cast with ClassCastException.
    return unwrapConnection((TFTPConnection) o);
  }
  
  @Override protected Object wrapValue(Object o) {
    return wrapConnection((TFTPConnectionCore) o);
  } 
}
