/*
 * Marks the end of a document and carries no data beyond its source.
 */
package teltetix;

import java.util.EventObject;

public class JSONEndDocumentEvent extends EventObject {


    JSONEndDocumentEvent(Object source) {
        super(source);
    }
}
