/*
 * Carries the description of one message part: id, long size, content type, file name, encoding,
 * parameters, multipart mode, content id and disposition, all set by package code.
 */
package teltetix;

import java.util.EventObject;

public class IMAPMessagePartEvent extends EventObject {

    public String partId = null;
    public long size = 0;
    public String contentType = null;
    public String fileName = null;
    public String contentEncoding = null;
    public String parameters = null;
    public String multipartMode = null;
    public String contentId = null;
    public String contentDisposition = null;


    IMAPMessagePartEvent(Object source) {
        super(source);
    }
}
