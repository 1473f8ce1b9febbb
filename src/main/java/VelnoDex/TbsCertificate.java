// The to-be-signed part of an X.509 certificate: serial number, subject and public key.
package VelnoDex;

class TbsCertificate {
	public Asn1Bytes serialNumber = new Asn1Bytes();
	public DistinguishedName subject = new DistinguishedName();
	public DistinguishedName subjectName = subject;
	public PublicKeyInfo publicKeyInfo = new PublicKeyInfo();

	public void parse(DerReader r) {
		r.openSequence();
		if (r.peekTag() == 0xa0)
			r.readRaw(); // version
		serialNumber.bytes = r.readOctets();
		r.readRaw(); // signature
		r.readRaw(); // issuer
		r.readRaw(); // validity
		subject.encoded = r.readRaw();
		publicKeyInfo.parse(r);
		r.closeSequence();
	}
}
