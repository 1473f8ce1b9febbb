// An extension of an OCSP request or response: object identifier and value.
package VelnoDex;

class CertExtension {
	public String oid = "";
	public byte[] value = BaseConfig.EMPTY;

	public void parse(DerReader r) {
		r.openSequence();
		oid = r.readOid();
		if (r.peekTag() == 0x01)
			r.readRaw(); // critical
		value = r.readOctets();
		r.closeSequence();
	}
}
