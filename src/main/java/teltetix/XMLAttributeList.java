package teltetix;

import VelnoDex.ahe;
import VelnoDex.qe;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/*
  A list of XML attributes for an XML node.
*/
public final class XMLAttributeList extends ahe implements Cloneable
{

  XMLAttributeList(List list, boolean readOnly) {
    super(list, readOnly);
  }

  protected XMLAttribute wrapAttribute(qe delegate) {
    return new XMLAttribute(delegate);
  }

  protected qe unwrapAttribute(XMLAttribute attribute) {
    return (qe)attribute.
              getAttributeDelegate();
  }

  /**
   * The attribute at the specified index.
   */
  public XMLAttribute item(int index) {
    return (XMLAttribute)get(index);
  }

  @Override
  public boolean addAll(Collection collection) {
    return addAll(size(), collection);
  }

  @Override
  public boolean addAll(int index, Collection collection) {
    // the inherited flag marks the list as read-only
    if (a) {
      throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    }
    boolean result = false;  // did not add any element
    Iterator itr = collection.iterator();
    if (itr.hasNext()) {
      result = true;
    }
    while (itr.hasNext()) {
      Object next = itr.next();
      try {
        add(index++, (XMLAttribute)((XMLAttribute)next).clone());
      }
      catch (CloneNotSupportedException e) {
        add(index++, next);
      }
    }
    return result;
  }

	public int size() {
		return super.size();
	}

	public Object clone() throws CloneNotSupportedException {
		Vector vect = new Vector();
		for (int i = 0; i < size(); i++)
			vect.add(unwrapAttribute((XMLAttribute)get(i)).clone());
		return new XMLAttributeList(vect, a);
	}

  // converts an attribute into its backing element
  @Override
  protected Object b(Object o) {
    return unwrapAttribute((XMLAttribute)o);
  }

  // wraps a backing element as an attribute
  @Override
  protected Object a(Object o) {
    return wrapAttribute((qe)o);
  }
}
