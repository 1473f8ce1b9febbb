// The signed part of a basic OCSP response: responder, production time, single responses and extensions.
package VelnoDex;

import java.util.Vector;

class TbsResponseData {
	public DistinguishedName responderName = null;
	public byte[] responderKeyHash = BaseConfig.EMPTY;
	public String producedAt = "";
	public Vector<SingleResponse> responses = new Vector<SingleResponse>();
	public Vector<CertExtension> responseExtensions = new Vector<CertExtension>();

	public void parse(DerReader r) {
		r.openSequence();
		if (r.peekTag() == 0xa0)
			r.readRaw(); // version
		if (r.peekTag() == 0xa1) {
			r.enter(0xa1);
			responderName = new DistinguishedName();
			responderName.encoded = r.readRaw();
			r.leave();
		} else {
			r.enter(0xa2);
			responderKeyHash = r.readOctets();
			r.leave();
		}
		producedAt = r.readPrintable();
		r.openSequence();
		while (r.hasMore()) {
			SingleResponse s = new SingleResponse();
			s.parse(r);
			responses.add(s);
		}
		r.closeSequence();
		if (r.hasMore() && r.peekTag() == 0xa1) {
			r.enter(0xa1);
			r.openSequence();
			while (r.hasMore()) {
				CertExtension e = new CertExtension();
				e.parse(r);
				responseExtensions.add(e);
			}
			r.closeSequence();
			r.leave();
		}
		r.closeSequence();
	}
}
