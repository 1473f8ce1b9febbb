/*
 * Holds one listed resource: its URI, display name, language, length, content type and
 * modification time.
 */
package teltetix;

import java.util.EventObject;

/*
 Fired while a directory listing is being processed.
*/
public class WebDAVDirListEvent
    extends EventObject
{
  public String resourceURI = null;

  public String displayName = null;

  public String contentLanguage = null;

  public long contentLength = 0L;

  public String contentType = null;

  /**
   * Kept as a String and not parsed into a date.
   */
  public String lastModified = null;

  WebDAVDirListEvent(Object source) {
    super(source);
  }

}
