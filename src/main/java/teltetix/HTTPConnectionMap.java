package teltetix;

import VelnoDex.ConvertingMap;
import VelnoDex.HttpConnection;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
	*	Wraps a native collection and provides typed access. 
	*
	**/
public final class HTTPConnectionMap extends ConvertingMap implements Cloneable {
	HTTPConnectionMap(Map delegate, boolean readOnly) {
		super(delegate, readOnly);
	}

	/**
		*	Wraps an unwrapped item in a wrapper. 
		*
		**/
	protected HTTPConnection wrapItem(HttpConnection unwrapped) {
		return new HTTPConnection(unwrapped);
	}

	/**
		*	Extracts an unwrapped item from a wrapper. 
		*
		**/
	protected HttpConnection unwrapItem(HTTPConnection wrapped) {
		return wrapped.getDelegate();
	}

	/**
		*	Retrieve an element from the collection.
		*
		**/
	public HTTPConnection item(Object index) {
		return (HTTPConnection) get(index);
	}

	/**
		*	Returns a deep copy of this collection. 
		*
		**/
	@Override
	public Object clone() throws CloneNotSupportedException 
	{
		Hashtable h = new Hashtable();

		Iterator i = this.keySet().iterator();
		while (i.hasNext()) {
			Object next = i.next();
			h.put(next, unwrapItem((HTTPConnection) get(next)).clone());
		}
		return new HTTPConnectionMap(h, readOnly);
	}

		/** 
		 * Converts an exposed object to its natively stored form. 
		 * 
		 * Collection specific converters may override this method. 
		 */
		@Override
		protected Object toBacking(Object obj) 
		{ 
			return unwrapItem((HTTPConnection) obj); 
		}

		/** 
		 * Converts a natively returned object to an exposed object. 
		 * 
		 * Collection specific converters may override this method. 
		 */
		@Override
		protected Object fromBacking(Object obj) 
		{ 
			return wrapItem((HttpConnection) obj); 
		}

}
