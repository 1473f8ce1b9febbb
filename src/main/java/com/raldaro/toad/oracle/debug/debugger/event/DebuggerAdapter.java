/*
 * Gives every DebuggerListener callback an empty body, so a listener can extend this class and
 * override only the events it needs; each method returns immediately and has no effect.
 */
package com.raldaro.toad.oracle.debug.debugger.event;

import com.raldaro.toad.oracle.debug.debugger.ErrorSpec;
import com.raldaro.toad.oracle.debug.debugger.ListenerSpec;
import com.raldaro.toad.oracle.debug.debugger.ThreadSpec;
import com.raldaro.toad.oracle.debug.debugger.value.ValueSpec;

import java.util.List;

public class DebuggerAdapter implements DebuggerListener
{
    public void onVersion(final String version)
    {

    }

    public void onVMDisconnect()
    {

    }

    public void onVMDeath()
    {

    }

    public void onBreakpoint(final List<ThreadSpec> threads)
    {

    }

    public void onException(final ValueSpec exception, final List<ThreadSpec> threads)
    {

    }

    public void onStep(final List<ThreadSpec> threads)
    {

    }

    public void onVMStart(final String sessionId, final List<ThreadSpec> threads)
    {

    }

    public void onListenStart(final String sessionId, final ListenerSpec listener)
    {

    }

    public void onListenError(final ListenerSpec listener, final ErrorSpec error)
    {

    }

    public void onListenAccepted(final String sessionId, final ListenerSpec listener)
    {

    }

    public void onClassPrepare(final String className)
    {

    }

    /**
     * Not declared by DebuggerListener, so it can be reached only through a DebuggerAdapter
     * reference; DebuggerThread holds its listener as a DebuggerListener and never calls it.
     */
    public void onMethodEntry(final String id, final String className, final String methodName)
    {

    }
}
