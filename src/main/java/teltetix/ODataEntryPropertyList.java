/*
 * Presents a backing list of ODataEntryPropertyImpl data objects as ODataEntryProperty wrappers.
 * toBacking unwraps a wrapper to its delegate, and fromBacking wraps stored data in a new wrapper.
 * The inherited readOnly flag blocks addAll and is copied onto clones, and both addAll and clone
 * insert copies rather than shared objects.
 */
package teltetix;

import VelnoDex.ConvertingList;
import VelnoDex.ODataEntryPropertyImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
  The collection of properties in an entity.
  
  <p>A list of entry properties. Modification is prohibited while the list is read-only.</p>*/
public final class ODataEntryPropertyList extends ConvertingList implements Cloneable
{
	ODataEntryPropertyList(List pList, boolean pbReadOnly)
	{
		super(pList, pbReadOnly);
	}

	protected ODataEntryProperty wrapProperty(ODataEntryPropertyImpl pProperty)
	{
		return (new ODataEntryProperty(pProperty));
	}

	protected ODataEntryPropertyImpl unwrapProperty(ODataEntryProperty pProperty)
	{
		return (pProperty.getDelegate());
	}

	public ODataEntryProperty item(int pProxyIndex)
	{
		return ((ODataEntryProperty)get(pProxyIndex));
	}

	@Override
	public boolean addAll(Collection c)
	{
		return(addAll(size(),c));
	}

	@Override
	public boolean addAll(int index, Collection c)
	{
		// Checked before c is iterated, so a read-only list stays untouched.
		if (readOnly)
		{
			throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
		}

		boolean	changed = false;
		Iterator	elements = c.iterator();

		// Set once, before any insert: a non-empty c yields true, and an empty c returns false
		// with nothing added.
		if (elements.hasNext()) changed = true;

		while (elements.hasNext())
		{
			Object next = elements.next();
			try
			{
				// Each wrapper is cloned so this list owns its copy, and index advances to keep
				// c's order; with index 2 and three items, slots 2, 3 and 4 are filled. A
				// non-ODataEntryProperty element fails the cast with ClassCastException.
				this.add(index++, (ODataEntryProperty)((ODataEntryProperty)next).clone());
			}
			catch (CloneNotSupportedException e)
			{
				// If cloning is refused, the original object is inserted instead.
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
			// Clones each element's underlying data, so the new list shares no delegate with this
			// one.
			lList.add(unwrapProperty((ODataEntryProperty)get(i)).clone());
		}

		return (new ODataEntryPropertyList(lList, this.readOnly));
	}

	@Override
	protected Object toBacking(Object o)
	{
		return (unwrapProperty((ODataEntryProperty)o));
	}

	@Override
	protected Object fromBacking(Object o)
	{
		return (wrapProperty((ODataEntryPropertyImpl)o));
	}
}
