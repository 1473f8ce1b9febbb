// An Extension as it is written: extnID, critical and extnValue.
package VelnoDex;

class Asn1Extension {
	public Asn1Oid extnId = new Asn1Oid();
	public Asn1Boolean critical = new Asn1Boolean();
	public Asn1Bytes extnValue = new Asn1Bytes();
}
