// An X.509 certificate as DER structure: its to-be-signed part and its whole encoding.
package VelnoDex;

class CertificateStructure {
	public TbsCertificate tbs = new TbsCertificate();
	public byte[] encoded = BaseConfig.EMPTY;

	public void parse(DerReader r) {
		encoded = r.readRaw();
		DerReader c = new DerReader(encoded);
		c.openSequence();
		tbs.parse(c);
		c.closeSequence();
	}

	public void encodeTo(DerBuffer out) {
		out.writeRaw(encoded);
	}
}
