// Keeps a GUI responsive while a session waits: dispatches its queued events through the platform's dispatcher.
package VelnoDex;

final class GuiEventPump {

	private GuiEventPump() {
	}

	static void pump(SessionConfig session) {
		EventDispatcher platform = SessionConfig.platform;
		if(platform != null) {
			platform.pumpEvents();
		}
	}
}
