package teltetix;

import java.util.EventObject;

public class XMPPMessageInEvent
   extends EventObject
{
  
  /** The ID attribute of the message element.  */
  public String messageId;
  
  /** The sender of the message, without the domain and resource.  */
  public String from;
  
  /** The domain of the sender's account.  */
  public String domain;
  
  /** The resource that sent this message.  */
  public String resource;
  
  /** The type of the last message received.
The following types of XMPP messages can be received:
* 0 (Normal) When a Normal message is received, the MessageText property is filled with the
contents of the message.
* 1 (Chat) When a Chat message is received, the MessageText property is filled with the
contents of the message.
* 2 (Groupchat) When a Groupchat message is received, the MessageText property is filled
with the contents of the message.
* 3 (Headline) When a Headline message is received, the MessageText property is filled with
the contents of the message.
* 4 (Unknown) When a message is received and its type attribute is empty, the MessageText
property is filled with the contents of the message.  */
  public int messageType;
  
  /** The subject of a message.  */
  public String subject;
  
  /** The thread of a message.  */
  public String messageThread;
  
  /** The contents of a message.  */
  public String messageText;
  
  /** The HTML contents of a message.  */
  public String messageHTML;
  
  /** The full XML trail of the message stanza.  */
  public String other;
  

  XMPPMessageInEvent(Object source)
  {
    super(source);
    this.messageId = null;
    this.from = null;
    this.domain = null;
    this.resource = null;
    this.messageType = 0;
    this.subject = null;
    this.messageThread = null;
    this.messageText = null;
    this.messageHTML = null;
    this.other = null;
  }
}
