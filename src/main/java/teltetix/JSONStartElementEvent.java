/*
 * Carries, as element, the name of an element that has started.
 */
package teltetix;

import java.util.EventObject;

public class JSONStartElementEvent extends EventObject {

    public String element = null;


    JSONStartElementEvent(Object source) {
        super(source);
    }
}
