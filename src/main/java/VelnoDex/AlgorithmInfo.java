// An AlgorithmIdentifier: the algorithm's object identifier and its parameters kept as their DER encoding.
package VelnoDex;

class AlgorithmInfo {
	public String algorithm = "";
	public byte[] parameters = null;

	public void parse(DerReader r) {
		r.openSequence();
		algorithm = r.readOid();
		parameters = r.hasMore() ? r.readRaw() : null;
		r.closeSequence();
	}

	public void encode(DerWriter w) {
		w.openSequence();
		w.writeObjectId(algorithm);
		if (parameters != null)
			w.writeRaw(parameters);
		w.closeSequence();
	}
}
