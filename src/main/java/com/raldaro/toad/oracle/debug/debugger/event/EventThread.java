/*
 * Event loop of a debug session: hands each event set of the target VM and its events to the callbacks, and resumes the set unless an event stopped the target or the set is the VM start the session has already resumed.
 */
package com.raldaro.toad.oracle.debug.debugger.event;

import com.sun.jdi.VMDisconnectedException;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.event.BreakpointEvent;
import com.sun.jdi.event.ClassPrepareEvent;
import com.sun.jdi.event.Event;
import com.sun.jdi.event.EventQueue;
import com.sun.jdi.event.EventSet;
import com.sun.jdi.event.ExceptionEvent;
import com.sun.jdi.event.StepEvent;
import com.sun.jdi.event.VMDeathEvent;
import com.sun.jdi.event.VMDisconnectEvent;
import com.sun.jdi.event.VMStartEvent;

public class EventThread extends Thread {

    public interface Callbacks {
        void eventSet(EventSet events);

        void vmStartEvent(VMStartEvent event);

        void classPrepareEvent(ClassPrepareEvent event);

        void breakpointEvent(BreakpointEvent event);

        void exceptionEvent(ExceptionEvent event);

        void stepEvent(StepEvent event);

        void vmDeathEvent(VMDeathEvent event);

        void vmDisconnectEvent(VMDisconnectEvent event);
    }

    private final VirtualMachine vm;

    private Callbacks callbacks;

    private boolean connected = true;

    public EventThread(VirtualMachine vm) {
        this.vm = vm;
    }

    public synchronized void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
        notifyAll();
    }

    @Override
    public void run() {
        EventQueue queue = vm.eventQueue();

        try {
            // the session sets the callbacks after starting this thread
            synchronized (this) {
                while (callbacks == null) wait();
            }

            while (connected) {
                EventSet events = queue.remove();
                callbacks.eventSet(events);

                boolean resume = true;
                for (Event event : events) {
                    resume &= handleEvent(event);
                }

                if (resume && connected) events.resume();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (VMDisconnectedException e) {
            handleDisconnectedException();
        }
    }

    private void handleDisconnectedException() {
        EventQueue queue = vm.eventQueue();
        try {
            while (connected) {
                for (Event event : queue.remove()) {
                    if (event instanceof VMDeathEvent || event instanceof VMDisconnectEvent) {
                        handleEvent(event);
                    }
                }
            }
        } catch (InterruptedException | VMDisconnectedException e) {
            connected = false;
        }
    }

    // returns whether the target may go on after this event
    private boolean handleEvent(Event event) {
        if (event instanceof VMStartEvent) {
            callbacks.vmStartEvent((VMStartEvent) event);
            // the session resumed the target when it accepted it; resuming the start set again would let a later stop run on
            return false;
        } else if (event instanceof ClassPrepareEvent) {
            callbacks.classPrepareEvent((ClassPrepareEvent) event);
        } else if (event instanceof BreakpointEvent) {
            callbacks.breakpointEvent((BreakpointEvent) event);
            return false;
        } else if (event instanceof ExceptionEvent) {
            callbacks.exceptionEvent((ExceptionEvent) event);
            return false;
        } else if (event instanceof StepEvent) {
            callbacks.stepEvent((StepEvent) event);
            return false;
        } else if (event instanceof VMDeathEvent) {
            callbacks.vmDeathEvent((VMDeathEvent) event);
        } else if (event instanceof VMDisconnectEvent) {
            connected = false;
            callbacks.vmDisconnectEvent((VMDisconnectEvent) event);
        }

        return true;
    }
}
