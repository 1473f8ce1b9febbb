package VelnoDex;

import java.util.Vector;

class RequestInfo {
	public NameBlock requestor = null;
	public Vector<GeneralName> names = null;
	public ExtensionValue extensions = null;
	public void parse(DerReader reader) throws AuthException {
		reader.openSequence();
		if (reader.hasMore() && reader.peekTag() == 0xa0) {
			requestor = new NameBlock();
			requestor.parseTagged(reader, 0xa0);
		}
		if (reader.hasMore() && reader.peekTag() == 0xa1) {
			names = new Vector<GeneralName>();
			GeneralName.parseTagged(reader, 0xa1, names);
		}
		if (reader.hasMore() && reader.peekTag() == 0xa2) {
			extensions = new ExtensionValue();
			extensions.parse(reader, 0xa2);
		}
		reader.closeSequence();
	}
}
