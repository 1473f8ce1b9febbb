/*
 * Parses a tagged block of version, an explicit [0] originator, optional [1] keying-material
 * octets, the key-encryption algorithm and a sequence of recipient entries, in that order.
 */
package VelnoDex;

import java.util.Vector;

class KeyAgreeInfo {

    public int version = 3;
    public RecipientChoice originator = new RecipientChoice();
    public byte[] userKeyingMaterial = null;
    public AlgorithmInfo keyEncryption = new AlgorithmInfo();
    public Vector<RecipientEntry> recipientEntries = new Vector<RecipientEntry>();
    public void parse(DerReader r, int tag) {
        r.enter(tag);
        version = r.readInteger();
        r.enter(0xa0);
        originator.parse(r);
        r.leave();
        if (r.peekTag() == 0xa1) {
            r.enter(0xa1);
            userKeyingMaterial = r.readOctets();
            r.leave();
        }
        keyEncryption.parse(r);
        r.openSequence();
        // Entries are appended to the Vector created with the object, so a second parse on the
        // same object adds to the entries already there.
        while (r.hasMore()) {
            RecipientEntry re = new RecipientEntry();
            re.parse(r);
            recipientEntries.add(re);
        }
        r.closeSequence();
        r.leave();
    }
}
