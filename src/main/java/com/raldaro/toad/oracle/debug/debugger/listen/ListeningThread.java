/*
 * A Thread subclass that listens on the JDK socket connector, configured from a ListenerSpec, and
 * passes each accepted VM to a ListeningCallbacks. setCallbacks must be called before a connection
 * arrives, because the accept loop calls it without a check. When continuous is false, it stops
 * listening right after the first accept. On I/O or argument errors it stops listening quietly and
 * ends the thread with an Error.
 */
package com.raldaro.toad.oracle.debug.debugger.listen;

import com.raldaro.toad.oracle.debug.debugger.ListenerSpec;
import com.sun.jdi.Bootstrap;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.connect.Connector;
import com.sun.jdi.connect.IllegalConnectorArgumentsException;
import com.sun.jdi.connect.ListeningConnector;

import java.io.IOException;
import java.util.Map;

public class ListeningThread extends Thread {

    /**
     * Must be set before the first connection is accepted.
     */
    private ListeningCallbacks callbacks;

    private final ListenerSpec listener;

    private ListeningConnector connector;

    private Map<String, ? extends Connector.Argument> arguments;

    public interface ListeningCallbacks {
        void listenAccepted(VirtualMachine vm);
    }

    public ListeningThread(ListenerSpec listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        // If no socket listening connector exists, the thread returns without reporting anything.
        connector = Bootstrap.virtualMachineManager().listeningConnectors().stream()
                .filter(c -> c.name().equals("com.sun.jdi.SocketListen"))
                .findFirst()
                .orElse(null);

        if (connector == null)
            return;

        arguments = connector.defaultArguments();
        // localAddress is set only when the connector offers it. Port and timeout are passed as
        // strings.
        Connector.Argument localAddressArg = arguments.get("localAddress");

        if (localAddressArg != null)
            localAddressArg.setValue(listener.localAddress);


        arguments.get("port").setValue(String.valueOf(listener.port));
        arguments.get("timeout").setValue(String.valueOf(listener.timeout));


        VirtualMachine vm;

        try {

            connector.startListening(arguments);
            System.out.println("Start listening...");

            do {
                vm = connector.accept(arguments);
                // With a one-shot spec, listening stops before the callback runs, so no other
                // target can connect while the VM is being handled.
                if (!listener.continuous)
                    connector.stopListening(arguments);

                System.out.println("Listener accepted");
                // The callback runs on this thread. With continuous set, the next accept waits
                // until the callback returns.
                callbacks.listenAccepted(vm);
            } while (listener.continuous);

        } catch (IOException | IllegalConnectorArgumentsException e) {
            stopListeningQuietly();
            // The Error ends this thread's run and goes to its uncaught-exception handling, not to
            // the code that started the thread.
            throw new Error("Unable to launch target virtual machine: " + e.getLocalizedMessage());
        }
    }

    /**
     * Needs run to have assigned connector and arguments. Connector failures are rethrown as an
     * Error.
     */
    public void stopListening() {
        try {
            connector.stopListening(arguments);
        } catch (IOException | IllegalConnectorArgumentsException e) {
            throw new Error(e.getLocalizedMessage());
        }
    }

    public void setCallbacks(ListeningCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Used on the error path, where the connector may not be listening, so stop failures are
     * ignored.
     */
    private void stopListeningQuietly() {
        try {
            connector.stopListening(arguments);
        } catch (IOException | IllegalConnectorArgumentsException ignored) {
            // not listening or already stopped
        }
    }

}
