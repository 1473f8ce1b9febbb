/*
 * Tracks the session's current thread: the thread of the last event that stopped at a location (breakpoint, step, exception).
 */
package com.raldaro.toad.oracle.debug.debugger;

import com.sun.jdi.ThreadReference;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.event.Event;
import com.sun.jdi.event.EventSet;
import com.sun.jdi.event.LocatableEvent;

public class ThreadManager {

    // set on the event thread, read by the session's requests
    private volatile ThreadReference currentThread;

    public ThreadManager(VirtualMachine vm) {
        // the current thread is read from the event sets of this VM's event loop
    }

    public void updateCurrentThread(EventSet events) {
        for (Event event : events) {
            if (event instanceof LocatableEvent) {
                currentThread = ((LocatableEvent) event).thread();
            }
        }
    }

    public ThreadReference getCurrentThread() {
        return currentThread;
    }
}
