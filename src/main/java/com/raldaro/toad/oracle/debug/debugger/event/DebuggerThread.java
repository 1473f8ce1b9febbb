/*
 * Pumps the JDI event queue of one target VM and turns its events into DebuggerListener callbacks,
 * while offering breakpoint, exception, step, resume and variable commands that delegate to
 * managers built in the constructor. run takes each EventSet off the queue and, holding the
 * listeners lock, passes every event to notifyEvent for a TargetListener or to handleEvent
 * otherwise. The set is resumed unless a breakpoint, step or exception event was handled, which
 * leaves the target suspended for inspection. breakpointEvent records the thread that step later
 * uses, and step stores breakpoint requests that stepEvent re-creates. After disconnection,
 * handleDisconnectedException drains the queue until a death or disconnect event clears connected.
 */
package com.raldaro.toad.oracle.debug.debugger.event;

import com.raldaro.toad.oracle.debug.debugger.BreakpointManager;
import com.raldaro.toad.oracle.debug.debugger.BreakpointSpec;
import com.raldaro.toad.oracle.debug.debugger.DebugThreadFactory;
import com.raldaro.toad.oracle.debug.debugger.ExceptionManager;
import com.raldaro.toad.oracle.debug.debugger.ExceptionSpec;
import com.raldaro.toad.oracle.debug.debugger.FrameSpec;
import com.raldaro.toad.oracle.debug.debugger.ThreadSpec;
import com.raldaro.toad.oracle.debug.debugger.ValueManager;
import com.raldaro.toad.oracle.debug.debugger.handler.StepManager;
import com.raldaro.toad.oracle.debug.debugger.handler.VariableHandler;
import com.raldaro.toad.oracle.debug.debugger.value.ValueSpec;
import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.ThreadReference;
import com.sun.jdi.VMDisconnectedException;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.event.AccessWatchpointEvent;
import com.sun.jdi.event.BreakpointEvent;
import com.sun.jdi.event.ClassPrepareEvent;
import com.sun.jdi.event.ClassUnloadEvent;
import com.sun.jdi.event.Event;
import com.sun.jdi.event.EventIterator;
import com.sun.jdi.event.EventQueue;
import com.sun.jdi.event.EventSet;
import com.sun.jdi.event.ExceptionEvent;
import com.sun.jdi.event.MethodEntryEvent;
import com.sun.jdi.event.MethodExitEvent;
import com.sun.jdi.event.ModificationWatchpointEvent;
import com.sun.jdi.event.StepEvent;
import com.sun.jdi.event.ThreadDeathEvent;
import com.sun.jdi.event.ThreadStartEvent;
import com.sun.jdi.event.VMDeathEvent;
import com.sun.jdi.event.VMDisconnectEvent;
import com.sun.jdi.event.VMStartEvent;
import com.sun.jdi.request.BreakpointRequest;
import com.sun.jdi.request.EventRequest;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class DebuggerThread extends Thread
{
    /**
     * Cleared by the VM death and disconnect handlers; it gates step, disposeVM, resumeVM,
     * setValue and stepEvent, and ends the loop in handleDisconnectedException.
     */
    private boolean connected;
    private String id;
    private VirtualMachine vm;
    /**
     * Target of the typed callbacks; it is also the only entry ever added to listeners.
     */
    private DebuggerListener listener;
    /**
     * Thread of the latest breakpoint hit, used by step; it is null until the first breakpoint,
     * and step events do not update it.
     */
    private ThreadReference lastThreadReference;
    private StepManager stepHandler;
    private VariableHandler variableHandler;
    private BreakpointManager breakpointManager;
    private ExceptionManager exceptionManager;
    private ValueManager valueManager;
    /**
     * Raw synchronized list; run holds its lock while iterating, which synchronizedList requires
     * for safe iteration.
     */
    private final List listeners = Collections.synchronizedList(new LinkedList());
    /**
     * Breakpoint requests returned by the last step call, re-created by stepEvent.
     */
    private List<BreakpointRequest> tempRequests;

    public DebuggerThread(final String id, final VirtualMachine virtualMachine, final DebuggerListener listener)
    {
        this.id = id;
        this.vm = virtualMachine;
        this.listeners.add(listener);
        this.listener = listener;
        this.connected = true;

        this.stepHandler = new StepManager(virtualMachine);
        this.variableHandler = new VariableHandler();
        this.breakpointManager = new BreakpointManager(virtualMachine);
        this.exceptionManager = new ExceptionManager(virtualMachine);
        this.valueManager = new ValueManager(virtualMachine);
    }

    public void run()
    {
        // No Runnable is passed to the superclass, so this call does nothing.
        super.run();

        // This local shadows the field and is never cleared, so the loop ends only through the
        // break after a VMDisconnectedException.
        boolean connected = true;
        do
        {
            try
            {
                // Blocks until the target sends an event set; an interrupt is printed and the loop
                // waits again.
                final EventSet set = this.vm.eventQueue().remove();
                synchronized (listeners)
                {
                    final ListIterator iterator = listeners.listIterator();

                    while (iterator.hasNext())
                    {
                        final Object listener = iterator.next();
                        // A fresh iterator per listener lets every listener see every event in the
                        // set.
                        final EventIterator eventIterator = set.eventIterator();
                        boolean resume = true;
                        while (eventIterator.hasNext())
                        {
                            final Event event = eventIterator.nextEvent();
                            if (listener instanceof TargetListener)
                            {
                                notifyEvent((TargetListener) listener, event);
                            }
                            else
                            {
                                // Only handleEvent results count; notifyEvent's return value is
                                // discarded, so resume stays true for a TargetListener.
                                resume &= handleEvent(event);
                            }
                        }
                        // A set left unresumed keeps the target suspended at the breakpoint, step
                        // or exception until it is resumed, for example by resumeVM.
                        if (resume)
                        {
                            set.resume();
                        }
                    }
                }
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
            catch (VMDisconnectedException e)
            {
                // The queue can still hold death and disconnect events after this exception; they
                // are drained there before run returns.
                handleDisconnectedException();
                break;
            }
        } while (connected);
    }

    synchronized void handleDisconnectedException()
    {
        EventQueue queue = this.vm.eventQueue();
        // Runs until a death or disconnect event clears the field connected; other events in these
        // sets are skipped, and every set is resumed.
        while (connected)
        {
            try
            {
                EventSet eventSet = queue.remove();
                EventIterator iter = eventSet.eventIterator();
                while (iter.hasNext())
                {
                    Event event = iter.nextEvent();
                    if (event instanceof VMDeathEvent)
                    {
                        virtualMachineDeathEvent((VMDeathEvent) event);
                    }
                    else if (event instanceof VMDisconnectEvent)
                    {
                        virtualMachineDisconnectEvent((VMDisconnectEvent) event);
                    }
                }
                eventSet.resume();
            }
            catch (InterruptedException exc)
            {
                exc.printStackTrace();
            }
        }
    }

    // region - PUBLIC -
    public void addBreakpoint(final BreakpointSpec spec)
    {
        System.out.println("addBreakpoint: " + spec.className + " @ " + spec.lineNumber);
        this.breakpointManager.addBreakpoint(spec);
    }

    public void removeBreakpoint(final BreakpointSpec spec)
    {
        this.breakpointManager.removeBreakpoint(spec);
    }

    public void updateBreakpoint(final BreakpointSpec spec)
    {
        System.out.println("updateBreakpoint: " + spec.className + " @ " + spec.lineNumber + " - " + spec.enabled);
        this.breakpointManager.updateBreakpoint(spec);
    }

    public void addException(final ExceptionSpec spec)
    {
        System.out.println("addException: " + spec.className);
        this.exceptionManager.addException(spec);
    }

    public void step(final String depth)
    {
        if (this.connected)
        {
            // Stores the returned requests so the next step event re-creates them.
            this.tempRequests = this.stepHandler.step(this.lastThreadReference, depth);
        }
    }

    public void disposeVM()
    {
        if (this.connected)
        {
            this.vm.dispose();
        }
    }

    public void resumeVM()
    {
        if (this.connected)
        {
            this.vm.resume();
        }
    }

    public List<ValueSpec> getValues(final FrameSpec frame)
    {
        // Unlike the other commands, this does not check connected first.
        return this.valueManager.getLocalVariables(frame);
    }

    public String setValue(final FrameSpec frame, final String path, final String value)
    {
        if (this.connected)
        {
            // Writes go through VariableHandler, not through valueManager.
            return variableHandler.setValue(vm, frame, path, value);
        }
        return null;
    }
    // endregion

    // region - PRIVATE -
    private boolean notifyEvent(final TargetListener listener, final Event event)
    {
        // A true result from eventReceived claims the event and skips the type-specific callback;
        // otherwise the matching callback's result is returned.
        if (listener.eventReceived(event))
        {
            return true;
        }

        if (event instanceof BreakpointEvent)
        {
            return listener.breakpointReached((BreakpointEvent) event);
        }
        if (event instanceof ExceptionEvent)
        {
            return listener.exceptionThrown((ExceptionEvent) event);
        }
        if (event instanceof StepEvent)
        {
            return listener.stepCompleted((StepEvent) event);
        }
        if (event instanceof ClassPrepareEvent)
        {
            return listener.classPrepared((ClassPrepareEvent) event);
        }
        if (event instanceof ClassUnloadEvent)
        {
            return listener.classUnloaded((ClassUnloadEvent) event);
        }
        if (event instanceof MethodEntryEvent)
        {
            return listener.methodEntered((MethodEntryEvent) event);
        }
        if (event instanceof MethodExitEvent)
        {
            return listener.methodExited((MethodExitEvent) event);
        }
        if (event instanceof AccessWatchpointEvent)
        {
            return listener.fieldAccessed((AccessWatchpointEvent) event);
        }
        if (event instanceof ModificationWatchpointEvent)
        {
            return listener.fieldModified((ModificationWatchpointEvent) event);
        }
        if (event instanceof ThreadStartEvent)
        {
            return listener.threadStarted((ThreadStartEvent) event);
        }
        if (event instanceof ThreadDeathEvent)
        {
            return listener.threadDied((ThreadDeathEvent) event);
        }
        if (event instanceof VMStartEvent)
        {
            return listener.vmStarted((VMStartEvent) event);
        }
        if (event instanceof VMDeathEvent)
        {
            return listener.vmDied((VMDeathEvent) event);
        }
        if (event instanceof VMDisconnectEvent)
        {
            return listener.vmDisconnected((VMDisconnectEvent) event);
        }

        // Reached only for an event type that none of the checks above covers.
        throw new InternalError("Unknown event type: " + event.getClass());
    }

    /**
     * Routes an event to its private handler and reports whether the set may be resumed.
     */
    private boolean handleEvent(final Event event)
    {
        if (event instanceof BreakpointEvent)
        {
            breakpointEvent((BreakpointEvent) event);
        }
        else if (event instanceof ClassPrepareEvent)
        {
            classPrepareEvent((ClassPrepareEvent) event);
        }
        else if (event instanceof ExceptionEvent)
        {
            exceptionEvent((ExceptionEvent) event);
        }
        else if (event instanceof StepEvent)
        {
            stepEvent((StepEvent) event);
        }
        else if (event instanceof ThreadDeathEvent)
        {
            threadDeathEvent((ThreadDeathEvent) event);
        }
        else if (event instanceof VMDeathEvent)
        {
            virtualMachineDeathEvent((VMDeathEvent) event);
        }
        else if (event instanceof VMDisconnectEvent)
        {
            virtualMachineDisconnectEvent((VMDisconnectEvent) event);
        }
        else if (event instanceof VMStartEvent)
        {
            vmStartEvent((VMStartEvent) event);
        }
        else if (event instanceof ClassUnloadEvent)
        {
            classUnloadEvent((ClassUnloadEvent) event);
        }
        else
        {
            // Kinds without a branch, such as thread start, method entry or watchpoint events,
            // throw an Error that run does not catch, which ends the event loop.
            throw new Error("Unexpected event: " + event);
        }

        // False for breakpoint, step and exception events keeps the target suspended; a set
        // holding a ClassPrepareEvent and a BreakpointEvent gives resume = true & false = false in
        // run.
        return !(event instanceof BreakpointEvent | event instanceof StepEvent | event instanceof ExceptionEvent);
    }

    private void breakpointEvent(final BreakpointEvent event)
    {
        System.out.println("breakpointEvent");

        // Stored before the callback, so a step issued in response to it uses this thread.
        this.lastThreadReference = event.thread();

        List<ThreadSpec> threads = DebugThreadFactory.getDebugThreads(this.vm, event.thread().uniqueID());
        this.listener.onBreakpoint(threads);
    }

    private void classPrepareEvent(final ClassPrepareEvent event)
    {
        System.out.println("classPrepareEvent");
        // Both managers act on the newly prepared class before the listener is told its name.
        this.breakpointManager.resolvePending(event);
        this.exceptionManager.resolvePending(event);
        this.listener.onClassPrepare(event.referenceType().name());
    }

    private void classUnloadEvent(final ClassUnloadEvent event)
    {
        System.out.println("classUnload ->" + event.className());
    }

    private void exceptionEvent(final ExceptionEvent event)
    {
        System.out.println("exceptionEvent");

        // The static builder expands the exception object with a seen set of its own.
        ValueSpec exceptionSpec = ValueManager.createValueSpec(event.exception());
        List<ThreadSpec> threadsSpec = DebugThreadFactory.getDebugThreads(vm, event.thread().uniqueID());

        this.listener.onException(exceptionSpec, threadsSpec);

        try
        {
            // The location is logged only after the callback; a class without source information
            // raises AbsentInformationException, which is just printed.
            System.out.println(event.location().sourceName() + " " + event.location().lineNumber());
        }
        catch (AbsentInformationException e)
        {
            e.printStackTrace();
        }
    }

    private void stepEvent(final StepEvent event)
    {
        System.out.println("stepEvent");

        // Step events that arrive after death or disconnect are ignored.
        if (!this.connected)
        {
            return;
        }

        if (tempRequests != null && !tempRequests.isEmpty())
        {
            for (BreakpointRequest tempRequest : this.tempRequests)
            {
                // Each stored request is re-created as a new request at the same location,
                // suspending all threads and copying the enabled flag.
                BreakpointRequest newRequest = this.vm.eventRequestManager().createBreakpointRequest(tempRequest.location());
                newRequest.setSuspendPolicy(EventRequest.SUSPEND_ALL);
                newRequest.setEnabled(tempRequest.isEnabled());
            }
        }

        List<ThreadSpec> threads = DebugThreadFactory.getDebugThreads(this.vm, event.thread().uniqueID());
        this.listener.onStep(threads);
    }

    private void threadDeathEvent(final ThreadDeathEvent event)
    {
        System.out.println("threadDeathEvent");
    }

    private void virtualMachineDeathEvent(final VMDeathEvent event)
    {
        System.out.println("vmDeathEvent");
        // From here on, step, resume, dispose and setValue do nothing, and
        // handleDisconnectedException stops looping.
        this.connected = false;
    }

    private void virtualMachineDisconnectEvent(final VMDisconnectEvent event)
    {
        System.out.println("vmDisconnectEvent");
        // Same effect as a death event: commands turn into no-ops and the drain loop ends.
        this.connected = false;
    }

    private void vmStartEvent(final VMStartEvent event)
    {
        List<ThreadSpec> threads = DebugThreadFactory.getDebugThreads(this.vm, event.thread().uniqueID());
        // The constructor's id is reported as the session id.
        this.listener.onVMStart(id, threads);
    }
    // endregion
}
