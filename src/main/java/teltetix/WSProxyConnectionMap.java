/*
 * Presents the engine's ProxyConnection values as WSProxyConnection wrappers behind a
 * ConvertingMap. toBacking and fromBacking convert through wrap and unwrap. unwrap reads the
 * package-private getConnection accessor, and item casts get's result to the wrapper type.
 */
package teltetix;

import VelnoDex.ConvertingMap;
import VelnoDex.ProxyConnection;

import java.util.Hashtable;
import java.util.Map;

public final class WSProxyConnectionMap extends ConvertingMap implements Cloneable 
{
	WSProxyConnectionMap(Map map, boolean readOnly) 
	{
		super(map, readOnly);
	}
	
	protected WSProxyConnection wrap(ProxyConnection internalObject) 
	{
		return new WSProxyConnection(internalObject);
	}

	protected ProxyConnection unwrap(WSProxyConnection obj)
	{
		return obj.getConnection();
	}
	
	public WSProxyConnection item(Object key) 
	{
		return (WSProxyConnection) get(key);
	}

	public Object clone() throws CloneNotSupportedException 
	{
		Hashtable ht = new Hashtable();
		for (Object key : keySet()) 
		{
			// Each engine connection is cloned under the same key, and the copy keeps readOnly. A
			// null key or a null clone makes Hashtable.put throw NullPointerException.
			ht.put(key, unwrap((WSProxyConnection) get(key)).clone());
		}
		return new WSProxyConnectionMap(ht, readOnly);		
	}

	@Override
	protected Object toBacking(Object obj) 
	{
		return unwrap((WSProxyConnection) obj);
	}

	@Override
	protected Object fromBacking(Object internalObject) 
	{
		return wrap((ProxyConnection) internalObject);
	}
}
