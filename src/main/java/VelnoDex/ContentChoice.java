/*
 * Picks a content form by peeking the next tag: 0xa0 yields an EncapsulatedContent and any other
 * tag a SignedContent, leaving the other field null.
 */
package VelnoDex;

class ContentChoice {

    public SignedContent signedData = null;
    public EncapsulatedContent encapsulated = null;

    public void parse(DerReader r) {
        int tag = r.peekTag();
        if (tag == 0xa0) {
            encapsulated = new EncapsulatedContent();
            encapsulated.parse(r, tag);
        } else {
            signedData = new SignedContent();
            signedData.parse(r);
        }
    }
}
