package teltetix;

import java.util.EventObject;

/**
 * This event fires when a new connection request comes from the SSL server.
 */
public class FTPSSLServerAuthenticationEvent extends EventObject {
    /**
     * The server's certificate in DER encoded (binary) format.
     */
    public byte[] certEncoded = null;
    /**
     * The certificate subject.
     */
    public String certSubject = null;
    /**
     * Information about the authority of the certificate.
     */
    public String certIssuer = null;
    /**
     * Contains a text description of the status of the certificate.
     */
    public String status = null;
    /**
     * If Accept is set to false then the connection with the SSL server is not accepted.
     */
    public boolean accept = false;

    FTPSSLServerAuthenticationEvent(Object source) {
        super(source);
    }
}
