/*
 * Reads and writes one general name chosen by context tag. parse peeks the tag and fills only the
 * matching field, rejecting other tags with AuthException 446; parseTagged gathers names until the
 * enclosing block is used up. encode writes value under tag and ignores the parsed fields.
 */
package VelnoDex;

import java.util.Vector;

class GeneralName {
	
	public AttributeTypeValue otherName = null;
	public String rfc822Name = null;
	public String dNSName = null;
	public X400Address x400Address = null;
	public AlgorithmIdentifier directoryName = null;
	public EdiPartyName ediPartyName = null;
	public String uniformResourceIdentifier = null;
	public String ipAddress = null;
	public String registeredId = null;
	
	public void parse(DerReader reader) {
		int tag = reader.peekTag();
		switch (tag) {
			case 0x81 :
				rfc822Name = reader.readString();
				break;
			case 0x82 :
				dNSName = reader.readString();
				break;
			case 0x86 :
				uniformResourceIdentifier = reader.readString();
				break;
			case 0x87 :
				ipAddress = reader.readText();
				break;
			case 0x88 :
				registeredId = reader.readOid();
				break;
			case 0xa0 :
				otherName = new AttributeTypeValue();
				otherName.parse(reader, tag);
				break;
			case 0xa3 :
				x400Address = new X400Address();
				x400Address.parse(reader, tag);
				break;
			// Only this case enters and leaves the explicit wrapper itself around
			// AlgorithmIdentifier; the other constructed cases pass the tag on to the child's
			// parse.
			case 0xa4 :
				reader.enter(tag);
				directoryName = new AlgorithmIdentifier();
				directoryName.parse(reader);
				reader.leave();
				break;
			case 0xa5 :
				ediPartyName = new EdiPartyName();
				ediPartyName.parse(reader, tag);
				break;
			default :
				throw new AuthException(446, "Unsupported GeneralName tag " + tag);
		}
	}
	
	public static void parseSequence(DerReader reader, Vector<GeneralName> names) {
		parseTagged(reader, 0x30, names);
	}
	
	public static void parseTagged(DerReader reader, int tag, Vector<GeneralName> names) {
		reader.enter(tag);
		while (reader.hasMore()) {
			GeneralName name = new GeneralName();
			name.parse(reader);
			names.add(name);
		}
		reader.leave();
	}
	
	// the name to write: its text and its context tag (0x80 | the GeneralName choice)
	public String value = "";
	/**
	 * Defaults to 0x82, so an unset tag writes value as ASCII text.
	 */
	private int tag = 0x82;

	public void setTag(int tag) {
		this.tag = tag;
	}

	public byte[] encode() throws AuthException {
		byte[] content;
		// The low five bits pick the content form. For example, 0x87 & 0x1f = 7 resolves an IP
		// string to raw address bytes, 8 encodes an object identifier, and every other value
		// writes ASCII.
		switch (tag & 0x1f) {
			case 7 :
				try {
					content = java.net.InetAddress.getByName(value).getAddress();
				} catch (Exception e) {
					throw new AuthException(e, 202, "Bad IP address " + value);
				}
				break;
			case 8 :
				DerWriter oid = new DerWriter();
				oid.writeObjectId(value);
				// Strips the object identifier's tag and one-byte length from the full encoding,
				// leaving content bytes to retag; this holds only for content shorter than 128
				// bytes.
				content = java.util.Arrays.copyOfRange(oid.toByteArray(), 2, oid.toByteArray().length);
				break;
			default :
				content = value.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
		}
		DerWriter w = new DerWriter();
		w.writeTagged(content, tag);
		return w.toByteArray();
	}
}
