// Reads DER-encoded ASN.1 elements (tag, length, content) from a byte array, entering and leaving constructed ones.
package VelnoDex;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Stack;

class DerReader {
	protected byte[] data;
	protected int pos = 0;
	protected int end;
	private int markEnd;
	private final Stack<Integer> ends = new Stack<Integer>();

	public DerReader(byte[] data) {
		this.data = data == null ? BaseConfig.EMPTY : data;
		this.end = this.data.length;
		this.markEnd = this.end;
	}

	public boolean hasMore() {
		return pos < end;
	}

	// the next element's tag, or -1 at the end of the element being read
	public int peekTag() {
		return pos < end ? data[pos] & 0xff : -1;
	}

	// reads the tag and length at pos; returns {tag, content offset, content length}
	private int[] header() {
		int tag = peekTag();
		if (tag < 0)
			throw new IllegalArgumentException("Malformed DER: no element at offset " + pos);
		if ((tag & 0x1f) == 0x1f)
			throw new IllegalArgumentException("Malformed DER: multi-byte tag at offset " + pos);
		int p = pos + 1;
		if (p >= end)
			throw new IllegalArgumentException("Malformed DER: missing length at offset " + p);
		int len = data[p++] & 0xff;
		if (len > 0x80) {
			int n = len & 0x7f;
			if (n > 4 || p + n > end)
				throw new IllegalArgumentException("Malformed DER: bad length at offset " + (p - 1));
			len = 0;
			for (int i = 0; i < n; i++)
				len = (len << 8) | (data[p++] & 0xff);
		} else if (len == 0x80) {
			throw new IllegalArgumentException("Malformed DER: indefinite length at offset " + (p - 1));
		}
		if (len < 0 || len > end - p)
			throw new IllegalArgumentException("Malformed DER: length " + len + " runs past the end at offset " + p);
		return new int[] { tag, p, len };
	}

	public void enter(int tag) {
		int[] h = header();
		if (h[0] != tag)
			throw new IllegalArgumentException("Malformed DER: expected tag " + tag + " but found " + h[0] + " at offset " + pos);
		ends.push(end);
		pos = h[1];
		end = h[1] + h[2];
	}

	public void leave() {
		if (ends.isEmpty())
			throw new IllegalStateException("DER reader is not inside an element");
		pos = end;
		end = ends.pop();
	}

	public void openSequence() {
		enter(0x30);
	}

	public void closeSequence() {
		leave();
	}

	// marks the level being read, whose unread rest remainder() gives
	public void mark() {
		markEnd = end;
	}

	// the bytes from the current position to the end of the level marked (the whole input when none was)
	public byte[] remainder() {
		return Arrays.copyOfRange(data, pos, Math.max(pos, markEnd));
	}

	// the content of the next element, whatever its tag
	public byte[] readOctets() {
		int[] h = header();
		pos = h[1] + h[2];
		return Arrays.copyOfRange(data, h[1], h[1] + h[2]);
	}

	public byte[] readContentOctets() {
		return readOctets();
	}

	public byte[] readBlob() {
		return readOctets();
	}

	// the whole encoding (tag, length and content) of the next element
	public byte[] readRaw() {
		int start = pos;
		int[] h = header();
		pos = h[1] + h[2];
		return Arrays.copyOfRange(data, start, pos);
	}

	public byte[] readBytesValue() {
		return readRaw();
	}

	public String readString() {
		return new String(readOctets(), StandardCharsets.UTF_8);
	}

	// the content as text; 4 or 16 octets (a GeneralName's iPAddress) are shown as the IP address
	public String readText() {
		byte[] bs = readOctets();
		if (bs.length == 4 || bs.length == 16) {
			try {
				return java.net.InetAddress.getByAddress(bs).getHostAddress();
			} catch (java.net.UnknownHostException e) {
				// not reached for these lengths
			}
		}
		return new String(bs, StandardCharsets.UTF_8);
	}

	public String readPrintable() {
		return new String(readOctets(), StandardCharsets.ISO_8859_1);
	}

	public int readInteger() {
		int[] h = header();
		if (h[0] != 0x02 && h[0] != 0x0a)
			throw new IllegalArgumentException("Malformed DER: expected INTEGER but found tag " + h[0] + " at offset " + pos);
		if (h[2] == 0 || h[2] > 4)
			throw new IllegalArgumentException("Malformed DER: integer of " + h[2] + " bytes at offset " + pos);
		pos = h[1] + h[2];
		return new BigInteger(Arrays.copyOfRange(data, h[1], pos)).intValue();
	}

	public int readEnumerated() {
		return readInteger();
	}

	public String readOid() {
		int[] h = header();
		if ((h[0] & 0x1f) != 0x06 || h[2] == 0)
			throw new IllegalArgumentException("Malformed DER: expected OBJECT IDENTIFIER but found tag " + h[0] + " at offset " + pos);
		StringBuilder sb = new StringBuilder();
		long v = 0;
		boolean first = true;
		for (int i = h[1]; i < h[1] + h[2]; i++) {
			v = (v << 7) | (data[i] & 0x7f);
			if ((data[i] & 0x80) != 0)
				continue;
			if (first) {
				int a = (int) Math.min(v / 40, 2);
				sb.append(a).append('.').append(v - 40L * a);
				first = false;
			} else {
				sb.append('.').append(v);
			}
			v = 0;
		}
		if ((data[h[1] + h[2] - 1] & 0x80) != 0)
			throw new IllegalArgumentException("Malformed DER: truncated OBJECT IDENTIFIER at offset " + pos);
		pos = h[1] + h[2];
		return sb.toString();
	}
}
