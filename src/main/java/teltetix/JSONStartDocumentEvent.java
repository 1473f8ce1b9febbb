/*
 * Marks the start of a document and carries no data beyond its source.
 */
package teltetix;

import java.util.EventObject;

public class JSONStartDocumentEvent extends EventObject {


    JSONStartDocumentEvent(Object source) {
        super(source);
    }
}
