/*
 * Adapts a backing list of MailboxData into Mailbox wrappers: toBacking unwraps and fromBacking
 * wraps. addAll inserts clones, and clone copies every backing item into a new list with the same
 * read-only flag.
 */
package teltetix;

import VelnoDex.BackedList;
import VelnoDex.MailboxData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class MailboxList extends BackedList implements Cloneable{
	MailboxList(List items, boolean ro){
		super(items, ro);
	}

	protected Mailbox wrap(MailboxData item){
		return new Mailbox(item);
	}

	protected MailboxData unwrap(Mailbox item){
		return item.getMailbox();
	}

	public Mailbox item(int index){
		return (Mailbox) get(index);
	}

	@Override
	public boolean addAll(Collection c){
		return addAll(size(), c);
	}

	@Override
	public boolean addAll(int index, Collection c){
		if (readOnly) throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
		Object item;

		boolean result = false;
		Iterator i = c.iterator();
		if (i.hasNext()) result = true;
		while (i.hasNext()) {
			// elements are inserted as copies; if copying fails the element itself is taken as is
			Object next = i.next();
			try{
				item = (Mailbox) ((Mailbox) next).clone();
			}catch (CloneNotSupportedException e){
				item =  next;
			}
			add(index++, item);
		}
		return result;
	}

	@Override
	public int size(){
		return super.size();
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		Vector c = new Vector();
		// Clones each backing data object rather than sharing it with the new list.
		for (int i = 0; i < size(); i++) {
			c.add(unwrap((Mailbox) get(i)).clone());
		}
		return new MailboxList(c, readOnly);
	}

	@Override
	protected Object toBacking(Object o) {
		return unwrap((Mailbox) o);
	}

	@Override
	protected Object fromBacking(Object o) {
		return wrap((MailboxData) o);
	}
}
