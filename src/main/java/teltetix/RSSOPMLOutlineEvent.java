package teltetix;

import java.util.EventObject;

public class RSSOPMLOutlineEvent extends EventObject {

  RSSOPMLOutlineEvent(Object source) {
    super(source);
    level = 0;
    text = null;
    typeName = null;
    title = null;
    URL = null;
    XMLURL = null;
    HTMLURL = null;
    created = null;
    description = null;
    otherAttrs = null;
  }

  /**
   * The hierarchy level of the outline element in the document.
   */
  public int level;

  /**
   * The (human-readable) text for this node.
   */
  public String text;

  /**
   * The type for this node.
   */
  public String typeName;

  /**
   * The title of this node.
   */
  public String title;

  /**
   * A URL for this node.
   */
  public String URL;

  /**
   * The URL for an XML document from which the outline can be downloaded.
   */
  public String XMLURL;

  /**
   * The URL of the site corresponding to this node.
   */
  public String HTMLURL;

  /**
   * The time/date at which the document for this node was created.
   */
  public String created;

  /**
   * The description of this node.
   */
  public String description;

  /**
   * The other attributes of this node.
   */
  public String otherAttrs;
}
