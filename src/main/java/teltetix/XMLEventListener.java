package teltetix;

import java.util.EventListener;

public interface XMLEventListener extends EventListener
{

   /**
      Fired when a chunk of character data is parsed.
   */
   public void characters(XMLCharactersEvent e);


   /**
      This event is fired when a comment is encountered.
   */
   public void comment(XMLCommentEvent e);


   /**
      This event is fired when the end tag for an element is found.
   */
   public void endElement(XMLEndElementEvent e);


   /**
      Fired when the namespace mapping is finished.
   */
   public void endPrefixMapping(XMLEndPrefixMappingEvent e);


   /**
      This event is fired when an error is encountered.
   */
   public void error(XMLErrorEvent e);


   /**
      Fired when the value of an entity reference is needed.
   */
   public void evalEntity(XMLEvalEntityEvent e);


   /**
      Fired when ignorable whitespace is encountered.
   */
   public void ignorableWhitespace(XMLIgnorableWhitespaceEvent e);


   /**
      Fired when a metadata element encountered.
   */
   public void meta(XMLMetaEvent e);


   /**
      Fired when a processing instruction is encountered.
   */
   public void PI(XMLPIEvent e);


   /**
      Fired when a DTD (BEGIN), CDATA (BEGIN), or PSOURCE is encountered.
   */
   public void specialSection(XMLSpecialSectionEvent e);


   /**
      This event is fired when the beginning tag is found.
   */
   public void startElement(XMLStartElementEvent e);


   /**
      Fired when the namespace mapping starts.
   */
   public void startPrefixMapping(XMLStartPrefixMappingEvent e);


   /**
      Fired when the 'xml' special instruction is encountered.
   */
   public void XML(XMLXMLEvent e);



}
