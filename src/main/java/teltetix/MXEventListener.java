/*
 * MX lookup callbacks for errors and responses; an implementer must supply both methods.
 */
package teltetix;

import java.util.EventListener;

public interface MXEventListener extends EventListener {
	public void error(MXErrorEvent ce);
	public void response(MXResponseEvent ce);
}
