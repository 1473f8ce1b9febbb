// Accepts the tokens of the HTTP Negotiate scheme: Kerberos/SPNEGO through KerberosAcceptor (JDK GSS-API); raw NTLM tokens are refused.
package VelnoDex;

class NtlmEngine {
	private static final byte[] NTLM_SIGNATURE = CodecUtil.toBytes("NTLMSSP\0");

	private final boolean server;
	private final KerberosAcceptor acceptor = new KerberosAcceptor();
	private String principal = "";
	private String keyTab = "";
	private boolean loggedIn = false;

	NtlmEngine(boolean server) {
		this.server = server;
	}

	// The KDC host of the realm.
	public void setDomain(String kdc) {
		acceptor.setKdcHost(kdc == null ? "" : kdc);
	}

	// The Kerberos realm.
	public void setWorkstation(String realm) {
		acceptor.setRealm(realm == null ? "" : realm);
	}

	// The service principal and its keytab file.
	public void setCredentials(String scheme, String principal, String keyTab) {
		this.principal = principal == null ? "" : principal;
		this.keyTab = keyTab == null ? "" : keyTab;
		loggedIn = false;
	}

	// Accepts the client's token and returns the reply token (empty when there is none).
	public byte[] processToken(String scheme, String user, String password, String domain, String target, byte[] input, byte[] extra) throws AuthException {
		if (!server)
			throw new AuthException(1300, "Only the accepting side of " + scheme + " is supported.");
		if (input.length >= NTLM_SIGNATURE.length && ByteStream.startsWith(input, NTLM_SIGNATURE))
			throw new AuthException(1300, "NTLM tokens are not supported; use Kerberos.");
		if (!loggedIn) {
			acceptor.acceptLogin(principal, keyTab);
			loggedIn = true;
		}
		byte[] reply = acceptor.acceptToken(input);
		return reply == null ? new byte[0] : reply;
	}

	public boolean isComplete() {
		return acceptor.isEstablished();
	}

	// The client's principal, e.g. "user@REALM".
	public String getPrincipal() {
		return acceptor.getSourceName();
	}

	// The client's principal without its realm.
	public String getUserName() {
		String name = getPrincipal();
		int at = name.indexOf('@');
		return at < 0 ? name : name.substring(0, at);
	}

	public String getMechanism() {
		return loggedIn ? "Kerberos" : "";
	}
}
