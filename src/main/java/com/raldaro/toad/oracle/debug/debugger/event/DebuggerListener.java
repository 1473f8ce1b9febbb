/*
 * Callbacks through which DebuggerThread reports target VM events, with threads and exceptions
 * already turned into spec objects. Its handlers call onBreakpoint, onStep, onException,
 * onClassPrepare and onVMStart.
 */
package com.raldaro.toad.oracle.debug.debugger.event;

import com.raldaro.toad.oracle.debug.debugger.ErrorSpec;
import com.raldaro.toad.oracle.debug.debugger.ListenerSpec;
import com.raldaro.toad.oracle.debug.debugger.ThreadSpec;
import com.raldaro.toad.oracle.debug.debugger.value.ValueSpec;

import java.util.List;

public interface DebuggerListener
{
    void onVersion(String version);

    void onBreakpoint(List<ThreadSpec> threads);

    void onVMDeath();

    void onVMDisconnect();

    void onException(ValueSpec exception, List<ThreadSpec> threads);

    void onStep(List<ThreadSpec> threads);

    /**
     * sessionId is the id DebuggerThread was constructed with.
     */
    void onVMStart(String sessionId, List<ThreadSpec> threads);

    void onListenStart(String sessionId, ListenerSpec listener);

    void onListenError(ListenerSpec listener, ErrorSpec error);

    void onListenAccepted(String sessionId, ListenerSpec listener);

    void onClassPrepare(String className);
}
