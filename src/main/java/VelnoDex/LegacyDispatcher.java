// The event dispatcher for JDK 1.1, which cannot tell the GUI's event thread apart: it leaves the queue alone.
package VelnoDex;

class LegacyDispatcher extends EventDispatcher {

	@Override
	void pumpEvents() {
	}
}
