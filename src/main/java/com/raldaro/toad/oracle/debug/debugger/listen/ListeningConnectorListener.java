package com.raldaro.toad.oracle.debug.debugger.listen;

import com.raldaro.toad.oracle.debug.debugger.ErrorSpec;
import com.raldaro.toad.oracle.debug.debugger.ListenerSpec;
import com.sun.jdi.VirtualMachine;

/**
 * Callback interface through which a listener reports each accepted target VM, or a listen
 * failure, together with the spec it was started for.
 */
public interface ListeningConnectorListener {

    void onListenAccepted(VirtualMachine vm, ListenerSpec spec);

    void onListenError(ListenerSpec spec, ErrorSpec error);
}
