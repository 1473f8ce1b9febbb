/*
 * Presents a backing list of ODataSchemaPropertyData objects as ODataSchemaProperty wrappers.
 * toBacking hands back a wrapper's delegate, and fromBacking wraps stored data in a new wrapper.
 * addAll inserts cloned wrappers unless readOnly is set. clone copies every delegate into a new
 * list that keeps the same readOnly flag.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.ODataSchemaPropertyData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
  A Collection of Schema Properties.
  
  <p>A collection of schema properties. Modification is prohibited while the list is read-only.</p>*/
public final class ODataSchemaPropertyList extends ConvertingList implements Cloneable
{
	ODataSchemaPropertyList(List pList, boolean pbReadOnly)
	{
		super(pList, pbReadOnly);
	}

	protected ODataSchemaProperty wrapSchemaProperty(ODataSchemaPropertyData pProperty)
	{
		return (new ODataSchemaProperty(pProperty));
	}

	protected ODataSchemaPropertyData unwrapSchemaProperty(ODataSchemaProperty pProperty)
	{
		return (pProperty.getDelegate());
	}

	public ODataSchemaProperty item(int pProxyIndex)
	{
		return ((ODataSchemaProperty)get(pProxyIndex));
	}

	@Override
	public boolean addAll(Collection c)
	{
		// Inserts at size(), which appends after the existing elements.
		return(addAll(size(),c));
	}

	@Override
	public boolean addAll(int index, Collection c)
	{
		// Stops before touching c, so a read-only list is never partly changed.
		if (readOnly)
		{
			throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
		}

		boolean	changed = false;
		Iterator	elements = c.iterator();

		// The return value is fixed before the loop: true for a non-empty c, false for an empty
		// one, which adds nothing.
		if (elements.hasNext()) changed = true;

		while (elements.hasNext())
		{
			Object next = elements.next();
			try
			{
				// The incoming property is cloned and placed at the advancing index, preserving
				// c's order; from index 0 with three items, the slots are 0, 1 and 2. An element
				// of another type throws ClassCastException.
				this.add(index++, (ODataSchemaProperty)((ODataSchemaProperty)next).clone());
			}
			catch (CloneNotSupportedException e)
			{
				// Inserts the original object if its clone throws CloneNotSupportedException.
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
			// Clones the underlying property data, so the returned list shares no delegate with
			// this one.
			lList.add(unwrapSchemaProperty((ODataSchemaProperty)get(i)).clone());
		}

		return (new ODataSchemaPropertyList(lList, this.readOnly));
	}

	@Override
	protected Object toBacking(Object o)
	{
		return (unwrapSchemaProperty((ODataSchemaProperty)o));
	}

	@Override
	protected Object fromBacking(Object o)
	{
		return (wrapSchemaProperty((ODataSchemaPropertyData)o));
	}

}
