/*
 * Exposes the metadata of one Atom feed channel as paired getters and setters that delegate to a
 * single wrapped internal record, which holds all the state. Every setter turns the record's
 * AuthException into an TelteTixException, so callers handle one checked exception type. The
 * package-private constructor and getChannel let list code share a record with this wrapper, so
 * writes here reach every holder of that record. Only clone breaks that sharing, by copying the
 * record.
 */
package teltetix;

/**
 * Stores information about the channel of an Atom feed.
 * 
 * This type contains information about a feed's channel, such as title,
 * subtitle, and date of last update.
 */
public class AtomChannel implements Cloneable {
    /**
     * Three int codes, 0 to 2, named for the text kinds; the int accessors below forward any int
     * to the record without checking it against these.
     */
    public static final int ttText = 0;
    public static final int ttHTML = 1;
    public static final int ttXHTML = 2;
    /**
     * The object's only state; nothing is cached here, so every getter reads the record's current
     * value.
     */
    private VelnoDex.ChannelRecord channel;
    public AtomChannel() {
        super();
        channel = new VelnoDex.ChannelRecord();
    }
    /**
     * Stores the given record by reference rather than copying it, so a list and this wrapper edit
     * the same data.
     */
    AtomChannel(VelnoDex.ChannelRecord channel) {
        super();
        this.channel = channel;
    }
    /**
     * AtomChannelList.unwrap calls this to turn a wrapper back into its record.
     */
    VelnoDex.ChannelRecord getChannel() {
        return channel;
    }
    
    /**
     *  E-mail address of the channel's author, if any.
     */
    public String getAuthorEmail() {
        return channel.getAuthorEmail();
    }
    
    /**
     * The value reaches the record unchanged; if the record refuses it, the AuthException comes
     * back wrapped in an TelteTixException.
     */
    public void setAuthorEmail(String value) throws TelteTixException {
        try {
            channel.setAuthorEmail(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  Name of the channel's author.
     */
    public String getAuthorName() {
        return channel.getAuthorName();
    }
    
    /**
     * The try block holds only the delegating call, so any TelteTixException raised here starts in
     * the record's setter.
     */
    public void setAuthorName(String value) throws TelteTixException {
        try {
            channel.setAuthorName(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  URI of the channel's author, if any.
     */
    public String getAuthorUri() {
        return channel.getAuthorUri();
    }
    
    /**
     * This class makes no format check; whether a malformed URI is refused is up to the record's
     * setter.
     */
    public void setAuthorUri(String value) throws TelteTixException {
        try {
            channel.setAuthorUri(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  The human-readable category label.
     */
    public String getCategoryLabel() {
        return channel.getCategoryLabel();
    }
    
    /**
     * A null argument is passed on as it is; this class supplies no default.
     */
    public void setCategoryLabel(String value) throws TelteTixException {
        try {
            channel.setCategoryLabel(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  The URI corresponding to the category's scheme.
     */
    public String getCategoryScheme() {
        return channel.getCategoryScheme();
    }
    
    /**
     * The caught AuthException is passed into the new TelteTixException, so the original failure
     * travels with it.
     */
    public void setCategoryScheme(String value) throws TelteTixException {
        try {
            channel.setCategoryScheme(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  A string that identifies the category itself.
     */
    public String getCategoryTerm() {
        return channel.getCategoryTerm();
    }
    
    public void setCategoryTerm(String value) throws TelteTixException {
        try {
            channel.setCategoryTerm(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  E-mail address of the channel's contributor, if any.
     */
    public String getContributorEmail() {
        return channel.getContributorEmail();
    }
    
    /**
     * Because the record is shared, a write through any wrapper of the same record is seen by all
     * of them.
     */
    public void setContributorEmail(String value) throws TelteTixException {
        try {
            channel.setContributorEmail(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  Name of the channel's contributor, if any.
     */
    public String getContributorName() {
        return channel.getContributorName();
    }
    
    public void setContributorName(String value) throws TelteTixException {
        try {
            channel.setContributorName(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  URI of the channel's contributor, if any.
     */
    public String getContributorUri() {
        return channel.getContributorUri();
    }
    
    public void setContributorUri(String value) throws TelteTixException {
        try {
            channel.setContributorUri(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  Name of the application that generated the channel, if any.
     */
    public String getGenerator() {
        return channel.getGenerator();
    }
    
    public void setGenerator(String value) throws TelteTixException {
        try {
            channel.setGenerator(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  URI pointing to an icon for the channel, if any.
     */
    public String getIcon() {
        return channel.getIcon();
    }
    
    /**
     * The icon is stored as plain text; nothing here resolves or fetches the URI.
     */
    public void setIcon(String value) throws TelteTixException {
        try {
            channel.setIcon(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  The identifier of the channel.
     */
    public String getId() {
        return channel.getId();
    }
    
    /**
     * No uniqueness check happens here, so two channels can be given the same identifier through
     * this class.
     */
    public void setId(String value) throws TelteTixException {
        try {
            channel.setId(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  URI of an external channel reference, if any.
     */
    public String getLinkHref() {
        return channel.getLinkHref();
    }
    
    public void setLinkHref(String value) throws TelteTixException {
        try {
            channel.setLinkHref(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  The language of the linked document, if any.
     */
    public String getLinkHrefLang() {
        return channel.getLinkHrefLang();
    }
    
    public void setLinkHrefLang(String value) throws TelteTixException {
        try {
            channel.setLinkHrefLang(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  The length of the linked document, if any.
     */
    public String getLinkLength() {
        return channel.getLinkLength();
    }
    
    /**
     * The length is kept as a String, not a number, so the value passes through with no numeric
     * conversion.
     */
    public void setLinkLength(String value) throws TelteTixException {
        try {
            channel.setLinkLength(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  The channel's relationship to a URI.
     */
    public String getLinkRel() {
        return channel.getLinkRel();
    }
    
    public void setLinkRel(String value) throws TelteTixException {
        try {
            channel.setLinkRel(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  The description of the linked document, if any.
     */
    public String getLinkTitle() {
        return channel.getLinkTitle();
    }
    
    public void setLinkTitle(String value) throws TelteTixException {
        try {
            channel.setLinkTitle(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  The MIME type of the linked document, if any.
     */
    public String getLinkType() {
        return channel.getLinkType();
    }
    
    public void setLinkType(String value) throws TelteTixException {
        try {
            channel.setLinkType(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  URI of an image that provides visual identification for the channel, if
any.
     */
    public String getLogo() {
        return channel.getLogo();
    }
    
    public void setLogo(String value) throws TelteTixException {
        try {
            channel.setLogo(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  Information about the rights held in and over the channel, if any.
     */
    public String getRights() {
        return channel.getRights();
    }
    
    public void setRights(String value) throws TelteTixException {
        try {
            channel.setRights(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  The text type of the channel's rights.
     */
    public int getRightsTextType() {
        // Returns the raw int code held by the record, for example 1 where it equals ttHTML.
        return channel.getRightsTextType();
    }
    
    /**
     * Accepts any int; 0, 1 and 2 are the named codes ttText, ttHTML and ttXHTML, and other
     * numbers are forwarded unchanged.
     */
    public void setRightsTextType(int value) throws TelteTixException {
        try {
            channel.setRightsTextType(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  A human-readable description of the channel, if any.
     */
    public String getSubtitle() {
        return channel.getSubtitle();
    }
    
    public void setSubtitle(String value) throws TelteTixException {
        try {
            channel.setSubtitle(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  The subtitle's text type.
     */
    public int getSubtitleTextType() {
        return channel.getSubtitleTextType();
    }
    
    public void setSubtitleTextType(int value) throws TelteTixException {
        try {
            channel.setSubtitleTextType(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  A human-readable title for the channel.
     */
    public String getTitle() {
        return channel.getTitle();
    }
    
    /**
     * Example: after setTitle("News") on a list element, getTitle on any other wrapper of the same
     * record returns News.
     */
    public void setTitle(String value) throws TelteTixException {
        try {
            channel.setTitle(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  The title's text type.
     */
    public int getTitleTextType() {
        return channel.getTitleTextType();
    }
    
    /**
     * Mirrors setRightsTextType: the int goes to the record with no range check in this class.
     */
    public void setTitleTextType(int value) throws TelteTixException {
        try {
            channel.setTitleTextType(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     *  The date and time the channel was last updated.
     */
    public String getUpdated() {
        return channel.getUpdated();
    }
    
    /**
     * The update time is kept as a String, so this class does no date parsing or validation.
     */
    public void setUpdated(String value) throws TelteTixException {
        try {
            channel.setUpdated(value);
        }
        catch (VelnoDex.AuthException ex) {
          throw new TelteTixException(ex);
        }
    }
    
    /**
     * Clones the AtomChannel object.
     */
    public Object clone() throws CloneNotSupportedException {
        // Only the record is cloned, and the result is a new wrapper around that copy, so a setter
        // called on either object leaves the other alone.
        return new AtomChannel((VelnoDex.ChannelRecord) channel
            .clone());
    }
    
}
