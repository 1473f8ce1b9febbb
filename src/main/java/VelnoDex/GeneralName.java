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
	
	public void parse(DerReader reader) throws AuthException {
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
	
	public static void parseSequence(DerReader reader, Vector<GeneralName> names) throws AuthException {
		parseTagged(reader, 0x30, names);
	}
	
	public static void parseTagged(DerReader reader, int tag, Vector<GeneralName> names) throws AuthException {
		reader.enter(tag);
		while (reader.hasMore()) {
			GeneralName name = new GeneralName();
			name.parse(reader);
			names.add(name);
		}
		reader.leave();
	}
	
}
