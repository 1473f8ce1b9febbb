package VelnoDex;

class AlgorithmId {
	public byte[] serialNumber = BaseConfig.EMPTY;
	public String objectId = null;
	public NamedParameters parameters = null;
	public void parse(DerReader reader) {
		reader.openSequence();
		serialNumber = reader.readOctets();
		if (reader.hasMore()) {
			objectId = reader.readPrintable();
			if (reader.hasMore()) {
				parameters = new NamedParameters();
				parameters.parse(reader);
			}
		}
		reader.closeSequence();
	}
}
