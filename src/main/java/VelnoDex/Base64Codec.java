// Encodes and decodes a body between its source and sink streams: Base64 (java.util.Base64), quoted-printable, uuencode.
package VelnoDex;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;

public class Base64Codec {

	private static final int QP_LINE = 76;

	public InputStream source = null;
	public OutputStream sink = null;

	public Base64Codec(Object listener, Object internalParent) {
	}

	public void encodeBase64() throws IOException {
		// The sink stays open: the encoder is closed only to write its last group.
		OutputStream enc = Base64.getMimeEncoder().wrap(new FilterOutputStream(sink) {
			@Override
			public void close() throws IOException {
				flush();
			}
		});
		source.transferTo(enc);
		enc.close();
	}

	public void decodeBase64() throws IOException {
		Base64.getMimeDecoder().wrap(source).transferTo(sink);
	}

	/** Writes the source as quoted-printable; CRLF pairs stay line breaks, lines are kept under 76 characters. */
	public void encodeQuotedPrintable() throws IOException {
		byte[] in = source.readAllBytes();
		StringBuilder out = new StringBuilder();
		int lineLen = 0;
		for (int i = 0; i < in.length; i++) {
			int b = in[i] & 0xFF;
			if (b == '\r' && i + 1 < in.length && in[i + 1] == '\n') {
				out.append("\r\n");
				lineLen = 0;
				i++;
				continue;
			}
			boolean atLineEnd = i + 1 == in.length || (in[i + 1] == '\r' && i + 2 < in.length && in[i + 2] == '\n');
			String piece;
			if ((b >= 33 && b <= 126 && b != '=') || ((b == ' ' || b == '\t') && !atLineEnd)) {
				piece = String.valueOf((char) b);
			} else {
				piece = String.format("=%02X", b);
			}
			if (lineLen + piece.length() > QP_LINE - 1) {
				out.append("=\r\n");
				lineLen = 0;
			}
			out.append(piece);
			lineLen += piece.length();
		}
		sink.write(CodecUtil.stringToBytes(out.toString()));
	}

	/** Decodes quoted-printable; a bad '=' sequence is an error unless ignoreInvalid, when it is kept as is. */
	public void decodeQuotedPrintable(boolean ignoreInvalid) throws IOException {
		byte[] in = source.readAllBytes();
		ByteArrayOutputStream out = new ByteArrayOutputStream(in.length);
		for (int i = 0; i < in.length; i++) {
			byte b = in[i];
			if (b == ' ' || b == '\t') {
				// Whitespace at the end of a line is transport padding.
				int j = i;
				while (j < in.length && (in[j] == ' ' || in[j] == '\t')) j++;
				if (j == in.length || in[j] == '\r' || in[j] == '\n') {
					i = j - 1;
					continue;
				}
				out.write(b);
			} else if (b != '=') {
				out.write(b);
			} else if (i + 1 < in.length && (in[i + 1] == '\r' || in[i + 1] == '\n')) {
				i += (in[i + 1] == '\r' && i + 2 < in.length && in[i + 2] == '\n') ? 2 : 1;
			} else if (i + 2 < in.length && Character.digit(in[i + 1], 16) >= 0 && Character.digit(in[i + 2], 16) >= 0) {
				out.write(Character.digit(in[i + 1], 16) * 16 + Character.digit(in[i + 2], 16));
				i += 2;
			} else if (ignoreInvalid) {
				out.write(b);
			} else if (i + 1 < in.length) {
				throw new IOException("Invalid quoted-printable encoding.");
			}
		}
		out.writeTo(sink);
	}

	/** Decodes the "Q" encoding of RFC 2047 header words. */
	public static byte[] decodeQ(String text) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '_') {
				out.write(' ');
			} else if (c == '=' && i + 2 < text.length()) {
				out.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
				i += 2;
			} else {
				out.write(c);
			}
		}
		return out.toByteArray();
	}

	/** Skips the source to past its uuencode "begin" line. */
	public void beginDecode() throws IOException {
		String line;
		while ((line = readLine()) != null) {
			if (line.startsWith("begin ")) return;
		}
		throw new IOException("No uuencode begin line.");
	}

	/** Decodes the uuencoded lines up to the empty line or "end". */
	public void decodeBody() throws IOException {
		String line;
		while ((line = readLine()) != null && !line.equals("end")) {
			if (line.length() == 0) continue;
			int n = (line.charAt(0) - 32) & 63;
			if (n == 0) break;
			for (int i = 1; n > 0; i += 4) {
				int v = 0;
				for (int k = 0; k < 4; k++) {
					int c = (i + k < line.length()) ? line.charAt(i + k) : ' ';
					v = (v << 6) | ((c - 32) & 63);
				}
				for (int k = 2; k >= 0 && n > 0; k--, n--) {
					sink.write((v >> (8 * k)) & 0xFF);
				}
			}
		}
	}

	private String readLine() throws IOException {
		StringBuilder sb = new StringBuilder();
		int c;
		while ((c = source.read()) >= 0 && c != '\n') {
			if (c != '\r') sb.append((char) c);
		}
		return (c < 0 && sb.length() == 0) ? null : sb.toString();
	}

	// The byte written as two hex digits at data[offset]; 0 if they are missing or not hex.
	static byte parseHexByte(byte[] data, int offset) {
		if (offset + 1 >= data.length)
			return 0;
		int high = Character.digit(data[offset], 16);
		int low = Character.digit(data[offset + 1], 16);
		if (high < 0 || low < 0)
			return 0;
		return (byte) ((high << 4) | low);
	}
}
