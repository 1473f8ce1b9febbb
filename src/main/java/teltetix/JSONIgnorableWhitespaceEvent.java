/*
 * Carries a run of whitespace text in its public text field.
 */
package teltetix;

import java.util.EventObject;

public class JSONIgnorableWhitespaceEvent extends EventObject {

    public String text = null;


    JSONIgnorableWhitespaceEvent(Object source) {
        super(source);
    }
}
