// An OCSP response's ResponseBytes: the response type's object identifier and the response's DER bytes.
package VelnoDex;

class ResponseData {
	public String responseType = "";
	public byte[] response = BaseConfig.EMPTY;

	public void parse(DerReader r) {
		r.openSequence();
		responseType = r.readOid();
		response = r.readOctets();
		r.closeSequence();
	}
}
