/*
 * Wraps a VelnoDex RSSChannelCore and exposes the channel's fields, such as title, link, image
 * data and skip days, as string getter and setter pairs. Each getter returns the core's value
 * unchanged. Each setter forwards its argument to the core and rethrows any AuthException as a
 * TelteTixException, so callers deal only with this package's exception type. RSSChannelList
 * converts between channels and cores through the package-private constructor and getCore.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.RSSChannelCore;

/**
 * An RSS channel.
*
The RSSChannel type is a representation for an RSS channel.
*/
public class RSSChannel implements Cloneable {

  /**
   * Holds all channel state. The class keeps no fields of its own, so every accessor and clone
   * work through this object.
   */
  private RSSChannelCore core = null;
  /**
   * Creates a new RSS Channel.
    */
  public RSSChannel() {
    super();
    // Starts with a fresh core, so a channel built this way shares state with no other wrapper.
    core = new RSSChannelCore();
  }

  /**
   * Creates a new RSS Channel.
    */
  public RSSChannel(String itmGuid, String title) {
    super();
    // Passes itmGuid and title straight to the core's two-argument constructor. No checks are made
    // here, so null or empty values reach the core unchanged.
    core = new RSSChannelCore(itmGuid, title);
  }

  /**
   * Adopts the given core without copying it or checking for null. The caller and this wrapper
   * then share the core, and a null core makes every later accessor throw NullPointerException.
   */
  RSSChannel(RSSChannelCore c) {
    this.core = c;
  }

  /**
   * Lets RSSChannelList store cores instead of wrappers. Changes made through the returned object
   * show up in this channel's getters, because it is the same object.
   */
  RSSChannelCore getCore() {
    return core;
  }

  /**
   * Category.
    */
  public String getCategory() {
    return core.getCategory();
  }public void setCategory(String value) throws TelteTixException {
    // Every setter follows this pattern. The value goes to the core unchanged, and an
    // AuthException thrown by the core is passed to a new TelteTixException, which is thrown in
    // its place.
    try {
      core.setCategory(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Category Domain.
    */
  public String getCategoryDomain() {
    return core.getCategoryDomain();
  }public void setCategoryDomain(String value) throws TelteTixException {
    try {
      core.setCategoryDomain(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Copyright.
    */
  public String getCopyright() {
    return core.getCopyright();
  }public void setCopyright(String value) throws TelteTixException {
    try {
      core.setCopyright(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Description.
    */
  public String getDescription() {
    return core.getDescription();
  }public void setDescription(String value) throws TelteTixException {
    try {
      core.setDescription(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Docs.
    */
  public String getDocs() {
    return core.getDocs();
  }public void setDocs(String value) throws TelteTixException {
    try {
      core.setDocs(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Generator.
    */
  public String getGenerator() {
    return core.getGenerator();
  }public void setGenerator(String value) throws TelteTixException {
    try {
      core.setGenerator(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Description.
    */
  public String getImageDescription() {
    return core.getImageDescription();
  }public void setImageDescription(String value) throws TelteTixException {
    try {
      core.setImageDescription(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Height.
    */
  public String getImageHeight() {
    return core.getImageHeight();
  }public void setImageHeight(String value) throws TelteTixException {
    // Image height, like width and ttl, is kept as a string. This class does no number parsing or
    // range check, so a value such as "abc" is passed on as given.
    try {
      core.setImageHeight(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Link.
    */
  public String getImageLink() {
    return core.getImageLink();
  }public void setImageLink(String value) throws TelteTixException {
    try {
      core.setImageLink(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Title.
    */
  public String getImageTitle() {
    return core.getImageTitle();
  }public void setImageTitle(String value) throws TelteTixException {
    try {
      core.setImageTitle(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Url.
    */
  public String getImageUrl() {
    return core.getImageUrl();
  }public void setImageUrl(String value) throws TelteTixException {
    try {
      core.setImageUrl(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Width.
    */
  public String getImageWidth() {
    return core.getImageWidth();
  }public void setImageWidth(String value) throws TelteTixException {
    try {
      core.setImageWidth(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Language.
    */
  public String getLanguage() {
    return core.getLanguage();
  }public void setLanguage(String value) throws TelteTixException {
    try {
      core.setLanguage(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Build Date.
    */
  public String getLastBuildDate() {
    return core.getLastBuildDate();
  }public void setLastBuildDate(String value) throws TelteTixException {
    try {
      core.setLastBuildDate(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Link.
    */
  public String getLink() {
    return core.getLink();
  }public void setLink(String value) throws TelteTixException {
    try {
      core.setLink(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Managing Editor.
    */
  public String getManagingEditor() {
    return core.getManagingEditor();
  }public void setManagingEditor(String value) throws TelteTixException {
    try {
      core.setManagingEditor(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Publish Date.
    */
  public String getPubDate() {
    return core.getPubDate();
  }public void setPubDate(String value) throws TelteTixException {
    try {
      core.setPubDate(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Days.
    */
  public String getSkipDays() {
    return core.getSkipDays();
  }public void setSkipDays(String value) throws TelteTixException {
    // Skip days and skip hours are also single strings here, and this class does not split or
    // validate them.
    try {
      core.setSkipDays(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Hours.
    */
  public String getSkipHours() {
    return core.getSkipHours();
  }public void setSkipHours(String value) throws TelteTixException {
    try {
      core.setSkipHours(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Title.
    */
  public String getTitle() {
    return core.getTitle();
  }public void setTitle(String value) throws TelteTixException {
    try {
      core.setTitle(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Time To Live.
    */
  public String getTtl() {
    return core.getTtl();
  }public void setTtl(String value) throws TelteTixException {
    try {
      core.setTtl(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Web Master.
    */
  public String getWebMaster() {
    return core.getWebMaster();
  }public void setWebMaster(String value) throws TelteTixException {
    try {
      core.setWebMaster(value);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Returns a new wrapper around whatever core.clone() returns, cast to RSSChannelCore. How deep
   * the copy goes is decided by that call, and a failing cast or a CloneNotSupportedException from
   * it reaches the caller.
   */
  @Override
  public Object clone() throws java.lang.CloneNotSupportedException {
    return new RSSChannel((RSSChannelCore) core.clone());
  }
}
