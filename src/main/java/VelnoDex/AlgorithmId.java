/*
 * Reads an algorithm entry from a DER sequence into serialNumber, objectId and parameters.
 * Separately, encode writes only the algorithm field with NULL parameters, so parsed values never
 * reach encode.
 */
package VelnoDex;

class AlgorithmId {
	public byte[] serialNumber = BaseConfig.EMPTY;
	public String objectId = null;
	public NamedParameters parameters = null;
	public void parse(DerReader reader) {
		reader.openSequence();
		serialNumber = reader.readOctets();
		// Both later members are optional and read only while bytes remain, in order; any that are
		// absent stay null.
		if (reader.hasMore()) {
			objectId = reader.readPrintable();
			if (reader.hasMore()) {
				parameters = new NamedParameters();
				parameters.parse(reader);
			}
		}
		reader.closeSequence();
	}
	// the algorithm to write, with NULL parameters
	public Asn1Oid algorithm = new Asn1Oid();

	public byte[] encode() {
		DerWriter w = new DerWriter();
		w.beginSequence();
		w.writeObjectId(algorithm.oid);
		w.writeTagged(BaseConfig.EMPTY, 0x05);
		w.endSequence();
		return w.toByteArray();
	}
}
