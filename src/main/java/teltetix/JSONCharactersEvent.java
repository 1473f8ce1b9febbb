/*
 * Carries a run of text in its public text field.
 */
package teltetix;

import java.util.EventObject;

public class JSONCharactersEvent extends EventObject {

    public String text = null;


    JSONCharactersEvent(Object source) {
        super(source);
    }
}
