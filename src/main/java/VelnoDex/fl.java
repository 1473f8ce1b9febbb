package VelnoDex;

import java.net.Socket;

/**
 * A single connection that reports its data, status and SSL events to its owning handler.
 *
 */
public class fl extends ia implements xt, Cloneable {

    /* Reference to connection handler */
    private hx t = null;

    /* Flags */
    private int u = 0;

    /* Flag set through g() and read through l_() */
    protected boolean r = false;

    /* Connection id*/
    protected String s = null;

    /* Current  data*/
    private byte[] v = bq;

    fl(hx ssl, Socket sock, Object owner, String connectionId) {
        super(null, sock, owner);

        t = ssl;
        this.s = connectionId;

    }

    public void e(String msg) {
        if (T.I() != null) {
            T.I().k(msg);
        }
    }

    public String x() {
        String prefix = "*";
        if (T.I() != null) {
            prefix = T.I().i();
        }

        return prefix;
    }

    @Override
    public void g(boolean value) {
        r = value;
    }

    @Override
    public boolean l_() {
        return r;
    }

    /**
     * The identifier of this connection.
     *
     */
    public String z() {
        return s;
    }

    /**
     * The current data of this connection.
     *
     */
    public byte[] A() {
        return this.v;
    }

    public void b_(byte[] newValue) {
        this.v = newValue;
    }

    /**
     * Sets the data from a part of the given buffer.
     */
    public void a(byte[] newBuffer, int startPos, int endPos) {
        this.b_(ro.a(newBuffer, startPos, endPos));
    }

    public String B() {
        return m_();
    }

    @Override
    public void C() {
        u = this.bY() ? 16 : 0;
    }

    @Override
    public void b(int code, String message) {
        t.a((Object) this.s, code, message);
    }

    @Override
    public void D() {
        t.i(this.s);
    }

    @Override
    public void b(byte[] text, boolean eol) {

        //A pending flag with bytes 20, 0, 0, 12 (a TLS Finished message header)
        if (this.u > 0 && text.length >= 4 && text[0] == 0x14 && text[1] == 0x0
                && text[2] == 0 && text[3] == 12) {

            //Skip this transitional data
            this.u = 0;
            return;
        }

        this.u = 0;
        t.a((Object) this.s, text, eol);
    }

    @Override
    public void c(int errorCode, String message) {
        t.b((Object) this.s, errorCode, message);
    }

    @Override
    public void a(int status, String description) {
        t.c((Object) this.s, status, description);
    }

    @Override
    public void fireSSLServerAuthentication(byte[] certEncoded, String certSubject, String certIssuer, String status, boolean[] accept) {
        t.a(s, certEncoded, certSubject, certIssuer, status, accept);
    }

    @Override
    public void fireSSLStatus(String message) {
        t.a(s, message);
    }

    @Override
    public void fireSSLClientAuthentication(String certId, byte[] certEncoded, String subject, String issuer, String status, boolean[] accept) {
        this.t.a(s, certEncoded, subject, issuer, status, accept);
    }

    @Override
    public void fireSSLStatus(String connectionId, String message) {
        t.a(this.s, message);
    }

    @Override
    public void fireSSLConnectionRequest(String localEndpoint, String remoteEndpoint, String serverName, int[] derSuites, String[] ciphersuites, String[] curves, String[] signatureSchemes) {
        t.a(this.s, remoteEndpoint, serverName, derSuites, ciphersuites, curves, signatureSchemes);
    }

    /**
     * Cloning is not supported; always throws.
     */
    @Override
    public Object clone() {
        throw new rq(702, "Clone is not supported by Connection.");
    }
}
