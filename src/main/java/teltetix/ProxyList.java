/*
 * Presents a backing list of ProxyData objects as Proxy wrappers, converting through toBacking and
 * fromBacking. addAll inserts clones of incoming proxies and throws while readOnly is set. clone
 * builds a new list from cloned ProxyData and keeps the readOnly flag.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.ProxyData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
  A list of proxy settings.
  
  <p>Modification is prohibited while the list is read-only.</p>   */
public final class ProxyList extends ConvertingList implements Cloneable
{
	ProxyList(List pList, boolean pbReadOnly)
	{
		super(pList, pbReadOnly);
	}

	protected Proxy wrapProxy(ProxyData pProxy)
	{
		return (new Proxy(pProxy));
	}

	protected ProxyData unwrapProxy(Proxy pProxy)
	{
		return (pProxy.getDelegate());
	}

	public Proxy item(int pProxyIndex)
	{
		return ((Proxy)get(pProxyIndex));
	}

	@Override
	public boolean addAll(Collection c)
	{
		return(addAll(size(),c));
	}

	@Override
	public boolean addAll(int index, Collection c)
	{
		if (readOnly)
		{
			throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
		}

		boolean	changed = false;
		Iterator	elements = c.iterator();

		// An empty c makes the call return false without adding; otherwise it returns true.
		if (elements.hasNext()) changed = true;

		while (elements.hasNext())
		{
			Object next = elements.next();
			try
			{
				// Clones each Proxy before inserting it at the advancing index, so c's order is
				// kept. A non-Proxy element throws ClassCastException.
				this.add(index++, (Proxy)((Proxy)next).clone());
			}
			catch (CloneNotSupportedException e)
			{
				// The original is inserted when the clone is refused.
				this.add(index++, next);
			}
		}

		return (changed);
	}

	@Override
	public int size()
	{
		return (super.size());
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		List	lList = new java.util.Vector();
		for (int  i = 0; i < this.size(); i++)
		{
			// Clones the ProxyData itself, so the returned list shares no settings objects with
			// this one.
			lList.add(unwrapProxy((Proxy)get(i)).clone());
		}

		return (new ProxyList(lList, this.readOnly));
	}

	@Override
	protected Object toBacking(Object o)
	{
		return (unwrapProxy((Proxy)o));
	}

	@Override
	protected Object fromBacking(Object o)
	{
		return (wrapProxy((ProxyData)o));
	}

}
