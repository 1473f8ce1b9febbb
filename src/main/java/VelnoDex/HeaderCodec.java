// Turns header bytes into text and back: charset, RFC 2047 encoded words and folding.
package VelnoDex;

import java.nio.charset.Charset;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HeaderCodec {

	private static final Pattern ENCODED_WORD =
		Pattern.compile("=\\?([^?]+)\\?([bBqQ])\\?([^?]*)\\?=(\\s+(?==\\?))?");

	private String charset = "";

	/** The charset headers are read in; "" for one byte per character. */
	public String getCharset() {
		return charset;
	}

	public String decodeHeaders(byte[] bytes) {
		return charset.length() > 0 ? Charsets.decode(bytes, charset) : CodecUtil.bytesToString(bytes);
	}

	/** Decodes the RFC 2047 encoded words of a header value. */
	public String decodeValue(String value) {
		Matcher m = ENCODED_WORD.matcher(value);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			String text;
			try {
				Charset cs = Charset.forName(m.group(1));
				byte[] raw = m.group(2).equalsIgnoreCase("B")
					? Base64.getMimeDecoder().decode(m.group(3))
					: Base64Codec.decodeQ(m.group(3));
				text = new String(raw, cs);
			} catch (IllegalArgumentException e) {
				text = m.group();
			}
			m.appendReplacement(sb, Matcher.quoteReplacement(text));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/** The header "name value", its lines broken at spaces so that each fits the width where it can. */
	public String foldHeader(String name, String value, int width) {
		StringBuilder out = new StringBuilder(name);
		int lineLen = name.length();
		String[] words = value.split(" ", -1);
		for (int i = 0; i < words.length; i++) {
			String word = words[i];
			if (i > 0) {
				if (lineLen + 1 + word.length() > width) {
					out.append("\r\n");
					lineLen = 0;
				}
				out.append(' ');
				lineLen++;
			}
			out.append(word);
			lineLen += word.length();
		}
		return out.toString();
	}
}
