/*
 * Reads and writes PBKDF2 parameters: a salt given either as octets or as an algorithm
 * description, an iteration count, an optional key length and an optional prf algorithm. Defaults
 * mirror each other, so an absent prf reads back as the fixed identifier, and that identifier is
 * left out when writing.
 */
package VelnoDex;

class Pbkdf2Params {
    public byte[] salt = null;
    public AlgorithmInfo saltSource = new AlgorithmInfo();
    public int iterationCount = 0;
    public int keyLength = -1;
    public AlgorithmInfo prf = new AlgorithmInfo();

    public void parse(DerReader r) {
        r.openSequence();
        int tag = r.peekTag();
        if (tag == 0x04) {
            salt = r.readOctets();
        }
        else if (tag == 0x30) {
            saltSource.parse(r);
        }
        else {
            // A first element that is neither octet string 0x04 nor sequence 0x30 is rejected with
            // AuthException 0x1be.
            throw new AuthException(0x1be, "CAsnPBKDF2Params: parse failed");
        }
        iterationCount = r.readInteger();
        if (r.peekTag() == 0x02) {
            keyLength = r.readInteger();
        }
        if (r.peekTag() == 0x30) {
            prf.parse(r);
        } else {
            prf.algorithm = "1.2.840.113549.2.7";
            prf.parameters = null;
        }
        r.closeSequence();
    }

    public void encode(DerWriter w) {
        w.openSequence();
        if (salt != null) {
            w.writeTagged(salt, 0x04);
        } else if (saltSource.algorithm.length() > 0) {
            saltSource.encode(w);
        } else {
            throw new AuthException(0x1be, "CAsnPBKDF2Params: build failed");
        }
        w.writeInteger(iterationCount);
        // A keyLength of -1 means absent: it is written only when non-negative, and parse leaves
        // -1 unless the next tag is INTEGER 0x02.
        if (keyLength >= 0) {
            w.writeInteger(keyLength);
        }
        if (prf.algorithm.length() != 0 &&
                !prf.algorithm.equals("1.2.840.113549.2.7")) {
            prf.encode(w);
        }
        w.closeSequence();
    }
}
