// An ASN.1 element parsed from and written back to DER: tag, content and whether the parse succeeded.
package VelnoDex;

class Asn1Object {
	protected int tag = 0;
	protected int parsedTag = -1;
	protected byte[] content = BaseConfig.EMPTY;
	protected boolean valid = false;
	private int end = 0;

	public void setConstructed(boolean constructed) {
		tag = constructed ? (tag | 0x20) : (tag & ~0x20);
	}

	// parses the element at offset and returns the offset after it; valid tells whether it was well formed
	public int parse(byte[] bs, int offset) {
		valid = false;
		if (bs == null || offset < 0 || offset + 2 > bs.length)
			return offset;
		int p = offset + 1;
		int len = bs[p++] & 0xff;
		if (len > 0x80) {
			int n = len & 0x7f;
			if (n > 4 || p + n > bs.length)
				return offset;
			len = 0;
			for (int i = 0; i < n; i++)
				len = (len << 8) | (bs[p++] & 0xff);
		} else if (len == 0x80) {
			return offset;
		}
		if (len < 0 || len > bs.length - p)
			return offset;
		parsedTag = bs[offset] & 0xff;
		end = p + len;
		content = java.util.Arrays.copyOfRange(bs, p, end);
		valid = true;
		int next = parseContent(bs, p);
		if (next != end)
			valid = false;
		return next;
	}

	protected int parseContent(byte[] bs, int offset) {
		decodeContent();
		return end;
	}

	protected int parseRemaining(byte[] bs, int offset) {
		return offset <= end ? end : offset;
	}

	protected void decodeContent() {
	}

	public void encodeTo(Asn1Writer encoder) throws AuthException {
		encoder.writeTagged(content, tag);
	}
}
