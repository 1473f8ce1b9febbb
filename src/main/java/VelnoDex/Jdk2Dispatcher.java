// The event dispatcher for JDK 1.2 and 1.3: on the GUI's event thread it takes the queued events and dispatches them.
package VelnoDex;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.MenuComponent;
import java.awt.Toolkit;

class Jdk2Dispatcher extends EventDispatcher {

	@Override
	void pumpEvents() {
		if(!EventQueue.isDispatchThread()) {
			return;
		}
		EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
		try {
			while(queue.peekEvent() != null) {
				dispatch(queue.getNextEvent());
			}
		} catch(InterruptedException ie) {
			Thread.currentThread().interrupt();
		}
	}

	// what EventQueue.dispatchEvent does, which is not public
	void dispatch(AWTEvent event) {
		Object src = event.getSource();
		if(event instanceof ActiveEvent) {
			((ActiveEvent)event).dispatch();
		} else if(src instanceof Component) {
			((Component)src).dispatchEvent(event);
		} else if(src instanceof MenuComponent) {
			((MenuComponent)src).dispatchEvent(event);
		}
	}
}
