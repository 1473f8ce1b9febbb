package VelnoDex;

import java.util.Vector;

class NameBlock {
	public Vector<GeneralName> names = new Vector<GeneralName>();
	public byte[] signature = BaseConfig.EMPTY;
	public byte[] signingCertificate = null;
	
	public void parse(DerReader reader) throws AuthException {
		parseTagged(reader, 0x30);
	}
	
	public void parseTagged(DerReader reader, int tag) throws AuthException {
		reader.enter(tag);
		GeneralName.parseSequence(reader, names);
		signature = reader.readOctets();
		if (reader.hasMore()) {
			signingCertificate = reader.readContentOctets();
		}
		reader.leave();
	}
}
