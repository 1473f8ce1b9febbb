/*
 * Settings for one listening socket: a continuous flag, local address, port and timeout.
 */
package com.raldaro.toad.oracle.debug.debugger;

public class ListenerSpec {
    public final boolean continuous;
    public final String localAddress;
    public final int port;
    public final int timeout;

    public ListenerSpec(boolean continuous, String localAddress, int port, int timeout) {
        this.continuous = continuous;
        this.localAddress = localAddress;
        this.port = port;
        this.timeout = timeout;
    }

    /**
     * Equality and hash use port alone, so specs on the same port with a different address or
     * timeout count as the same listener.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        ListenerSpec other = (ListenerSpec) obj;

        return this.port == other.port;
    }

    @Override
    public int hashCode() {
        return 31 * Integer.hashCode(port);
    }
}
