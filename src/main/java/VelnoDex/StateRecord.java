// A certificate decoded from DER or PEM bytes, with the context of the store it came from.
package VelnoDex;

class StateRecord {
	public CertificateStructure certificate = new CertificateStructure();
	public CertContext context = new CertContext();

	public void decode(byte[] bs) {
		certificate = new CertificateStructure();
		certificate.parse(new DerReader(CodecUtil.decode(bs)));
	}

	public byte[] encode() {
		return certificate.encoded;
	}
}
