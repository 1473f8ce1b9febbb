/*
 * Carries a piece of text in its public text field.
 */
package teltetix;

import java.util.EventObject;

public class JSONJSONEvent extends EventObject {

    public String text = null;


    JSONJSONEvent(Object source) {
        super(source);
    }
}
