/*
 * Wraps a VelnoDex RSSItemCore and exposes one RSS article's fields, from author and enclosure
 * details to the raw item XML, through getter and setter pairs. Getters return the core's values
 * unchanged. Each setter forwards its argument and turns an AuthException from the core into a
 * TelteTixException. The package-private constructor and getItem let other package code wrap an
 * existing core or reach the core behind an item.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.RSSItemCore;

/**
 * An RSS Item.
*
The RSSItem type is a representation for an RSS article.
*/
public class RSSItem implements Cloneable {

  /**
   * The only state. Every accessor and clone goes through it, so two wrappers over one core read
   * the same values.
   */
  private RSSItemCore item = null;
  /**
   * Creates a new RSS Item.
    */
  public RSSItem() {
    super();
    // Creates a fresh core for each instance, so an item built here shares nothing with other
    // items.
    item = new RSSItemCore();
  }

  /**
   * Creates a new RSS Item.
    */
  public RSSItem(String itmGuid, String title) {
    super();
    // Passes itmGuid and title straight to the core's constructor, with no checks here.
    item = new RSSItemCore(itmGuid, title);
  }

  RSSItem(RSSItemCore i) {
    // Adopts the core as given, without copying it or checking for null. A null core makes every
    // accessor throw NullPointerException.
    this.item = i;
  }

  /**
   * Returns the live core, so writes made through it show up in this item's getters.
   */
  RSSItemCore getItem() {
    return item;
  }

  /**
   * Author.
    */
  public String getAuthor() {
    return item.getAuthor();
  }public void setAuthor(String value) throws TelteTixException {
    // This is the setter pattern used throughout. The value passes to the core unchanged, and an
    // AuthException becomes a TelteTixException built from it.
    try {
      item.setAuthor(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Category.
    */
  public String getCategory() {
    return item.getCategory();
  }public void setCategory(String value) throws TelteTixException {
    try {
      item.setCategory(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Category Domain.
    */
  public String getCategoryDomain() {
    return item.getCategoryDomain();
  }public void setCategoryDomain(String value) throws TelteTixException {
    try {
      item.setCategoryDomain(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Comments.
    */
  public String getComments() {
    return item.getComments();
  }public void setComments(String value) throws TelteTixException {
    try {
      item.setComments(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Description.
    */
  public String getDescription() {
    return item.getDescription();
  }public void setDescription(String value) throws TelteTixException {
    try {
      item.setDescription(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Enclosure Length.
    */
  public String getEnclosureLength() {
    return item.getEnclosureLength();
  }public void setEnclosureLength(String value) throws TelteTixException {
    // Enclosure length is a string here, and this class does no numeric parsing or range check on
    // it.
    try {
      item.setEnclosureLength(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Enclosure Type.
    */
  public String getEnclosureType() {
    return item.getEnclosureType();
  }public void setEnclosureType(String value) throws TelteTixException {
    try {
      item.setEnclosureType(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Enclosure Url.
    */
  public String getEnclosureUrl() {
    return item.getEnclosureUrl();
  }public void setEnclosureUrl(String value) throws TelteTixException {
    try {
      item.setEnclosureUrl(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * GUID.
    */
  public String getGuid() {
    return item.getGuid();
  }public void setGuid(String value) throws TelteTixException {
    try {
      item.setGuid(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Is Permalink.
    */
  public boolean getGuidIsPermaLink() {
    return item.getGuidIsPermaLink();
  }public void setGuidIsPermaLink(boolean value) throws TelteTixException {
    // This is the only boolean property. It is set separately from the GUID string, and this class
    // does not check that the two agree.
    try {
      item.setGuidIsPermaLink(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * XML for the Item.
    */
  public String getItemXML() {
    return item.getItemXML();
  }public void setItemXML(String value) throws TelteTixException {
    try {
      // The item XML is handed to the core as given. This class neither parses it nor updates any
      // other property itself.
      item.setItemXML(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Link.
    */
  public String getLink() {
    return item.getLink();
  }public void setLink(String value) throws TelteTixException {
    try {
      item.setLink(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Publication Date.
    */
  public String getPubDate() {
    return item.getPubDate();
  }public void setPubDate(String value) throws TelteTixException {
    try {
      item.setPubDate(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Source.
    */
  public String getSource() {
    return item.getSource();
  }public void setSource(String value) throws TelteTixException {
    try {
      item.setSource(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Source URL.
    */
  public String getSourceURL() {
    return item.getSourceURL();
  }public void setSourceURL(String value) throws TelteTixException {
    try {
      item.setSourceURL(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Title.
    */
  public String getTitle() {
    return item.getTitle();
  }public void setTitle(String value) throws TelteTixException {
    try {
      item.setTitle(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Wraps whatever item.clone() returns after casting it to RSSItemCore. How deep the copy goes
   * depends on that call, and a CloneNotSupportedException from it or a failing cast reaches the
   * caller.
   */
  @Override
  public Object clone() throws java.lang.CloneNotSupportedException {
    return new RSSItem((RSSItemCore) item.clone());
  }
}
