package VelnoDex;

/**
 * Handles HTTP authentication for NTLM/Negotiate through NtlmEngine, and for Basic and Digest. It
 * builds challenges and checks Authorization values. Credential decisions are delegated to an
 * HttpConnection listener through three calls: notifyAuthStep lets it supply the expected
 * password, notifyAuthResult lets it overrule the verdict through accepted[0], and notifyAuthError
 * reports failures. For NTLM/Negotiate, processToken keeps the `initialized` and `kerberos` flags
 * across handshake rounds and clears `initialized` when a handshake finishes or fails.
 */
class HttpAuthenticator {
    private NtlmEngine ntlmEngine = new NtlmEngine(true);
    private boolean initialized = false;
    private boolean kerberos = false;
    private DigestEngine digestEngine = new DigestEngine();
    private String nonce = "";
    public String ntlmDomain = "";
    public String ntlmWorkstation = "";
    public String userName = "";
    public String password = "";
    public HttpConnection listener = null;

    public String getScheme() {
        return "NTLM";
    }

    /**
     * done is a one-element out-parameter that reports whether the handshake ended with
     * acceptance. The return value is "scheme base64token" for the reply, or "" when the engine
     * produced no output or failed.
     */
    public String processToken(String scheme, String token, boolean[] done) {
        String challenge = "";
        String principal = "";
        String scratch = "";
        String response = "";
        boolean failed = false;
        done[0] = false;
        byte[] input = CodecUtil.decodeBase64(token);
        // The engine is configured only on the first round of each handshake. Because initialized
        // is cleared at the end, the next handshake configures it again.
        if (!this.initialized) {
            this.ntlmEngine.setDomain(this.ntlmDomain);
            this.ntlmEngine.setWorkstation(this.ntlmWorkstation);
            this.ntlmEngine.setCredentials(scheme, this.userName, this.password);
            this.kerberos = false;
            this.initialized = true;
        }

        byte[] extraData = null;

        byte[] output;
        try {
            output = this.ntlmEngine.processToken(scheme, "", "", "", "", input, (byte[])extraData);
        } catch (AuthException error) {
            // A failed round starts the handshake over and reports code 0 with the engine's
            // message.
            this.initialized = false;
            this.notifyAuthError(0, error.getMessage());
            return "";
        }

        if (output != null && output.length > 0) {
            response = scheme + " " + CodecUtil.bytesToString(CodecUtil.encodeBase64(output, false));
            // Only Negotiate can finish while it still returns a token. Under any other scheme,
            // the handshake finishes only when the engine returns no output.
            if (scheme.equals("Negotiate")) {
                if (!this.kerberos) {
                    // Once a token of type 2 has been seen, the kerberos flag stays set for the
                    // rest of the handshake.
                    this.kerberos = this.getNegotiateType(output) == 2;
                }

                if (this.ntlmEngine.isComplete()) {
                    done[0] = true;
                }
            }
        } else {
            done[0] = true;
        }

        if (done[0]) {
            boolean[] accepted = new boolean[]{done[0]};
            String user = this.ntlmEngine.getUserName();
            if (this.kerberos) {
                principal = this.ntlmEngine.getPrincipal();
                // A configured userName that differs from the Kerberos principal pre-sets a
                // rejection. The listener still receives accepted and can change it.
                if (!CodecUtil.isNullOrEmpty(this.userName) && !CodecUtil.sameText(this.userName, principal)) {
                    accepted[0] = false;
                }
            }

            String method = this.kerberos ? "Kerberos" : "NTLM";
            String blank = "";
            this.notifyAuthStep(method, user, blank, new String[]{""});
            this.notifyAuthResult(method, user, "", blank, principal, accepted);
            // done now carries the listener's final verdict, not just the end of the handshake.
            done[0] = accepted[0];
            if (!done[0]) {
                failed = true;
            }
        }

        if (failed || done[0]) {
            this.initialized = false;
        }

        return response;
    }

    public String getMechanism() {
        return this.ntlmEngine.getMechanism();
    }

    public String makeBasicChallenge(String nonce) {
        this.nonce = nonce;
        return "Basic realm=\"" + nonce + "\"";
    }

    public boolean verifyBasic(String authorization) {
        String encoded = this.stripPrefix("Basic", authorization);
        byte[] decoded = CodecUtil.decodeBase64(encoded);
        String credentials = CodecUtil.bytesToString(decoded);
        // Anything other than exactly two parts, such as text without ':', is rejected with code
        // 202.
        String[] parts = CodecUtil.split(credentials, ":", true);
        if (parts.length != 2) {
            this.notifyAuthError(202, "Invalid Basic authentication.");
            return false;
        } else {
            String[] expectedPassword = new String[]{""};
            this.notifyAuthStep("Basic", parts[0], this.nonce, expectedPassword);
            // The listener fills in expectedPassword[0] during notifyAuthStep. With no listener,
            // only an empty password matches.
            boolean[] accepted = new boolean[]{expectedPassword[0].equals(parts[1])};
            this.notifyAuthResult("Basic", parts[0], this.nonce, parts[1], "", accepted);
            if (!accepted[0]) {
                this.notifyAuthError(0, "Failed on Basic authentication.");
                return false;
            } else {
                return true;
            }
        }
    }

    public String makeDigestChallenge(String nonce) {
        this.nonce = nonce;
        // The digest engine is reset for each new challenge, and the nonce is stored so
        // verifyDigest can report it to the listener.
        this.digestEngine.reset();
        String challenge = this.digestEngine.createChallenge(nonce, "MD5");
        return challenge;
    }

    public boolean verifyDigest(String method, String uri, String authorization) {
        this.digestEngine.setRequest(method, uri, (byte[])null);
        String digestValue = this.stripPrefix("Digest", authorization);
        String parsed = this.digestEngine.parseAuthorization(digestValue);
        // With no challenge issued, the realm from the parsed header is used in its place for the
        // listener calls.
        if (this.nonce.length() == 0) {
            this.nonce = this.digestEngine.getRealm();
        }

        String[] expectedPassword = new String[]{""};
        this.notifyAuthStep("Digest", this.digestEngine.getUsername(), this.nonce, expectedPassword);
        boolean valid = this.digestEngine.verifyResponse(expectedPassword[0], parsed);
        boolean[] accepted = new boolean[]{valid};
        this.notifyAuthResult("Digest", this.digestEngine.getUsername(), this.nonce, expectedPassword[0], "", accepted);
        if (!accepted[0]) {
            this.notifyAuthError(0, "Failed on Digest authentication.");
            return false;
        } else {
            return true;
        }
    }

    public int getNegotiateType(byte[] token) {
        ByteStream stream = new ByteStream();
        stream.writeAll(token);
        // DER encoding of the Kerberos V5 mechanism OID.
        byte[] kerberosOid = new byte[]{42, -122, 72, -122, -9, 18, 1, 2, 2};
        int position = stream.indexOf(kerberosOid);
        // Returns -1 when the marker is missing or starts at position 0. Otherwise it reads the
        // byte just after the 9-byte marker as an unsigned value from 0 to 255.
        if (position > 0) {
            int typeIndex = position + 9;
            int type = token[typeIndex];
            type &= 255;
            return type;
        } else {
            return -1;
        }
    }

    private String stripPrefix(String scheme, String authorization) {
        // The match is case-sensitive and needs exactly one space. The AuthException is not caught
        // by verifyBasic or verifyDigest, so it reaches their callers.
        if (!authorization.startsWith(scheme + " ")) {
            throw new AuthException(202, "Invalid authorization");
        } else {
            return authorization.substring((scheme + " ").length());
        }
    }

    protected void notifyAuthStep(String scheme, String user, String realm, String[] password) {
        if (this.listener != null) {
            this.listener.fireAuthInfo(scheme, user, realm, password);
        }

    }

    protected void notifyAuthResult(String scheme, String user, String realm, String password, String principal, boolean[] accepted) {
        if (this.listener != null) {
            this.listener.checkCredentials(scheme, user, realm, password, principal, accepted);
        }

    }

    protected void notifyAuthError(int code, String message) {
        if (this.listener != null) {
            this.listener.fireError(code, message);
        }

    }
}
