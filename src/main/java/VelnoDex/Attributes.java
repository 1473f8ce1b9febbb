/*
 * Parses a tagged wrapper holding an optional [0] list of certificates followed by an optional [1]
 * list of CRLs. Each element is parsed by its own class until the inner block is used up.
 */
package VelnoDex;

import java.util.Vector;

class Attributes {
    public Vector<Certificate> certificates = null;
    public Vector<Crl> crls = null;

    public void parse(DerReader r, int tag) {
        r.enter(tag);
        if (r.hasMore()) {
            if (r.peekTag() == 0xa0) {
                r.enter(0xa0);
                certificates = new Vector<>();
                while (r.hasMore()) {
                    Certificate certificate = new Certificate();
                    certificate.parse(r);
                    certificates.add(certificate);
                }
                r.leave();
            }

            // hasMore is checked again because the certificate block may hold the last element. A
            // list left null means its block was absent, while an empty block gives an empty
            // Vector.
            if (r.hasMore() && r.peekTag() == 0xa1) {
                r.enter(0xa1);
                crls = new Vector<>();
                while (r.hasMore()) {
                    Crl crl = new Crl();
                    crl.parse(r);
                    crls.add(crl);
                }
                r.leave();
            }
        }
        r.leave();
    }
}
