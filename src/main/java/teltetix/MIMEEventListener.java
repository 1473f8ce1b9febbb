/*
 * MIME callbacks for errors, headers and progress; an implementer must provide all three methods.
 */
package teltetix;

import java.util.EventListener;

public interface MIMEEventListener extends EventListener {
	public void error(MIMEErrorEvent ce);
	public void header(MIMEHeaderEvent ce);
	public void progress(MIMEProgressEvent ce);
}
