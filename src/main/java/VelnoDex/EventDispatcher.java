// Access to the GUI toolkit's event queue; SessionConfig picks the subclass that suits the running JDK.
package VelnoDex;

abstract class EventDispatcher {

	// Dispatches the GUI events already queued, when called on the GUI's event thread, so a wait there keeps the GUI alive.
	abstract void pumpEvents();
}
