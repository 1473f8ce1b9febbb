/*
 * Runs one socket listen session on a background thread. It finds the JDK socket listening
 * connector, fills in its local address, port and timeout from the ListenerSpec, and accepts
 * target VM connections. Each accepted VM goes to onListenAccepted, and while continuous is set it
 * keeps accepting on the same address. When accepting ends, normally or by I/O error, it stops the
 * connector and deregisters from the manager. Failures are reported through onListenError.
 */
package com.raldaro.toad.oracle.debug.debugger.listen;

import com.raldaro.toad.oracle.debug.debugger.ErrorSpec;
import com.raldaro.toad.oracle.debug.debugger.ListenerSpec;
import com.sun.jdi.Bootstrap;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.connect.Connector;
import com.sun.jdi.connect.IllegalConnectorArgumentsException;
import com.sun.jdi.connect.ListeningConnector;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class ListeningConnectorRunnable implements Runnable {

    /**
     * Assigned in launchTarget, so stopListening depends on run having reached that point.
     */
    private ListeningConnector listeningConnector;

    /**
     * The same argument map is used for start, accept and stop, so all three use the same port and
     * address.
     */
    private Map<String, ? extends Connector.Argument> arguments;

    private ListenerSpec listenerSpec;

    private ListeningConnectorListener listener;

    private ListeningConnectorManager manager;

    ListeningConnectorRunnable(ListenerSpec listenerSpec, ListeningConnectorListener listener, ListeningConnectorManager manager) {
        this.listenerSpec = listenerSpec;
        this.listener = listener;
        this.manager = manager;
    }

    public ListenerSpec getListenerSpec() {
        return listenerSpec;
    }

    @Override
    public void run() {
        launchTarget();
    }

    private void launchTarget() {
        listeningConnector = findListeningConnector();

        arguments = listeningConnector.defaultArguments();
        // localAddress is set only when the connector offers it. Port and timeout are set as
        // strings, so port 5005 becomes "5005".
        Connector.Argument localAddressArg = arguments.get("localAddress");

        if (localAddressArg != null)
            localAddressArg.setValue(listenerSpec.localAddress);


        arguments.get("port").setValue(String.valueOf(listenerSpec.port));
        arguments.get("timeout").setValue(String.valueOf(listenerSpec.timeout));


        VirtualMachine vm;

        try {

            // startListening returns the address actually bound, which is printed.
            String address = listeningConnector.startListening(arguments);
            System.out.println("Listening on: " + address);


            do {

                // accept blocks until a VM connects or the timeout passes. A timeout arrives as an
                // IOException and ends the loop through the catch below.
                vm = listeningConnector.accept(arguments);
                System.out.println("Connection established");

                // The callback runs on this thread, so a slow handler delays the next accept.
                listener.onListenAccepted(vm, listenerSpec);

            } while (listenerSpec.continuous);


            // Reached only after an accept when continuous is false. The connector is stopped and
            // this runnable removes itself from the manager.
            listeningConnector.stopListening(arguments);
            manager.getRunnables().remove(this);

        } catch (IOException e) {
            // On I/O failure the connector is stopped with its errors ignored, the runnable
            // deregisters, and the listener gets an error with code 1.
            System.out.println("Unable to launch target virtual machine: " + e.getLocalizedMessage());

            try {
                listeningConnector.stopListening(arguments);
            } catch (IOException | IllegalConnectorArgumentsException ignored) {
            }
            manager.getRunnables().remove(this);

            ErrorSpec error = new ErrorSpec(1, e.getLocalizedMessage());
            listener.onListenError(listenerSpec, error);

        } catch (IllegalConnectorArgumentsException e) {

            // Argument errors are reported with code 1. On this path the connector is not stopped
            // and the runnable stays in the manager's list.
            ErrorSpec error = new ErrorSpec(1, e.getLocalizedMessage());
            listener.onListenError(listenerSpec, error);

            System.out.println("listen-error: " + e.getLocalizedMessage());
        }

    }

    /**
     * Returns the connector named com.sun.jdi.SocketListen. If none exists, an Error is thrown out
     * of run.
     */
    private ListeningConnector findListeningConnector() {
        List<ListeningConnector> listeningConnectors = Bootstrap.virtualMachineManager().listeningConnectors();

        for (ListeningConnector listeningConnector : listeningConnectors) {
            if (listeningConnector.name().equals("com.sun.jdi.SocketListen")) {
                return listeningConnector;
            }
        }

        throw new Error("No socket listening connector found.");
    }

    /**
     * Called by the manager from its own thread. A failure to stop is rethrown to that caller as
     * an Error.
     */
    void stopListening() {
        try {
            listeningConnector.stopListening(arguments);

        } catch (IOException | IllegalConnectorArgumentsException e) {
            throw new Error(e.getLocalizedMessage());
        }
    }

}
