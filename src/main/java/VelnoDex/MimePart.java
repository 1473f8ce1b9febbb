// One part of a MIME message in a MimeProcessor: its headers, its body's place in the source, and its data.
package VelnoDex;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MimePart {

	private static final String[] ENCODINGS = {"7bit", "quoted-printable", "base64", "8bit", "binary", "x-uuencode"};

	long bodyOffset = 0;
	long bodyLength = 0;
	long partOffset = 0;
	long partLength = 0;
	byte[] data = ComponentBase.EMPTY_BYTES;

	private final boolean toFile;
	private final MimeProcessor owner;
	private Vector headers = new Vector();
	private String dataFile = "";
	private InputStream dataStream = null;
	private int encoding = 0;
	private boolean fromSource = false;

	/** toFile: whether the body decodes to a temporary file rather than to memory. */
	public MimePart(boolean toFile, MimeProcessor owner) {
		this.toFile = toFile;
		this.owner = owner;
	}

	/** The decoded body; a body parsed from the processor's source is decoded on first use. */
	public byte[] getContent() throws AuthException {
		if (fromSource) {
			owner.decodePart(this, toFile);
			fromSource = false;
		}
		if (!CodecUtil.isEmpty(dataFile)) {
			try {
				return Files.readAllBytes(new File(dataFile).toPath());
			} catch (IOException e) {
				throw new AuthException(e, 303, "Could not open file \"" + dataFile + "\".");
			}
		}
		return data;
	}

	public void writeTo(OutputStream out) throws AuthException {
		try {
			out.write(getContent());
		} catch (IOException e) {
			throw new AuthException(e, 304, "Could not write to file.");
		}
	}

	public int getSize() {
		if (fromSource) return (int) bodyLength;
		if (!CodecUtil.isEmpty(dataFile)) return (int) new File(dataFile).length();
		return data.length;
	}

	public void setData(byte[] value) {
		data = (value == null) ? ComponentBase.EMPTY_BYTES : value;
		dataFile = "";
		fromSource = false;
	}

	public String getDataFile() {
		return dataFile;
	}

	public void setDataFile(String file) {
		dataFile = (file == null) ? "" : file;
	}

	/** The stream the body is read from when it is given as one. */
	public InputStream getDataStream() {
		return dataStream;
	}

	public Vector getHeaders() {
		return headers;
	}

	/**
	 * Takes the headers of the part. fromSource: the part was parsed, so its body lies in the processor's source
	 * and its encoding follows Content-Transfer-Encoding; top: the part is the message itself, whose data (the
	 * source) stays.
	 */
	public void setHeaders(Vector headers, boolean fromSource, boolean top) {
		if (!top) setData(null);
		this.headers = headers;
		this.fromSource = fromSource;
		NameValue cte = Headers.find(headers, "Content-Transfer-Encoding");
		encoding = 0;
		for (int i = 0; cte != null && i < ENCODINGS.length; i++) {
			if (ENCODINGS[i].equalsIgnoreCase(cte.getValue().trim())) encoding = i;
		}
	}

	public String getRawHeaders() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < headers.size(); i++) {
			NameValue nv = (NameValue) headers.elementAt(i);
			sb.append(nv.getName()).append(": ").append(nv.getValue()).append("\r\n");
		}
		return sb.toString();
	}

	public void setRawHeaders(String text) {
		Vector parsed = new Vector();
		Headers.parse(parsed, text);
		headers = parsed;
	}

	public int getEncoding() {
		return encoding;
	}

	public void setEncoding(int value) throws AuthException {
		if (value < 0 || value >= ENCODINGS.length) throw new AuthException(283, "Invalid encoding: " + value);
		encoding = value;
		putHeader("Content-Transfer-Encoding", ENCODINGS[value]);
	}

	/** Sets Content-Transfer-Encoding by name; the known names also set the encoding the body is written in. */
	public void setTransferEncoding(String value) {
		encoding = 0;
		for (int i = 0; i < ENCODINGS.length; i++) {
			if (ENCODINGS[i].equalsIgnoreCase(value.trim())) encoding = i;
		}
		putHeader("Content-Transfer-Encoding", value);
	}

	public String getContentType() {
		String v = headerValue("Content-Type");
		int semi = v.indexOf(';');
		return (semi < 0 ? v : v.substring(0, semi)).trim();
	}

	/** Sets the media type; the parameters already given (boundary, charset, ...) stay. */
	public void setContentType(String type) {
		String v = headerValue("Content-Type");
		int semi = v.indexOf(';');
		putHeader("Content-Type", type + (semi < 0 ? "" : v.substring(semi)));
	}

	public String getBoundary() {
		return param(headerValue("Content-Type"), "boundary");
	}

	public void setBoundary(String value) {
		setParam("Content-Type", "boundary", value, !owner.isDontQuoteBoundary());
	}

	public String getCharset() {
		return param(headerValue("Content-Type"), "charset");
	}

	public void setCharset(String value) {
		setParam("Content-Type", "charset", value, false);
	}

	public String getContentId() {
		return headerValue("Content-ID");
	}

	public void setContentId(String value) {
		putHeader("Content-ID", value);
	}

	/** Names the part's file in Content-Disposition (an attachment unless the disposition says otherwise). */
	public void setFilename(String value) {
		if (headerValue("Content-Disposition").length() == 0) putHeader("Content-Disposition", "attachment");
		setParam("Content-Disposition", "filename", value, true);
	}

	private String headerValue(String name) {
		NameValue nv = Headers.find(headers, name);
		return nv == null ? "" : nv.getValue();
	}

	private void putHeader(String name, String value) {
		NameValue nv = Headers.find(headers, name);
		if (nv != null) nv.setValue(value);
		else headers.add(new NameValue(name, value));
	}

	private static Pattern paramPattern(String name) {
		return Pattern.compile(";\\s*" + Pattern.quote(name) + "\\s*=\\s*(\"([^\"]*)\"|[^;\\s]*)", Pattern.CASE_INSENSITIVE);
	}

	private static String param(String headerValue, String name) {
		Matcher m = paramPattern(name).matcher(headerValue);
		if (!m.find()) return "";
		return m.group(2) != null ? m.group(2) : m.group(1);
	}

	private void setParam(String header, String name, String value, boolean quote) {
		String v = paramPattern(name).matcher(headerValue(header)).replaceAll("");
		putHeader(header, v + "; " + name + "=" + (quote ? "\"" + value + "\"" : value));
	}
}
