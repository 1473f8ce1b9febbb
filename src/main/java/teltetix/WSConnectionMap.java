package teltetix;

import VelnoDex.ConvertingMap;
import VelnoDex.WebSocketConnection;

import java.util.Hashtable;
import java.util.Map;

public final class WSConnectionMap extends ConvertingMap implements Cloneable 
{
	WSConnectionMap(Map map, boolean readOnly) 
	{
		super(map, readOnly);
	}
	
	protected WSConnection wrap(WebSocketConnection internalObject) 
	{
		return new WSConnection(internalObject);
	}

	protected WebSocketConnection unwrap(WSConnection obj)
	{
		return obj.getCore();
	}
	
	public WSConnection item(Object key) 
	{
		return (WSConnection) get(key);
	}

	public Object clone() throws CloneNotSupportedException 
	{
		Hashtable ht = new Hashtable();
		for (Object key : keySet()) 
		{
			ht.put(key, unwrap((WSConnection) get(key)).clone());
		}
		return new WSConnectionMap(ht, readOnly);		
	}

	@Override
	protected Object toBacking(Object obj) 
	{
		return unwrap((WSConnection) obj);
	}

	@Override
	protected Object fromBacking(Object internalObject) 
	{
		return wrap((WebSocketConnection) internalObject);
	}
}
