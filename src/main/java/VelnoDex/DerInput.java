// A DER reader over a whole encoded message.
package VelnoDex;

class DerInput extends DerReader {

	public DerInput(byte[] data) {
		super(data);
	}
}
