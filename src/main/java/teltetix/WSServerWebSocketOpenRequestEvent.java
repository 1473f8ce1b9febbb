/*
 * Carries one client's upgrade request: request URI, Host and Origin headers, subprotocols,
 * extensions and raw request headers, with public mutable response fields.
 */
package teltetix;

import java.util.EventObject;

/*
 Fired when the server's upgrade is requested by a client.
*/
public class WSServerWebSocketOpenRequestEvent
    extends EventObject
{
  public String connectionId = null;

  public String requestURI = null;

  public String hostHeader = null;

  public String originHeader = null;

  public String subProtocols = null;

  public String extensions = null;

  public String requestHeaders = null;

  /**
   * Starts at 0, and responseHeaders at null, until something assigns them.
   */
  public int statusCode = 0;

  public String responseHeaders = null;

  WSServerWebSocketOpenRequestEvent(Object source) {
    super(source);
  }

}
