// An OCSP response's ResponseBytes: the response type and, for the basic type, the parsed response.
package VelnoDex;

class ResponseData {
	public String responseType = "";
	public BasicOcspResponse response = null;

	public void parse(DerReader r) {
		r.openSequence();
		responseType = r.readOid();
		byte[] octets = r.readOctets();
		if (responseType.equals("1.3.6.1.5.5.7.48.1.1")) {
			response = new BasicOcspResponse();
			response.parse(new DerReader(octets));
		}
		r.closeSequence();
	}
}
