/*
 * Reads an enumerated status and an optional explicit [0] response body, then keeps any bytes
 * after the sequence in trailer. statusMessage turns the status into text.
 */
package VelnoDex;

class OcspResponse {
	public int status = -1;
	public ResponseData responseBytes = null;
	public byte[] trailer = BaseConfig.EMPTY;
	
	public void parse(DerReader reader) {
		
		reader.mark();
		reader.openSequence();
		status = reader.readEnumerated();
		
		if (reader.hasMore()) {
			int tag = reader.peekTag();
			if (tag == 0xa0) {
				reader.enter(tag);
				responseBytes = new ResponseData();
				responseBytes.parse(reader);
				reader.leave();
			}
		}
		
		reader.closeSequence();
		trailer = reader.remainder();
	}
	
	public String statusMessage() {
		String result = "Unknown response status: " + status;
		// Status 4 has no case, so it and any other unlisted value give the unknown-status text
		// with the number. This includes the default -1 left when parse has not run.
		switch (status) {
			case 0 :
				result = "OK";
				break;
			case 1 :
				result = "Illegal confirmation request";
				break;
			case 2 :
				result = "Internal error in issuer";
				break;
			case 3 :
				result = "Try again later";
				break;
			case 5 :
				result = "Must sign the request";
				break;
			case 6 :
				result = "Request unauthorized";
				break;
		}
		return result;
	}
	
}
