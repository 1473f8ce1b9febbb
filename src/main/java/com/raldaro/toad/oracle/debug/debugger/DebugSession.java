/*
 * Runs one debugging session against a JDI virtual machine that connects back to a listening
 * socket. startListening waits for the connection and stores the accepted VM. setupEventThread
 * then builds the thread, breakpoint, exception, step and value managers around that VM and starts
 * an event thread. That thread's callbacks move the session State and report to the
 * DebuggerListener. The state field is written both by client calls and by the event thread, and
 * it decides whether breakpoint updates and value reads are carried out.
 */
package com.raldaro.toad.oracle.debug.debugger;

import com.raldaro.toad.oracle.debug.debugger.event.DebuggerListener;
import com.raldaro.toad.oracle.debug.debugger.event.EventThread;
import com.raldaro.toad.oracle.debug.debugger.handler.StepManager;
import com.raldaro.toad.oracle.debug.debugger.listen.ListeningThread;
import com.raldaro.toad.oracle.debug.debugger.value.ValueSpec;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.event.BreakpointEvent;
import com.sun.jdi.event.ClassPrepareEvent;
import com.sun.jdi.event.EventSet;
import com.sun.jdi.event.ExceptionEvent;
import com.sun.jdi.event.StepEvent;
import com.sun.jdi.event.VMDeathEvent;
import com.sun.jdi.event.VMDisconnectEvent;
import com.sun.jdi.event.VMStartEvent;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

public class DebugSession {
    public enum State {
        READY,
        RUNNING,
        SUSPENDED,
        TERMINATED
    }

    /**
     * Starts READY. Event callbacks set RUNNING on VM start, SUSPENDED on a breakpoint, exception
     * or step, and TERMINATED on death or disconnect; suspend, resume and dispose set it directly.
     */
    private State state = State.READY;

    /**
     * Stays null until the listening thread accepts a connection, and every VM-facing method here
     * dereferences it.
     */
    private VirtualMachine vm;

    private EventThread eventThread;
    private ListeningThread listeningThread;

    private ThreadManager threadManager;
    private BreakpointManager breakpointManager;
    private ExceptionManager exceptionManager;
    private StepManager stepManager;
    private ValueManager valueManager;

    private DebuggerListener sessionListener;

    public DebugSession(DebuggerListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    /**
     * The callback runs on the listening thread when a debuggee attaches. It stores the VM,
     * resumes it and reports the accept with a fresh random id. Locking on the session orders the
     * vm assignment against the event callbacks, which lock the same object.
     */
    public void startListening(ListenerSpec listener) {
        startListeningThread(listener);

        listeningThread.setCallbacks(acceptedVM -> {
            synchronized (this) {
                this.vm = acceptedVM;
                vm.resume();

                sessionListener.onListenAccepted(UUID.randomUUID().toString(), listener);
            }
        });
    }

    public void stopListening() {
        // Returns quietly when startListening was never called.
        if (listeningThread == null) return;
        listeningThread.stopListening();
    }

    public void addBreakpoint(BreakpointSpec breakpoint) {
        breakpointManager.addBreakpoint(breakpoint);
    }

    public void removeBreakpoint(BreakpointSpec breakpoint) {
        breakpointManager.removeBreakpoint(breakpoint);
    }

    public void updateBreakpoint(BreakpointSpec breakpoint) {
        // Changes are applied only while suspended; in any other state the call is dropped without
        // notice.
        if (state == State.SUSPENDED) {
            breakpointManager.updateBreakpoint(breakpoint);
        }
    }

    public void addException(ExceptionSpec exception) {
        exceptionManager.addException(exception);
    }

    public void suspend() {
        vm.suspend();

        state = State.SUSPENDED;
    }

    /**
     * JDI allows only one pending step request per thread, so leftover ones are cleared here.
     * Otherwise an old step could still fire after the VM runs again.
     */
    public void resume() {
        // delete step requests before resuming
        vm.eventRequestManager().deleteEventRequests(vm.eventRequestManager().stepRequests());

        vm.resume();

        state = State.RUNNING;
    }

    public void dispose() {
        vm.dispose();

        state = State.TERMINATED;
    }

    public String version() {
        return vm.version();
    }

    /**
     * The depth text is passed to StepManager for the thread that ThreadManager last marked
     * current from an event set. Clearing first avoids a DuplicateRequestException on that thread.
     */
    public void step(String depth) {
        // delete step requests before stepping
        vm.eventRequestManager().deleteEventRequests(vm.eventRequestManager().stepRequests());

        stepManager.step(threadManager.getCurrentThread(), depth);
    }

    public List<ValueSpec> getValues(FrameSpec frame) {
        // Frame variables are read only while suspended; in any other state an empty immutable
        // list is returned.
        if (state == State.SUSPENDED) {
            return valueManager.getLocalVariables(frame);
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Unlike getValues, this does not check state and leaves any guarding to ValueManager.
     */
    public String setValue(FrameSpec frame, String path, String value) {
        return valueManager.setValue(frame, path, value);
    }

    /**
     * Call this after a connection is accepted. Each manager and the event thread capture the vm
     * field as it is now, so calling earlier hands them null. The callbacks below run on the event
     * thread.
     */
    public void setupEventThread() {
        threadManager = new ThreadManager(vm);
        breakpointManager = new BreakpointManager(vm);
        exceptionManager = new ExceptionManager(vm);
        stepManager = new StepManager(vm);
        valueManager = new ValueManager(vm);

        startEventThread();

        this.eventThread.setCallbacks(new EventThread.Callbacks() {
            @Override
            public void eventSet(EventSet events) {
                // Runs for every event set, so ThreadManager knows which thread a later step
                // applies to.
                threadManager.updateCurrentThread(events);
            }

            @Override
            public void vmStartEvent(VMStartEvent event) {
                synchronized (DebugSession.this) {
                    state = State.RUNNING;
                }

                System.out.println("vmStarted");

                // No threads are gathered at start, so the listener receives an empty list.
                List<ThreadSpec> threads = new Vector<>();

                sessionListener.onVMStart(UUID.randomUUID().toString(), threads);
            }

            @Override
            public void classPrepareEvent(ClassPrepareEvent event) {
                // Deferred breakpoints and exception requests for the newly prepared class are
                // created before the listener is told.
                breakpointManager.resolvePending(event);
                exceptionManager.resolvePending(event);

                sessionListener.onClassPrepare(event.referenceType().name());
            }

            @Override
            public void breakpointEvent(BreakpointEvent event) {
                synchronized (DebugSession.this) {
                    state = State.SUSPENDED;

                    System.out.println("breakpoint");

                    // Snapshot of all VM threads with the hit thread flagged current, built while
                    // the session lock is held.
                    List<ThreadSpec> threads = DebugThreadFactory.getDebugThreads(vm, event.thread().uniqueID());

                    sessionListener.onBreakpoint(threads);
                }
            }

            @Override
            public void exceptionEvent(ExceptionEvent event) {
                synchronized (DebugSession.this) {
                    state = State.SUSPENDED;

                    ValueSpec exception = ValueManager.createValueSpec(event.exception());

                    List<ThreadSpec> threads = DebugThreadFactory.getDebugThreads(vm, event.thread().uniqueID());

                    sessionListener.onException(exception, threads);
                }
            }

            @Override
            public void stepEvent(StepEvent event) {
                synchronized (DebugSession.this) {
                    state = State.SUSPENDED;
                }

                // Unlike breakpoints and exceptions, this snapshot and report happen outside the
                // lock.
                List<ThreadSpec> threads = DebugThreadFactory.getDebugThreads(vm, event.thread().uniqueID());

                sessionListener.onStep(threads);
            }

            @Override
            public void vmDeathEvent(VMDeathEvent event) {
                synchronized (DebugSession.this) {
                    state = State.TERMINATED;

                    sessionListener.onVMDeath();
                }
            }

            @Override
            public void vmDisconnectEvent(VMDisconnectEvent event) {
                synchronized (DebugSession.this) {
                    state = State.TERMINATED;

                    sessionListener.onVMDisconnect();
                }
            }
        });
    }

    private void startEventThread() {
        eventThread = new EventThread(vm);
        // Daemon, so the event loop does not keep the host JVM alive at exit.
        eventThread.setDaemon(true);
        eventThread.start();
    }

    private void startListeningThread(ListenerSpec listener) {
        listeningThread = new ListeningThread(listener);
        listeningThread.start();
    }
}
