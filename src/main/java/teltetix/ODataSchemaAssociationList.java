/*
 * Presents a backing list of ODataSchemaAssociationData objects as ODataSchemaAssociation
 * wrappers. toBacking strips a wrapper to its delegate, and fromBacking builds a new wrapper
 * around stored data. Bulk inserts clone each incoming wrapper, and clone copies every delegate,
 * so neither shares data with its source. The inherited readOnly flag makes addAll throw and is
 * carried onto clones.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.ODataSchemaAssociationData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
  The list of schema associations.
  
  <p>A list describing the associations between entities. Modification is prohibited while the list is read-only.</p>
   */
public final class ODataSchemaAssociationList extends ConvertingList implements Cloneable
{
	ODataSchemaAssociationList(List pList, boolean pbReadOnly)
	{
		super(pList, pbReadOnly);
	}

	protected ODataSchemaAssociation wrapAssociation(ODataSchemaAssociationData pAssociation)
	{
		return (new ODataSchemaAssociation(pAssociation));
	}

	protected ODataSchemaAssociationData unwrapAssociation(ODataSchemaAssociation pAssociation)
	{
		return (pAssociation.getDelegate());
	}

	public ODataSchemaAssociation item(int pProxyIndex)
	{
		return ((ODataSchemaAssociation)get(pProxyIndex));
	}

	@Override
	public boolean addAll(Collection c)
	{
		// Appends by inserting at the current size, so every rule of the indexed overload applies
		// here too.
		return(addAll(size(),c));
	}

	@Override
	public boolean addAll(int index, Collection c)
	{
		// Rejects the call before iterating, so no element of c is read or added.
		if (readOnly)
		{
			throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
		}

		boolean	changed = false;
		Iterator	elements = c.iterator();

		// The result depends only on whether c has elements: empty gives false and adds nothing.
		if (elements.hasNext()) changed = true;

		while (elements.hasNext())
		{
			Object next = elements.next();
			try
			{
				// The incoming wrapper is cloned and inserted at the advancing index; inserting
				// two items at index 0 puts them at 0 and 1 in c's order. An element of another
				// type throws ClassCastException.
				this.add(index++, (ODataSchemaAssociation)((ODataSchemaAssociation)next).clone());
			}
			catch (CloneNotSupportedException e)
			{
				// Uses the original object when its clone throws CloneNotSupportedException.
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
			// Copies the association data, not just the wrapper, so edits to one list's delegates
			// don't affect the other.
			lList.add(unwrapAssociation((ODataSchemaAssociation)get(i)).clone());
		}

		return (new ODataSchemaAssociationList(lList, this.readOnly));
	}

	@Override
	protected Object toBacking(Object o)
	{
		return (unwrapAssociation((ODataSchemaAssociation)o));
	}

	@Override
	protected Object fromBacking(Object o)
	{
		return (wrapAssociation((ODataSchemaAssociationData)o));
	}

}
