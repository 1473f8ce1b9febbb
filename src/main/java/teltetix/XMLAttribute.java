package teltetix;

import VelnoDex.qe;

/*  
 An XML attribute.
*/
public class XMLAttribute implements Cloneable
{
  private qe attribute = null;

  /**
   * Default constructor for XMLAttribute.
   */
  public XMLAttribute() {
    super();
    attribute = new qe();
  }

  /**
   * Constructor for XMLAttribute.
   */
  XMLAttribute(qe attribute) {
    super();
    this.attribute = attribute;
  }

  qe getAttributeDelegate() {
    return attribute;
  }

  /**
   * The name of the attribute.
   */
  public String getName() {
return attribute.a();
  }

  /**
   * The namespace of the attribute.
   */
  public String getNamespace() {
return attribute.b();
  }

  /**
   * The namespace prefix of the attribute.
   */
  public String getPrefix() {
return attribute.c();
  }

  /**
   * The value of the attribute.
   */
  public String getValue() {
return attribute.d();
  }

	public Object clone() throws CloneNotSupportedException {
		return new XMLAttribute((qe)attribute.clone());
	}
}
