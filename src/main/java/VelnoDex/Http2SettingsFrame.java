// An HTTP/2 SETTINGS frame (RFC 7540 section 6.5) carrying the settings that were set, in the order set.
package VelnoDex;

import java.util.LinkedHashMap;
import java.util.Map;

class Http2SettingsFrame {
	private static final int MAX_CONCURRENT_STREAMS = 0x3;
	private static final int INITIAL_WINDOW_SIZE = 0x4;

	private final Map<Integer, Integer> settings = new LinkedHashMap<Integer, Integer>();

	public void setMaxConcurrentStreams(int value) {
		settings.put(MAX_CONCURRENT_STREAMS, value);
	}

	public void setInitialWindowSize(int value) {
		if (value < 0)
			throw new AuthException(1002, "Initial window size above 2^31-1: " + (value & 0xffffffffL));
		settings.put(INITIAL_WINDOW_SIZE, value);
	}

	public byte[] toBytes() {
		byte[] payload = new byte[settings.size() * 6];
		int i = 0;
		for (Map.Entry<Integer, Integer> e : settings.entrySet()) {
			int id = e.getKey();
			int value = e.getValue();
			payload[i++] = (byte) (id >>> 8);
			payload[i++] = (byte) id;
			payload[i++] = (byte) (value >>> 24);
			payload[i++] = (byte) (value >>> 16);
			payload[i++] = (byte) (value >>> 8);
			payload[i++] = (byte) value;
		}
		return Http2Frame.build(Http2Frame.SETTINGS, 0, 0, payload, 0, payload.length);
	}

	public String describe() {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<Integer, Integer> e : settings.entrySet()) {
			if (text.length() > 0)
				text.append(", ");
			text.append(e.getKey() == MAX_CONCURRENT_STREAMS ? "MaxConcurrentStreams" : "InitialWindowSize").append('=').append(e.getValue());
		}
		return text.toString();
	}
}
