/*
 * Picks a recipient form by peeking the tag: 0x80 reads key octets, 0xa1 a key-agreement block,
 * and any other tag falls back to a SignedContent. Only the chosen field is set.
 */
package VelnoDex;

class RecipientChoice {

    public SignedContent signedData = null;
    public byte[] encryptedKey = null;
    public KeyAgreementInfo keyAgreement = null;

    public void parse(DerReader r) {
        int tag = r.peekTag();
        if (tag == 0x80) {
            encryptedKey = r.readOctets();
        } else if (tag == 0xa1) {
            keyAgreement = new KeyAgreementInfo();
            keyAgreement.parse(r, tag);
        } else {
            signedData = new SignedContent();
            signedData.parse(r);
        }
    }
}
