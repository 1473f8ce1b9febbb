/*
 * Tracks the active listeners and runs each one on its own thread. startListening registers a
 * ListeningConnectorRunnable before starting it. stopListening finds one by an equal ListenerSpec,
 * stops its connector and drops it. A runnable also removes itself from this list when its accept
 * loop ends.
 */
package com.raldaro.toad.oracle.debug.debugger.listen;

import com.raldaro.toad.oracle.debug.debugger.ListenerSpec;

import java.util.ArrayList;
import java.util.List;

public class ListeningConnectorManager {

    private List<ListeningConnectorRunnable> runnables = new ArrayList<>();

    /**
     * Package-private so that a runnable can remove itself from the list when it finishes.
     */
    List<ListeningConnectorRunnable> getRunnables() {
        return runnables;
    }

    public void startListening(ListenerSpec listenerSpec, ListeningConnectorListener listener) {
        ListeningConnectorRunnable runnable = new ListeningConnectorRunnable(listenerSpec, listener, this);
        runnables.add(runnable);

        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * Only the first runnable with an equal spec is stopped. An unknown spec does nothing.
     */
    public void stopListening(ListenerSpec listenerSpec) {
        ListeningConnectorRunnable runnable = runnables.stream()
                .filter(p -> p.getListenerSpec().equals(listenerSpec))
                .findFirst().orElse(null);

        if (runnable == null)
            return;

        runnable.stopListening();
        runnables.remove(runnable);
    }

}
