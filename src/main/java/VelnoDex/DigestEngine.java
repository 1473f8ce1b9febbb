/*
 * Implements both sides of HTTP Digest authentication over one mutable set of fields. As a client,
 * parseChallenge loads realm, nonce, opaque, qop and algorithm from a challenge header, and
 * setCredentials and setRequest supply the user and the request. buildAuthorization then bumps the
 * nonce count and emits the header with the hash from computeResponse. As a server,
 * createChallenge issues a random nonce and opaque, parseAuthorization checks a client's
 * parameters against them and stores the client's values, and verifyResponse recomputes the hash
 * with the password. The method and URI that verifyResponse hashes come from setRequest, not from
 * the parsed header.
 */
package VelnoDex;

class DigestEngine {
    private String realm = "";

    private String qop = "";

    private String nonce = "";

    private String opaque = "";

    private String algorithm = "";

    private String cnonce = "";

    private int nonceCount = 0;

    private String username = "";

    private String password = "";

    private String uri = "";

    private String method = "";

    private byte[] entityBody = new byte[0];

    /**
     * Clears only the per-challenge values and leaves credentials and request data intact;
     * algorithm returns to MD5, which the constructor also ends up with through reset.
     */
    public void resetChallenge() {
        realm = "";
        qop = "";
        nonce = "";
        opaque = "";
        algorithm = "MD5";
        cnonce = "";
        nonceCount = 0;
    }

    public void reset() {
        resetChallenge();
        username = "";
        password = "";
        uri = "";
        method = "";
        entityBody = new byte[0];
    }

    public DigestEngine() {
        reset();
    }

    public void setCredentials(String username,
                               String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getRealm() {
        return realm;
    }

    public void setRequest(String method,
                           String uri,
                           byte[] entityBody) {
        this.method = method;
        this.uri = uri;
        this.entityBody = entityBody;
        // A null body becomes an empty array, so auth-int hashing always has an array to convert.
        if (this.entityBody == null)
            this.entityBody = new byte[0];
    }

    /**
     * Every call starts from a cleared challenge, so values from an earlier challenge never carry
     * over; parameters missing from the header stay empty, except algorithm, which becomes MD5.
     */
    public void parseChallenge(String header) {
        resetChallenge();

        // Here we do not check for invalid or missing params.
        // No exceptions are thrown.

        qop = getParam(header, "qop");
        algorithm = getParam(header, "algorithm");
        if (algorithm.length() == 0)
            algorithm = "MD5";
        realm = getParam(header, "realm");
        nonce = getParam(header, "nonce");
        opaque = getParam(header, "opaque");

        // From a list such as auth, auth-int, the first entry that is exactly auth or auth-int is
        // kept; if none matches, qop ends empty and the response uses the form without nonce count
        // and cnonce.
        if (qop.length() > 0) {
            String[] qopvalues = CoreUtils.split(qop, ",", true);
            qop = "";
            for (int i = 0; i < qopvalues.length; i++)
                if (qopvalues[i].equals("auth") || qopvalues[i].equals("auth-int")) {
                    qop = qopvalues[i];
                    break;
                }
        }

        if (qop.length() > 0 && !cnonce.startsWith("*")) {
            // The cnonce hashes the challenge fields together with the current time, so each new
            // challenge yields a different cnonce, and the count restarts at 0 for it.
            cnonce = qop + algorithm + realm + nonce + opaque + System.currentTimeMillis();
            cnonce = digestHex(6, cnonce);
            nonceCount = 0;
        }
    }

    public String computeResponse() {
        // Important: nonceCount should be already incremented
        // by the calling routine

        String cnonce = this.cnonce;
        // A leading asterisk on the stored cnonce is dropped before hashing; buildAuthorization
        // strips it the same way, so the header and the hash agree.
        if (cnonce.startsWith("*"))
            cnonce = cnonce.substring(1);

        // Only algorithm names beginning with MD5 set the digest selector and A1; for any other
        // name, digest stays -1 and A1 stays empty.
        int digest = -1;
        String hA1 = "";
        if (algorithm.startsWith("MD5")) {
            digest = 6;

            // A1 = unq(username-value) ":" unq(realm-value) ":" passwd
            hA1 = username + ":" + realm + ":" + password;

            // A1 = H(unq(username-value) ":" unq(realm-value) ":" passwd) ":" unq(nonce-value) ":" unq(cnonce-value)
            if (algorithm.equalsIgnoreCase("MD5-sess"))
                hA1 = digestHex(digest, hA1) + ":" + nonce + ":" + cnonce;
        }

        String hA2 = method + ":" + uri; // A2 = Method ":" digest-uri-value
        if (qop.equalsIgnoreCase("auth-int")) { // A2 = Method ":" digest-uri-value ":" H(entity-body)
            hA2 = hA2 + ":" + digestHex(digest, CoreUtils.bytesToString(entityBody));
        }

        // When qop is not specified:
        //      response = H ( H(A1) ":" nonce-value ":" H(A2) )
        // If qop is specified:
        //      response = H ( H(A1) ":" nonce-value ":" nonce-count ":" cnonce-value ":" qop-value ":" H(A2) )

        String kd = nonce + ":";
        if (qop.length() > 0) {
            // The count is turned into text through its 4-byte form and transform(8, ...);
            // parseAuthorization reads the same field back as base 16.
            String nc = CoreUtils.bytesToString(CoreUtils.transform(8, CoreUtils.intToBytes(nonceCount, 4)));

            kd = kd + nc + ":" + cnonce + ":" + qop + ":";
        }

        kd = kd + digestHex(digest, hA2);

        // Final step, H(H(A1) ":" kd), where kd already ends with H(A2).
        String response = digestPair(digest, digestHex(digest, hA1), kd);
        return response;
    }

    // build the "Authorization" header for this request
    public String buildAuthorization() {
        // check username, nonce
        if (username.length() == 0 || nonce.length() == 0)
            return "";

        StringBuffer buffer = new StringBuffer("Digest username=\"" + username + "\"");
        buffer.append(", realm=\"" + realm + "\"");
        if (qop.length() > 0)
            buffer.append(", qop=\"" + qop + "\"");
        buffer.append(", algorithm=\"" + algorithm + "\"");
        buffer.append(", uri=\"" + uri + "\"");
        buffer.append(", nonce=\"" + nonce + "\"");
        // The count is incremented before computeResponse runs, so the nc sent and the nc hashed
        // match. The first header after a challenge carries 1 and each later call uses the next
        // value, so call this once per request.
        byte[] nc = CoreUtils.transform(8, CoreUtils.intToBytes(++nonceCount, 4));
        buffer.append(", nc=" + CoreUtils.bytesToString(nc));

        //  cnonce-value
        String cnonce = this.cnonce;
        if (cnonce.startsWith("*"))
            cnonce = cnonce.substring(1);
        // The cnonce is written even when qop is empty, in which case it is the empty string.
        buffer.append(", cnonce=\"" + cnonce + "\"");

        // compute response
        String response = computeResponse();

        buffer.append(", response=\"" + response + "\"");
        if (opaque.length() > 0)
            buffer.append(", opaque=\"" + opaque + "\"");

        return buffer.toString();
    }

    /**
     * Sets up server-side state: the realm and the upper-cased algorithm are stored, and nonce and
     * opaque each come from 20 random bytes encoded by CoreUtils.encodeBytes. nonceCount restarts
     * at 0, so the first client request with qop must carry an nc of at least 1.
     */
    public String createChallenge(String realm, String algorithm) {
        this.realm = realm;
        this.algorithm = algorithm.toUpperCase();
        this.nonceCount = 0;
        // generate nonce
        byte[] nonce = RandomSource.nextBytes(20);
        this.nonce = CoreUtils.encodeBytes(nonce);
        byte[] opaque = RandomSource.nextBytes(20);
        this.opaque = CoreUtils.encodeBytes(opaque);
        // challenge:
        TextBuilder tmp = new TextBuilder();
        tmp.append("Digest ");
        // Realm, nonce and opaque are quoted but algorithm is not; getParam reads both forms.
        tmp.appendFormat("realm=\"%s\",", new Object[]{realm});
        tmp.append("qop=\"auth, auth-int\",");
        tmp.appendFormat("algorithm=%s,", new Object[]{this.algorithm});
        tmp.appendFormat("nonce=\"%s\",", new Object[]{this.nonce});
        tmp.appendFormat("opaque=\"%s\"", new Object[]{this.opaque});
        return tmp.build();
    }

    // returns digest auth response
    public String parseAuthorization(String value) {
        // Parsed values go into locals. Stored fields change only where they are empty before the
        // checks, and the rest change after all checks pass.
        String nonce = "";
        String username = "";
        String realm = "";
        String cnonce = "";
        String uri = "";
        String algorithm = "";
        String opaque = "";
        String qop = "";
        String nc = "";
        String res = "";
        String param;
        String mparam = "";
        // parse the authorization
        while (value.length() > 0) {
            // remove spaces
            while (value.charAt(0) == ' ' || value.charAt(0) == '\t')
                value = value.substring(1);
            // find the auth parameter
            int eqPos = value.indexOf("=");
            // Text with no further = ends parsing and keeps what has been read so far.
            if (eqPos < 0)
                break;

            // The input must begin at the first parameter; a scheme prefix would become part of
            // the first name, for example DIGEST USERNAME, and be rejected as unsupported.
            param = value.substring(0, eqPos).trim();
            // Names are upper-cased so the matching below ignores case, while values keep their
            // case.
            mparam = param.toUpperCase();

            // get param value
            value = value.substring(eqPos + 1).trim();
            if (value.length() == 0)
                break;
            // A quoted value runs to the next quote, with no escape handling, and one following
            // comma is then skipped. An unquoted value runs to the next comma or the end, so
            // nc=00000001, cnonce="a" yields 00000001.
            if (value.charAt(0) == '"') {
                // quoted string value
                eqPos = value.indexOf("\"", 1);
                if (eqPos < 0)
                    break;
                param = value.substring(1, eqPos).trim();
                if (eqPos + 1 < value.length()) {
                    value = value.substring(eqPos + 1).trim();
                    if (value.startsWith(","))
                        value = value.substring(1).trim();
                } else
                    value = "";
            } else {
                // try to find param separator
                eqPos = value.indexOf(",");
                if (eqPos < 0) {
                    // set value to the end of string
                    param = value.trim();
                    value = "";
                } else {
                    param = value.substring(0, eqPos).trim();
                    value = value.substring(eqPos + 1).trim();
                }
            }

            // process the parameter
            // check parameter validity
            if (mparam.equals("USERNAME"))
                username = param;
            else if (mparam.equals("REALM"))
                realm = param;
            else if (mparam.equals("NONCE"))
                nonce = param;
            else if (mparam.equals("URI"))
                uri = param;
            else if (mparam.equals("RESPONSE"))
                res = param;
            else if (mparam.equals("ALGORITHM"))
                algorithm = param;
            else if (mparam.equals("CNONCE"))
                cnonce = param;
            else if (mparam.equals("OPAQUE"))
                opaque = param;
            else if (mparam.equals("QOP"))
                qop = param;
            else if (mparam.equals("NC"))
                nc = param;
            else if (mparam.equals("CNONCE"))
                cnonce = param;
            else
                throw new CoreException(0, "Unsupported auth attribute: " + mparam);
        }

        // check realm and opaque
        if (this.realm.length() == 0)
            this.realm = realm;
        // Empty stored fields mean this instance issued no challenge, so the client's values are
        // adopted and the equality checks below pass for them.
        if (this.opaque.length() == 0)
            this.opaque = opaque;

        // if any nonce is given, then use it
        if (this.nonce.length() == 0)
            this.nonce = nonce;

        // check realm
        if (!realm.equals(this.realm))
            throw new CoreException(0, "Invalid auth realm");

        // check qop
        if (qop.length() > 0 && !qop.equalsIgnoreCase("auth")
                && !qop.equalsIgnoreCase("auth-int"))
            throw new CoreException(0, "Invalid auth qop");

        // check opaque
        if (!opaque.equals(this.opaque))
            throw new CoreException(0, "Invalid auth opaque");

        // check nonce
        if (!nonce.equals(this.nonce))
            throw new CoreException(0, "Invalid auth nonce");

        // store setting
        int count = CoreUtils.isEmpty(nc) ? 0 : (int) Long.parseLong(nc, 16);
        // Only when qop is set must the count grow: with a stored count of 3, nc 00000003 is
        // rejected and 00000004 is accepted and stored. An absent nc counts as 0.
        if (qop.length() > 0 && count <= this.nonceCount)
            throw new CoreException(0, "Invalid auth nonce count");
        this.nonceCount = count;
        // The client's qop, cnonce, algorithm and username replace the stored ones, so
        // verifyResponse hashes what the client used; algorithm defaults to MD5 when absent.
        this.qop = qop;
        this.cnonce = cnonce;
        this.algorithm = algorithm.length() == 0 ? "MD5" : algorithm;
        this.username = username;

        // return response
        return res;
    }

    /**
     * Recomputes the response from the state left by parseAuthorization and setRequest, using the
     * given password. The comparison is an exact string match, so pass the value
     * parseAuthorization returned as res.
     */
    public boolean verifyResponse(String password, String res) {
        this.password = password;
        return computeResponse().equals(res);
    }

    // -- static utilities --------------------------------------------------

    // extracts the authorization parameter value
    private static String getParam(String str, String param) {
        // Uses the first occurrence of param followed by = and returns an empty string when there
        // is none.
        String res = "";

        // locate the param
        int pos = str.indexOf(param + "=");
        if (pos == -1)
            return res;
        pos += param.length() + 1;

        int lev = 0; // open quote level
        if (str.charAt(pos) == '"') {
            lev++;
            pos++;
        }

        // the value ends at the first comma outside quotes or at the end of the string
        int posEnd = -1;
        // Trace for realm in realm="x", nonce="n": the opening quote set lev to 1 and was skipped,
        // the closing quote drops lev to 0, and the comma then ends the value. posEnd steps back
        // over the quote, giving x.
        for (int i = pos; posEnd == -1 && i < str.length(); i++) {
            char c = str.charAt(i);
            switch (c) {
                case '"':
                    lev--;
                    break;
                case ',':
                    // A comma inside quotes, as in qop="auth, auth-int", leaves lev at 1 and stays
                    // in the value.
                    if (lev == 0)
                        posEnd = i;
                    if (posEnd > 0 && str.charAt(posEnd - 1) == '"')
                        posEnd--;
            }
        }

        // get end position
        if (posEnd == -1) {
            // With no comma outside quotes, the value runs to the end, dropping one trailing quote
            // if the whole string ends with one.
            posEnd = str.endsWith("\"") ? str.length() - 1 : str.length();
        }

        res = str.substring(pos, posEnd);
        return res;
    }

    /**
     * Hashes the string's bytes with the given selector, then turns the result into text through
     * transform(8, ...) and bytesToString; every hash in the exchange passes through here.
     */
    private static String digestHex(int digest, String s) {
        byte[] h = CoreUtils.stringToBytes(s);
        h = CoreUtils.transform(digest, h);
        return CoreUtils.bytesToString(CoreUtils.transform(8, h));
    }

    /**
     * Hashes h1 and h2 joined by a colon, which forms the outer H(...) of the response.
     */
    private static String digestPair(int digest, String h1, String h2) {
        return digestHex(digest, h1 + ":" + h2);
    }

}
