/*
 * Lower-level listener that receives raw JDI events, one boolean method per event type.
 * DebuggerThread.notifyEvent calls eventReceived first and, only when that returns false, the
 * method that matches the event's type.
 */
package com.raldaro.toad.oracle.debug.debugger.event;

import com.sun.jdi.event.AccessWatchpointEvent;
import com.sun.jdi.event.BreakpointEvent;
import com.sun.jdi.event.ClassPrepareEvent;
import com.sun.jdi.event.ClassUnloadEvent;
import com.sun.jdi.event.Event;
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

public interface TargetListener
{
    /**
     * DebuggerThread never calls this; it delivers the events of a set one at a time instead.
     */
    boolean eventSetReceived(EventSet set);

    /**
     * Returning true skips the type-specific method for this event; the result does not decide
     * whether run resumes the set.
     */
    boolean eventReceived(Event event);

    boolean breakpointReached(BreakpointEvent event);

    boolean exceptionThrown(ExceptionEvent event);

    boolean stepCompleted(StepEvent event);

    boolean classPrepared(ClassPrepareEvent event);

    boolean classUnloaded(ClassUnloadEvent event);

    boolean methodEntered(MethodEntryEvent event);

    boolean methodExited(MethodExitEvent event);

    boolean fieldAccessed(AccessWatchpointEvent event);

    boolean fieldModified(ModificationWatchpointEvent event);

    boolean threadStarted(ThreadStartEvent event);

    boolean threadDied(ThreadDeathEvent event);

    boolean vmStarted(VMStartEvent event);

    boolean vmDied(VMDeathEvent event);

    boolean vmDisconnected(VMDisconnectEvent event);
}
