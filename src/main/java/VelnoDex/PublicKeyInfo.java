// A SubjectPublicKeyInfo's subjectPublicKey BIT STRING and the key's bits.
package VelnoDex;

class PublicKeyInfo {
	public Asn1BitString publicKey = new Asn1BitString();
	public byte[] keyData = BaseConfig.EMPTY;

	public void parse(DerReader r) {
		r.openSequence();
		r.readRaw(); // algorithm
		publicKey.encoded = r.readRaw();
		keyData = new Asn1Encoder(publicKey.encoded).readBitString();
		r.closeSequence();
	}
}
