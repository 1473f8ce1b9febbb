package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.Cookie;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
	*	Wraps a native collection and provides typed access. 
	*
	**/
public final class HTTPCookieList extends ConvertingList implements Cloneable {
	HTTPCookieList(List delegate, boolean readOnly) {
		super(delegate, readOnly);
	}

	/**
		*	Wraps an unwrapped item in a wrapper. 
		*
		**/
	protected HTTPCookie wrapItem(Cookie unwrapped) {
		return new HTTPCookie(unwrapped);
	}

	/**
		*	Extracts an unwrapped item from a wrapper. 
		*
		**/
	protected Cookie unwrapItem(HTTPCookie wrapped) {
		return wrapped.getDelegate();
	}

	/**
		*	Retrieve an element from the collection.
		*
		**/
	public HTTPCookie item(int index) {
		return (HTTPCookie) get(index);
	}

	/**
		*	Inserts the specified elements at the end of the list. 
		*
		**/
	@Override
	public boolean addAll(Collection arg1)	{
		return addAll(this.size(), arg1);
	}

	/**
		*	Inserts the specified elements at the specified index. 
		*
		**/
	@Override
	public boolean addAll(int index, Collection arg1)	{
		boolean r = false;
		if (readOnly)
			throw new java.lang.UnsupportedOperationException("Operation prohibited: list is read-only.");

		Iterator it = arg1.iterator();
		if (it.hasNext())
			r = true;

		while (it.hasNext()) {
			Object next = it.next();
			try {
				add(index++, (HTTPCookie) ((HTTPCookie) next).clone());
			}
			catch(CloneNotSupportedException e) {
				add(index++, next);
			}
		}
		return r;
	}

	/** Returns the number of elements in this list. **/
	@Override
	public int size() {
		return super.size();
	}

	/**
		*	Returns a deep copy of this collection. 
		*
		**/
	@Override
	public Object clone() throws CloneNotSupportedException 
	{
		Vector v = new Vector();
		for(int i = 0; i < this.size(); i++) {
			v.add(unwrapItem((HTTPCookie) get(i)).clone());
		}
		return new HTTPCookieList(v, readOnly);
	}

		/** 
		 * Converts an exposed object to its natively stored form. 
		 * 
		 * Collection specific converters may override this method. 
		 */
		@Override
		protected Object toBacking(Object obj) 
		{ 
			return unwrapItem((HTTPCookie) obj); 
		}

		/** 
		 * Converts a natively returned object to an exposed object. 
		 * 
		 * Collection specific converters may override this method. 
		 */
		@Override
		protected Object fromBacking(Object obj) 
		{ 
			return wrapItem((Cookie) obj); 
		}

}
