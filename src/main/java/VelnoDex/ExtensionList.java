// The Extensions SEQUENCE written from Asn1Extension entries.
package VelnoDex;

import java.util.Vector;

class ExtensionList {
	private final Vector<Asn1Extension> extensions = new Vector<Asn1Extension>();

	public void add(Asn1Extension e) {
		extensions.add(e);
	}

	public byte[] encode() {
		DerWriter w = new DerWriter();
		w.beginSequence();
		for (Asn1Extension e : extensions) {
			w.beginSequence();
			w.writeObjectId(e.extnId.oid);
			if (e.critical.value)
				w.writeTagged(new byte[] { (byte) 0xff }, 0x01);
			w.writeTagged(e.extnValue.bytes, 0x04);
			w.endSequence();
		}
		w.endSequence();
		return w.toByteArray();
	}
}
