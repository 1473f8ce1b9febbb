/*
 * Keeps several debuggee VMs apart under random UUID keys and routes client requests to the
 * DebuggerThread stored under the given id. Listening is delegated to ListeningConnectorManager
 * with this object as the callback target. Accepted connections therefore arrive in
 * onListenAccepted, and listen errors are forwarded to the DebuggerListener.
 */
package com.raldaro.toad.oracle.debug.debugger;

import com.raldaro.toad.oracle.debug.debugger.event.DebuggerListener;
import com.raldaro.toad.oracle.debug.debugger.event.DebuggerThread;
import com.raldaro.toad.oracle.debug.debugger.listen.ListeningConnectorListener;
import com.raldaro.toad.oracle.debug.debugger.listen.ListeningConnectorManager;
import com.raldaro.toad.oracle.debug.debugger.value.ValueSpec;
import com.sun.jdi.VirtualMachine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Debugger implements ListeningConnectorListener {
    /**
     * Holds VMs by the id generated in onListenAccepted.
     */
    private Map<String, VirtualMachine> vms;
    /**
     * Holds per-id worker threads, which the id-routed methods below look up.
     */
    private Map<String, DebuggerThread> threads;

    private ListeningConnectorManager listeningConnectorManager;

    private DebuggerListener debuggerListener;

    DebugSession session;

    public Debugger(DebuggerListener listener) {
        this.vms = new HashMap<>();
        this.threads = new HashMap<>();

        this.listeningConnectorManager = new ListeningConnectorManager();

        this.debuggerListener = listener;
    }

    public void startListening(ListenerSpec listener) {
        listeningConnectorManager.startListening(listener, this);
    }

    public void stopListening(ListenerSpec listener) {
        listeningConnectorManager.stopListening(listener);
    }

    public void addBreakpoint(String id, BreakpointSpec spec) {
    }

    public void removeBreakpoint(String id, BreakpointSpec spec) {
        // HashMap.get returns null for an unknown id, so each id-routed method here throws
        // NullPointerException when given one.
        DebuggerThread session = threads.get(id);

        session.removeBreakpoint(spec);
    }

    public void updateBreakpoint(String id, BreakpointSpec spec) {
        DebuggerThread session = threads.get(id);

        session.updateBreakpoint(spec);
    }

    public void addException(String id, ExceptionSpec spec) {
        DebuggerThread session = threads.get(id);

        session.addException(spec);
    }

    public void step(String id, String depth) {
        DebuggerThread session = threads.get(id);

        session.step(depth);
    }

    public void disposeVM(String id) {
        DebuggerThread session = threads.get(id);

        session.disposeVM();
    }

    public void resumeVM(String id) {
        DebuggerThread session = threads.get(id);

        session.resumeVM();
    }

    public List<ValueSpec> getValues(String id, FrameSpec frame) {
        DebuggerThread session = threads.get(id);

        return session.getValues(frame);
    }

    public String setValue(String id, FrameSpec frame, String path, String value) {
        DebuggerThread session = threads.get(id);

        return session.setValue(frame, path, value);
    }

    @Override
    public void onListenAccepted(VirtualMachine vm, ListenerSpec listener) {
        // Each accepted connection gets a new random id, so a VM reconnecting on the same port is
        // tracked as a separate entry.
        String id = UUID.randomUUID().toString();

        vms.put(id, vm);

        startThread(id, vm);
    }

    @Override
    public void onListenError(ListenerSpec listener, ErrorSpec error) {
        debuggerListener.onListenError(listener, error);
    }

    private void startThread(String id, VirtualMachine vm) {
    }
}
