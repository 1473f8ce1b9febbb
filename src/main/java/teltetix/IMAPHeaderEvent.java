/*
 * Carries one header as a field name and a value in public strings.
 */
package teltetix;

import java.util.EventObject;

public class IMAPHeaderEvent extends EventObject {

    public String field = null;
    public String value = null;


    IMAPHeaderEvent(Object source) {
        super(source);
    }
}
