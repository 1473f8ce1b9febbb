// One certificate's answer in an OCSP response, identified by its CertID.
package VelnoDex;

class SingleResponse {
	public CertId certId = new CertId();

	public void parse(DerReader r) {
		r.openSequence();
		certId.parse(r);
		while (r.hasMore())
			r.readRaw(); // certStatus, thisUpdate, nextUpdate, singleExtensions
		r.closeSequence();
	}
}
