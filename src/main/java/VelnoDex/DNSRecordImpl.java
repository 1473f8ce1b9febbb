// One resource record of a DNS reply: domain, type, TTL, its raw data and that data split into named fields, one selected by the field index.
package VelnoDex;

public class DNSRecordImpl implements Cloneable {

	String domain = "";
	int recordType = 0;
	int ttl = 0;
	byte[] recordData = null;
	String[] fieldNames = new String[0];
	byte[][] fieldValues = new byte[0][];
	private int fieldIndex = -1;

	public DNSRecordImpl() {
	}

	public String getDomain() {
		return domain;
	}

	public int getFieldCount() {
		return fieldNames.length;
	}

	public int getFieldIndex() {
		return fieldIndex;
	}

	public void setFieldIndex(int value) throws AuthException {
		if (value < 0 || value >= fieldNames.length) throw new AuthException(201, "Field index out of range.");
		fieldIndex = value;
	}

	/** The name of the field the field index selects; empty while none is selected. */
	public String getFieldName() {
		return (fieldIndex < 0) ? "" : fieldNames[fieldIndex];
	}

	public byte[] getFieldValue() {
		return (fieldIndex < 0) ? null : fieldValues[fieldIndex];
	}

	public byte[] getRecordData() {
		return recordData;
	}

	public int getRecordType() {
		return recordType;
	}

	/** The record type's mnemonic (RFC 1035 and the RFCs that add types); the number for a type without one. */
	public String getRecordTypeName() {
		switch (recordType) {
			case 1: return "A";
			case 2: return "NS";
			case 3: return "MD";
			case 4: return "MF";
			case 5: return "CNAME";
			case 6: return "SOA";
			case 7: return "MB";
			case 8: return "MG";
			case 9: return "MR";
			case 10: return "NULL";
			case 11: return "WKS";
			case 12: return "PTR";
			case 13: return "HINFO";
			case 14: return "MINFO";
			case 15: return "MX";
			case 16: return "TXT";
			case 17: return "RP";
			case 18: return "AFSDB";
			case 19: return "X25";
			case 20: return "ISDN";
			case 21: return "RT";
			case 28: return "AAAA";
			case 33: return "SRV";
			case 35: return "NAPTR";
			default: return String.valueOf(recordType);
		}
	}

	public int getTTL() {
		return ttl;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		DNSRecordImpl c = (DNSRecordImpl) super.clone();
		if (recordData != null) c.recordData = recordData.clone();
		c.fieldValues = fieldValues.clone();
		return c;
	}
}
