/*
 * Encodes an outer DER SEQUENCE that holds an inner SEQUENCE with the object identifier in name,
 * followed by the async bytes as a BIT STRING, and appends the result to the given writer.
 */
package VelnoDex;

class EncodedMessage extends DerObject {
	
	String name;
	byte[] async;

	public EncodedMessage() {
		super();
		// 48 is 0x30, the DER tag for a constructed SEQUENCE, which matches the outer sequence
		// that encode writes.
		type = 48;
	}

	@Override
	public void encode(DerWriter out) throws AuthException {
		// Built in its own writer first, so the whole encoding reaches out in a single writeRaw.
		DerWriter tmp = new DerWriter();
		tmp.beginSequence();
		tmp.beginSequence();
		tmp.writeObjectId(name);
		tmp.endSequence();
		// tag 3: BIT STRING
		tmp.writeTagged(async, 3);
		tmp.endSequence();
		out.writeRaw(tmp.toByteArray());
	}
}
