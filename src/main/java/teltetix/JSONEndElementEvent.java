/*
 * Carries, as element, the name of an element that has ended.
 */
package teltetix;

import java.util.EventObject;

public class JSONEndElementEvent extends EventObject {

    public String element = null;


    JSONEndElementEvent(Object source) {
        super(source);
    }
}
