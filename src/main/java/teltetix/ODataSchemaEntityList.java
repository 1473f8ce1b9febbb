/*
 * Presents a backing list of ODataSchemaEntityData objects as ODataSchemaEntity wrappers.
 * toBacking unwraps to the delegate, and fromBacking wraps stored data in a new wrapper. addAll
 * inserts clones of incoming wrappers and is refused while readOnly is set, and clone produces an
 * independent list with the same readOnly flag.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.ODataSchemaEntityData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
  The entities that describe an entity container.
  
  <p>A list describing the entities of an entity container. Modification is prohibited while the list is read-only.</p> */
public final class ODataSchemaEntityList extends ConvertingList implements Cloneable
{
	ODataSchemaEntityList(List pList, boolean pbReadOnly)
	{
		super(pList, pbReadOnly);
	}

	protected ODataSchemaEntity wrapEntity(ODataSchemaEntityData pEntity)
	{
		return (new ODataSchemaEntity(pEntity));
	}

	protected ODataSchemaEntityData unwrapEntity(ODataSchemaEntity pEntity)
	{
		return (pEntity.getDelegate());
	}

	public ODataSchemaEntity item(int pProxyIndex)
	{
		return ((ODataSchemaEntity)get(pProxyIndex));
	}

	@Override
	public boolean addAll(Collection c)
	{
		// Delegates to the indexed form with size() as the position, so items are appended.
		return(addAll(size(),c));
	}

	@Override
	public boolean addAll(int index, Collection c)
	{
		// A read-only list throws before any element is inspected.
		if (readOnly)
		{
			throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
		}

		boolean	changed = false;
		Iterator	elements = c.iterator();

		// Decided before insertion: any non-empty c yields true, and an empty c yields false.
		if (elements.hasNext()) changed = true;

		while (elements.hasNext())
		{
			Object next = elements.next();
			try
			{
				// Each entity is cloned before insertion, and index increments so c's order is
				// kept; with index 1 and two items, slots 1 and 2 are filled. A wrong-typed
				// element throws ClassCastException.
				this.add(index++, (ODataSchemaEntity)((ODataSchemaEntity)next).clone());
			}
			catch (CloneNotSupportedException e)
			{
				// Falls back to the original object when cloning is refused.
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
			// Clones each entity's data object, so the copy and the original hold separate
			// delegates.
			lList.add(unwrapEntity((ODataSchemaEntity)get(i)).clone());
		}

		return (new ODataSchemaEntityList(lList, this.readOnly));
	}

	@Override
	protected Object toBacking(Object o)
	{
		return (unwrapEntity((ODataSchemaEntity)o));
	}

	@Override
	protected Object fromBacking(Object o)
	{
		return (wrapEntity((ODataSchemaEntityData)o));
	}

}
