package VelnoDex;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;

/**
 * Opens an outgoing TCP Socket from a stored local and remote address pair, and keeps two flags.
 * setAddresses sets the flags from a purely textual IPv4/IPv6 check of the two addresses.
 * openSocket resolves both addresses and, when needed, picks a local address of the same family as
 * the remote one. It then binds, connects with a 300 ms timeout and sets both flags. Every failure
 * in openSocket returns null instead of throwing.
 */
class SocketConnector {
    private int timeoutMs = 300;
    private boolean connected = false;
    private boolean established = false;
    private String localAddress = "";
    private String remoteAddress = "";

    public boolean isConnected() {
        return this.connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isEstablished() {
        return this.established;
    }

    public void setEstablished(boolean established) {
        this.established = established;
    }

    public void setAddresses(String local, String remote) {
        // The flags are reclassified only when the pair changes. Repeating the same addresses
        // keeps flags that openSocket or the setters have set.
        if (!this.localAddress.equals(local) || !this.remoteAddress.equals(remote)) {
            this.localAddress = local;
            this.remoteAddress = remote;
            boolean localEmpty = local.length() == 0;
            boolean localIpv4 = this.isIpv4Address(local);
            boolean localIpv6 = this.isIpv6Address(local);
            boolean remoteIpv4 = this.isIpv4Address(remote);
            boolean remoteIpv6 = this.isIpv6Address(remote);
            if (localEmpty && (remoteIpv4 || remoteIpv6)) {
                this.connected = true;
                this.established = remoteIpv6;
            } else if (!localEmpty && (localIpv4 || localIpv6 || remoteIpv4 || remoteIpv6)) {
                this.connected = true;
                this.established = localIpv6 && remoteIpv6;
            } else {
                this.connected = false;
                this.established = true;
            }

        }
    }

    public void reset() {
        this.connected = false;
        this.established = false;
        this.localAddress = "";
        this.remoteAddress = "";
    }

    public Socket openSocket(int localPort, int remotePort, boolean reuseAddress, boolean noProxy) {
        InetAddress localInet = null;
        Object result = null;
        Socket socket = null;

        try {
            if (!CodecUtil.isNullOrEmpty(this.localAddress)) {
                localInet = NetUtil.resolveAddress(this.localAddress, true);
            }

            InetAddress remoteInet = NetUtil.resolveAddress(this.remoteAddress, true);
            // This search runs only when a specific local port is wanted but no local address is
            // set. Comparing runtime classes picks a candidate of the same address family as the
            // remote.
            if (localInet == null && localPort != 0) {
                // Pick a local address of the same family as the remote one.
                InetAddress[] candidates = InetAddress.getAllByName(remoteInet.isLoopbackAddress() ? "localhost" : InetAddress.getLocalHost().getHostName());

                for(int index = 0; index < candidates.length; ++index) {
                    if (candidates[index].getClass() == remoteInet.getClass()) {
                        localInet = candidates[index];
                        break;
                    }
                }

                if (localInet == null) {
                    // The throw happens inside the try, so the catch below turns it into a null
                    // return.
                    throw new AuthException(1118, "Failed to get a local address for socket");
                }
            }

            if (noProxy) {
                socket = new Socket(Proxy.NO_PROXY);
            } else {
                socket = new Socket();
            }

            if (reuseAddress) {
                socket.setReuseAddress(true);
            }

            if (localInet != null) {
                // When no local address is known, no bind happens and the system chooses the local
                // side.
                socket.bind(new InetSocketAddress(localInet, localPort));
            }

            socket.connect(new InetSocketAddress(remoteInet, remotePort), this.timeoutMs);
            this.established = true;
            this.connected = true;
            return socket;
        } catch (Exception error) {
            // Any failure clears established but leaves connected as it was. A partly opened
            // socket is closed, and errors from that close are ignored.
            this.established = false;
            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception closeError) {
                }
            }
            return null;
        }
    }

    private boolean isIpv4Address(String address) {
        String[] parts = CodecUtil.tokenize(address, ".");
        if (parts.length != 4) {
            return false;
        } else {
            for(int index = 0; index < parts.length; ++index) {
                try {
                    long octet = CodecUtil.parseLong(parts[index]);
                    if (octet < 0L || octet > 255L) {
                        return false;
                    }
                } catch (Exception error) {
                    return false;
                }
            }

            return true;
        }
    }

    private boolean isIpv6Address(String address) {
        // Requires a ':' and allows only ASCII letters, digits, ':' and '%'. For example
        // "fe80::1%eth0" passes.
        if (!CodecUtil.isNullOrEmpty(address) && address.contains(":")) {
            for(int index = 0; index < address.length(); ++index) {
                char ch = address.charAt(index);
                if ((ch < '0' || ch > '9') && (ch < 'a' || ch > 'z') && (ch < 'A' || ch > 'Z') && ch != ':' && ch != '%') {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }
}
