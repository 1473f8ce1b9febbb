// An OCSP CertID: hash algorithm, hashes of the issuer's name and key, and the certificate's serial number.
package VelnoDex;

class CertId {
	public Asn1Oid hashAlgorithm = new Asn1Oid();
	public byte[] issuerNameHash = BaseConfig.EMPTY;
	public byte[] issuerKeyHash = BaseConfig.EMPTY;
	public byte[] serialNumber = BaseConfig.EMPTY;

	public void parse(DerReader r) {
		r.openSequence();
		r.openSequence();
		hashAlgorithm.oid = r.readOid();
		r.closeSequence();
		issuerNameHash = r.readOctets();
		issuerKeyHash = r.readOctets();
		serialNumber = r.readOctets();
		r.closeSequence();
	}

	public void encodeTo(DerWriter w) {
		w.beginSequence();
		w.beginSequence();
		w.writeObjectId(hashAlgorithm.oid);
		w.writeTagged(BaseConfig.EMPTY, 0x05);
		w.endSequence();
		w.writeTagged(issuerNameHash, 0x04);
		w.writeTagged(issuerKeyHash, 0x04);
		w.writeTagged(serialNumber, 0x02);
		w.endSequence();
	}
}
