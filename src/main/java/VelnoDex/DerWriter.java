// Writes DER-encoded ASN.1 elements; constructed ones are opened, filled and closed around their content.
package VelnoDex;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.Stack;

class DerWriter {
	protected ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Stack<Object[]> open = new Stack<Object[]>();

	public void beginTag(int tag) {
		open.push(new Object[] { tag, out });
		out = new ByteArrayOutputStream();
	}

	public void endTag() {
		Object[] o = open.pop();
		byte[] content = out.toByteArray();
		out = (ByteArrayOutputStream) o[1];
		writeTagged(content, (Integer) o[0]);
	}

	public void beginSequence() {
		beginTag(0x30);
	}

	public void endSequence() {
		endTag();
	}

	public void openSequence() {
		beginSequence();
	}

	public void closeSequence() {
		endSequence();
	}

	public void writeRaw(byte[] bs) {
		out.write(bs, 0, bs.length);
	}

	public void writeTagged(byte[] content, int tag) {
		if (content == null)
			content = BaseConfig.EMPTY;
		out.write(tag);
		int len = content.length;
		if (len < 0x80) {
			out.write(len);
		} else {
			int n = len > 0xffffff ? 4 : len > 0xffff ? 3 : len > 0xff ? 2 : 1;
			out.write(0x80 | n);
			for (int i = n - 1; i >= 0; i--)
				out.write(len >>> (8 * i));
		}
		writeRaw(content);
	}

	public void writeInteger(int v) {
		writeTagged(BigInteger.valueOf(v).toByteArray(), 0x02);
	}

	public void writeObjectId(String oid) {
		String[] parts = oid.split("\\.");
		if (parts.length < 2)
			throw new IllegalArgumentException("Bad object identifier: " + oid);
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int i = 1; i < parts.length; i++) {
			long v = Long.parseLong(parts[i]);
			if (i == 1)
				v += 40L * Long.parseLong(parts[0]);
			int n = 0;
			for (long t = v >>> 7; t != 0; t >>>= 7)
				n++;
			for (int k = n; k > 0; k--)
				b.write((int) (0x80 | ((v >>> (7 * k)) & 0x7f)));
			b.write((int) (v & 0x7f));
		}
		writeTagged(b.toByteArray(), 0x06);
	}

	public byte[] toByteArray() {
		return out.toByteArray();
	}

	public byte[] toBytes() {
		return toByteArray();
	}
}
