package teltetix;

import VelnoDex.AtomEntryRecord;
import VelnoDex.AuthException;

public class AtomEntry implements Cloneable {

  /** 
  * Plain text. 
  */      
  public static final int ttText = 0;

  /** 
  * HTML-formatted text. 
  */      
  public static final int ttHTML = 1;

  /** 
  * XHTML-formatted text. 
  */      
  public static final int ttXHTML = 2;

  private AtomEntryRecord entry = null;

  public AtomEntry() {
    entry = new AtomEntryRecord();
  }

  public AtomEntry(String id) {
    entry = new AtomEntryRecord(id);
  }

  public AtomEntry(String id,
                   String title) {
    entry = new AtomEntryRecord(id, title);
  }

  public AtomEntry(String id,
                   String title,
                   String updated) {
    entry = new AtomEntryRecord(id, title, updated);
  }

  AtomEntry(AtomEntryRecord entry) {
    this.entry = entry;
  }

  AtomEntryRecord getEntry() {
    return entry;
  }

  /** 
  * This is the author's email address.
  */
  public String getAuthorEmail()
  {
    return entry.getAuthorEmail();
  }

  /** 
  * This is the author's email address.
  */
  public void setAuthorEmail(String value) throws TelteTixException {
    try {
      entry.setAuthorEmail(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the author's name.
  */
  public String getAuthorName()
  {
    return entry.getAuthorName();
  }

  /** 
  * This is the author's name.
  */
  public void setAuthorName(String value) throws TelteTixException {
    try {
      entry.setAuthorName(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the author's URI.
  */
  public String getAuthorUri()
  {
    return entry.getAuthorUri();
  }

  /** 
  * This is the author's URI.
  */
  public void setAuthorUri(String value) throws TelteTixException {
    try {
      entry.setAuthorUri(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getCategoryLabel()
  {
    return entry.getCategoryLabel();
  }

  public void setCategoryLabel(String value) throws TelteTixException {
    try {
      entry.setCategoryLabel(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getCategoryScheme()
  {
    return entry.getCategoryScheme();
  }

  public void setCategoryScheme(String value) throws TelteTixException {
    try {
      entry.setCategoryScheme(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the category term.
  */
  public String getCategoryTerm()
  {
    return entry.getCategoryTerm();
  }

  /** 
  * This is the category term.
  */
  public void setCategoryTerm(String value) throws TelteTixException {
    try {
      entry.setCategoryTerm(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the content of the entry.
  */
  public String getContent()
  {
    return entry.getContent();
  }

  /** 
  * This is the content of the entry.
  */
  public void setContent(String value) throws TelteTixException {
    try {
      entry.setContent(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the type of the text in Content.
  */
  public int getContentTextType()
  {
    return entry.getContentTextType();
  }

  /** 
  * This is the type of the text in Content.
  */
  public void setContentTextType(int value) throws TelteTixException {
    try {
      entry.setContentTextType(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the contributor's email address.
  */
  public String getContributorEmail()
  {
    return entry.getContributorEmail();
  }

  /** 
  * This is the contributor's email address.
  */
  public void setContributorEmail(String value) throws TelteTixException {
    try {
      entry.setContributorEmail(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the contributor's name.
  */
  public String getContributorName()
  {
    return entry.getContributorName();
  }

  /** 
  * This is the contributor's name.
  */
  public void setContributorName(String value) throws TelteTixException {
    try {
      entry.setContributorName(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the contributor's URI.
  */
  public String getContributorUri()
  {
    return entry.getContributorUri();
  }

  /** 
  * This is the contributor's URI.
  */
  public void setContributorUri(String value) throws TelteTixException {
    try {
      entry.setContributorUri(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getCopyright()
  {
    return entry.getCopyright();
  }

  public void setCopyright(String value) throws TelteTixException {
    try {
      entry.setCopyright(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getCreated()
  {
    return entry.getCreated();
  }

  public void setCreated(String value) throws TelteTixException {
    try {
      entry.setCreated(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the entry as an XML document.
  */
  public String getEntryXML()
  {
    return entry.getEntryXML();
  }

  /** 
  * This is the entry as an XML document.
  */
  public void setEntryXML(String value) throws TelteTixException {
    try {
      entry.setEntryXML(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the identifier for this Entry.
  */
  public String getId()
  {
    return entry.getId();
  }

  /** 
  * This is the identifier for this Entry.
  */
  public void setId(String value) throws TelteTixException {
    try {
      entry.setId(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getIssued()
  {
    return entry.getIssued();
  }

  public void setIssued(String value) throws TelteTixException {
    try {
      entry.setIssued(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getLinkHref()
  {
    return entry.getLinkHref();
  }

  public void setLinkHref(String value) throws TelteTixException {
    try {
      entry.setLinkHref(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getLinkHrefLang()
  {
    return entry.getLinkHrefLang();
  }

  public void setLinkHrefLang(String value) throws TelteTixException {
    try {
      entry.setLinkHrefLang(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getLinkLength()
  {
    return entry.getLinkLength();
  }

  public void setLinkLength(String value) throws TelteTixException {
    try {
      entry.setLinkLength(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getLinkRel()
  {
    return entry.getLinkRel();
  }

  public void setLinkRel(String value) throws TelteTixException {
    try {
      entry.setLinkRel(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getLinkTitle()
  {
    return entry.getLinkTitle();
  }

  public void setLinkTitle(String value) throws TelteTixException {
    try {
      entry.setLinkTitle(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getLinkType()
  {
    return entry.getLinkType();
  }

  public void setLinkType(String value) throws TelteTixException {
    try {
      entry.setLinkType(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getModified()
  {
    return entry.getModified();
  }

  public void setModified(String value) throws TelteTixException {
    try {
      entry.setModified(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getPublished()
  {
    return entry.getPublished();
  }

  public void setPublished(String value) throws TelteTixException {
    try {
      entry.setPublished(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getRights()
  {
    return entry.getRights();
  }

  public void setRights(String value) throws TelteTixException {
    try {
      entry.setRights(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the type of the text in Rights.
  */
  public int getRightsTextType()
  {
    return entry.getRightsTextType();
  }

  /** 
  * This is the type of the text in Rights.
  */
  public void setRightsTextType(int value) throws TelteTixException {
    try {
      entry.setRightsTextType(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public String getSource()
  {
    return entry.getSource();
  }

  public void setSource(String value) throws TelteTixException {
    try {
      entry.setSource(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the summary of the entry.
  */
  public String getSummary()
  {
    return entry.getSummary();
  }

  /** 
  * This is the summary of the entry.
  */
  public void setSummary(String value) throws TelteTixException {
    try {
      entry.setSummary(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the type of the text in Summary.
  */
  public int getSummaryTextType()
  {
    return entry.getSummaryTextType();
  }

  /** 
  * This is the type of the text in Summary.
  */
  public void setSummaryTextType(int value) throws TelteTixException {
    try {
      entry.setSummaryTextType(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the title for the entry.
  */
  public String getTitle()
  {
    return entry.getTitle();
  }

  /** 
  * This is the title for the entry.
  */
  public void setTitle(String value) throws TelteTixException {
    try {
      entry.setTitle(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the type of the text in Title.
  */
  public int getTitleTextType()
  {
    return entry.getTitleTextType();
  }

  /** 
  * This is the type of the text in Title.
  */
  public void setTitleTextType(int value) throws TelteTixException {
    try {
      entry.setTitleTextType(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /** 
  * This is the "last updated" time.
  */
  public String getUpdated()
  {
    return entry.getUpdated();
  }

  /** 
  * This is the "last updated" time.
  */
  public void setUpdated(String value) throws TelteTixException {
    try {
      entry.setUpdated(value);
    }
    catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
   * Creates a copy of this entry.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    AtomEntry copy = new AtomEntry((AtomEntryRecord)entry.clone());
    return copy;
  }

}
