// A BasicOCSPResponse: the signed response data with its bytes, signature algorithm, signature and certificates.
package VelnoDex;

import java.util.Vector;

class BasicOcspResponse {
	public TbsResponseData tbsResponseData = new TbsResponseData();
	public byte[] tbsBytes = BaseConfig.EMPTY;
	public AlgorithmInfo signatureAlgorithm = new AlgorithmInfo();
	public byte[] signature = BaseConfig.EMPTY;
	public Vector<CertificateStructure> certificates = null;

	public void parse(DerReader r) {
		r.openSequence();
		tbsBytes = r.readRaw();
		tbsResponseData.parse(new DerReader(tbsBytes));
		signatureAlgorithm.parse(r);
		signature = new Asn1Encoder(r.readRaw()).readBitString();
		if (r.hasMore() && r.peekTag() == 0xa0) {
			r.enter(0xa0);
			r.openSequence();
			certificates = new Vector<CertificateStructure>();
			while (r.hasMore()) {
				CertificateStructure c = new CertificateStructure();
				c.parse(r);
				certificates.add(c);
			}
			r.closeSequence();
			r.leave();
		}
		r.closeSequence();
	}
}
