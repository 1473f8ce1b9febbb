package VelnoDex;

import java.net.Socket;
import java.util.Hashtable;

/**
 * Extends ConnectionBase with Kerberos settings (SPN, keytab file, KDC, realm), which it exposes
 * as named configuration properties. It creates an HttpConnection for each socket handed to
 * newSession. Every protocol, authentication and TLS callback is passed on to a single
 * SecurityListener, and all of them are dropped when no listener is set. setSecure also moves the
 * port between 80 and 443.
 */
public class SecureClient extends ConnectionBase {
    private String hostName;
    private String spn;
    private String keytabFile;
    private String kdc;
    private String realm;
    private boolean tls;
    private SecurityListener listener;

    public String getHostName() {
        return this.hostName;
    }

    /**
     * A substring test, so "host.local" matches "local". It returns false when hostName is null.
     */
    public boolean matchesHost(String text) {
        String schemes = this.getHostName();
        return schemes != null && schemes.contains(text);
    }

    public void setListener(SecurityListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSpn(String spn) {
        this.spn = spn;
    }

    @Override
    public String getSpn() {
        return this.spn;
    }

    public void setKeytabFile(String keytabFile) {
        this.keytabFile = keytabFile;
    }

    public String getKeytabFile() {
        return this.keytabFile;
    }

    public void setKdc(String kdc) {
        this.kdc = kdc;
    }

    public String getKdc() {
        return this.kdc;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    public String getRealm() {
        return this.realm;
    }

    @Override
    public void setSecure(boolean secure) {
        // Only the default port of the old mode is swapped. For example, 80 becomes 443 when
        // turning security on, while 8080 stays 8080. The base class is called only when the mode
        // actually changes.
        if (this.isSecure() != secure) {
            // Switch between the default HTTP and HTTPS ports.
            if (secure) {
                if (this.getPort() == 80) {
                    this.setPort(443);
                }
            } else if (this.getPort() == 443) {
                this.setPort(80);
            }

            super.setSecure(secure);
        }

    }

    public boolean isTls() {
        return this.tls;
    }

    @Override
    void closeAllSessions(int code) throws AuthException {
        super.closeAllSessions(code);
        // The loop works on a copy of the table, so sessions added or removed during the refreshes
        // do not disturb the enumeration.
        Hashtable snapshot = (Hashtable)this.sessions.clone();
        KeyEnumerator keys = NetUtil.enumerateKeys(snapshot);

        // The inner loop skips null entries, and the method returns once the keys run out. Each
        // remaining connection gets refresh().
        while(true) {
            HttpConnection connection;
            do {
                if (!keys.hasMoreKeys()) {
                    return;
                }

                Object value = NetUtil.lookup(snapshot, keys.nextKey());
                connection = (HttpConnection)value;
            } while(connection == null);

            connection.refresh();
        }
    }

    @Override
    protected String getProperty(ConfigProperty property) throws AuthException {
        if (property.isNamed("KerberosSPN")) {
            if (property.isGet()) {
                return this.getSpn();
            }

            this.setSpn(property.getValue());
        } else if (property.isNamed("KerberosKeytabFile")) {
            if (property.isGet()) {
                return this.getKeytabFile();
            }

            this.setKeytabFile(property.getValue());
        } else if (property.isNamed("KerberosKDC")) {
            if (property.isGet()) {
                return this.getKdc();
            }

            this.setKdc(property.getValue());
        } else {
            if (!property.isNamed("KerberosRealm")) {
                return super.getProperty(property);
            }

            if (property.isGet()) {
                return this.getRealm();
            }

            this.setRealm(property.getValue());
        }

        return "";
    }

    @Override
    protected ProtocolSession newSession(Socket socket, String address) {
        return new HttpConnection(this, socket, address, address);
    }

    @Override
    protected void closeSession(Object session) {
        HttpConnection connection = (HttpConnection)session;
        // Closing while holding the connection's own lock keeps the close from interleaving with
        // other code that synchronizes on that lock.
        synchronized(connection.getLock()) {
            connection.close(true, false);
        }
    }

    @Override
    protected void notifyMessage(String name, int code, String text) {
        if (this.listener != null) {
            this.listener.notifyMessage(name, code, text);
        }

    }

    @Override
    protected void notifyFlags(String name, int code, boolean[] flags) {
        if (this.listener != null) {
            this.listener.notifyFlags(name, code, flags);
        }

    }

    @Override
    protected void notifyData(String name, byte[] data, boolean flag) {
        if (this.listener != null) {
            this.listener.notifyData(name, data, flag);
        }

    }

    @Override
    protected void notifyInfo(String name, int code, String text) {
        if (this.listener != null) {
            this.listener.notifyInfo(name, code, text);
        }

    }

    @Override
    protected void notifyError(String name, int code, String text) {
        if (this.listener != null) {
            this.listener.notifyError(name, code, text);
        }

    }

    public void notifyAuth(String name, String first, String second) {
        if (this.listener != null) {
            this.listener.notifyAuth(name, first, second);
        }

    }

    public void notifyAuthResult(String name, String first, String second, String third) {
        if (this.listener != null) {
            this.listener.notifyAuthResult(name, first, second, third);
        }

    }

    public void notifyAuthFlags(String name, String first, String second, String third, boolean[] flags) {
        if (this.listener != null) {
            this.listener.notifyAuthFlags(name, first, second, third, flags);
        }

    }

    public void notifyDetails(String name, int code, String first, String second) {
        if (this.listener != null) {
            this.listener.notifyDetails(name, code, first, second);
        }

    }

    @Override
    public void fireStatus(Object connectionId, String message) {
        if (this.listener != null) {
            this.listener.fireSSLStatus((String)connectionId, message);
        }

    }

    @Override
    public void fireClientAuth(Object connectionId, byte[] certEncoded, String certSubject, String certIssuer, String status, boolean[] accept) {
        if (this.listener != null) {
            this.listener.fireSSLClientAuthentication((String)connectionId, certEncoded, certSubject, certIssuer, status, accept);
        }

    }

    @Override
    public void fireConnectionRequest(Object connectionId, String supportedCipherSuites, String supportedSignatureAlgs, int[] certStoreType, String[] certStore, String[] certPassword, String[] certSubject) {
        if (this.listener != null) {
            this.listener.fireSSLConnectionRequest((String)connectionId, supportedCipherSuites, supportedSignatureAlgs, certStoreType, certStore, certPassword, certSubject);
        }

    }

    public void notifyCertificates(String name, String first, String second, String third, String[] result) {
        if (this.listener != null) {
            this.listener.notifyCertificates(name, first, second, third, result);
        }

    }

    public void notifyChain(String name, String first, String second, String third, String fourth, String fifth, boolean[] flags) {
        if (this.listener != null) {
            this.listener.notifyChain(name, first, second, third, fourth, fifth, flags);
        }

    }
}
