// A key agreement recipient: its identifier (as DER) and the encrypted key.
package VelnoDex;

class RecipientEntry {
	public byte[] recipientId = BaseConfig.EMPTY;
	public byte[] encryptedKey = BaseConfig.EMPTY;

	public void parse(DerReader r) {
		r.openSequence();
		recipientId = r.readRaw();
		encryptedKey = r.readOctets();
		r.closeSequence();
	}
}
