/*
 * Multicast callbacks for incoming data, errors and readiness to send, each taking its own event
 * class.
 */
package teltetix;

import java.util.EventListener;

public interface MCastEventListener extends EventListener {
	public void dataIn(MCastDataInEvent ce);
	public void error(MCastErrorEvent ce);
	public void readyToSend(MCastReadyToSendEvent ce);
}
