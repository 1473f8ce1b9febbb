// One attribute of an LDAP entry or modification: its type, one value and the modification operation.
package VelnoDex;

import java.util.Arrays;

public class LDAPAttributeData implements Cloneable {

	private String attributeType = "";
	private byte[] value = null;
	private int modOp = 0;

	public LDAPAttributeData() {
	}

	public LDAPAttributeData(String attributeType) {
		this.attributeType = attributeType;
	}

	public LDAPAttributeData(String attributeType, String value) {
		this(attributeType, value, 0);
	}

	public LDAPAttributeData(String attributeType, String value, int modOp) {
		this.attributeType = attributeType;
		this.value = (value == null) ? null : value.getBytes();
		this.modOp = modOp;
	}

	public String getAttributeType() {
		return attributeType;
	}

	public void setAttributeType(String value) throws CoreException {
		attributeType = value;
	}

	public int getModOp() {
		return modOp;
	}

	public void setModOp(int value) throws CoreException {
		modOp = value;
	}

	public byte[] getValue() {
		return value;
	}

	public void setValue(byte[] value) throws CoreException {
		this.value = value;
	}

	/** The value is the len bytes of value from off on. */
	public void setValue(byte[] value, int off, int len) throws CoreException {
		if (off < 0 || len < 0 || off + len > value.length) throw new CoreException(202, "Invalid range of the data.");
		this.value = Arrays.copyOfRange(value, off, off + len);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		LDAPAttributeData c = (LDAPAttributeData) super.clone();
		if (value != null) c.value = value.clone();
		return c;
	}
}
