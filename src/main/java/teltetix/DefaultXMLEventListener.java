package teltetix;

/**
 * This is an empty implementation of the XMLEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultXMLEventListener implements XMLEventListener {
    /**
     * This event fires when a run of XML character data is received.
     */
    public void characters(XMLCharactersEvent arg) {}

    /**
     * This event fires when a comment is parsed.
     */
    public void comment(XMLCommentEvent arg) {}

    /**
     * This event fires when an end tag of an XML element is parsed.
     */
    public void endElement(XMLEndElementEvent arg) {}

    /**
     * This event fires when the end of the namespace scope for a particular prefix is reached.
     */
    public void endPrefixMapping(XMLEndPrefixMappingEvent arg) {}

    /**
     * This event is fired when the parser encounters a fatal error.
     */
    public void error(XMLErrorEvent arg) {}

    /**
     * This event fires when an entity is parsed.
     */
    public void evalEntity(XMLEvalEntityEvent arg) {}

    /**
     * This event fires when an ignorable run of white space is received.
     */
    public void ignorableWhitespace(XMLIgnorableWhitespaceEvent arg) {}

    /**
     * This event fires with declaration contents of an XML meta tag.
     */
    public void meta(XMLMetaEvent arg) {}

    /**
     * This event fires when XML processing instructions are parsed.
     */
    public void PI(XMLPIEvent arg) {}

    /**
     * This event is fired for each of CDATA, COMMENT, UNPARSED and CONDITIONAL special sections.
     */
    public void specialSection(XMLSpecialSectionEvent arg) {}

    /**
     * This event fires when the start tag of an XML element is parsed.
     */
    public void startElement(XMLStartElementEvent arg) {}

    /**
     * This event fires when the beginning of a namespace scope for a particular prefix is reached.
     */
    public void startPrefixMapping(XMLStartPrefixMappingEvent arg) {}

    /**
     * This event fires when the XML file parsing begins or ends.
     */
    public void XML(XMLXMLEvent arg) {}
}
