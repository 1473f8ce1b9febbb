// A certificate extension: its object identifier, DER value and critical flag.
package VelnoDex;

public class CertExtensionData implements Cloneable {
	private final String oid;
	private final byte[] value;
	private final boolean critical;

	public CertExtensionData(String oid, byte[] value, boolean critical) {
		this.oid = oid;
		this.value = value == null ? BaseConfig.EMPTY : value;
		this.critical = critical;
	}

	public boolean getCritical() {
		return critical;
	}

	public String getOID() {
		return oid;
	}

	public byte[] getValue() {
		return value;
	}

	@Override
	public Object clone() {
		return new CertExtensionData(oid, value.clone(), critical);
	}
}
