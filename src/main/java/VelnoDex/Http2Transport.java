// The connection an HTTP/2 session writes through: raw and framed sends, events, logging and close.
package VelnoDex;

interface Http2Transport {
	// The connection's state code.
	int getState();
	// Sends text as it is (ISO-8859-1), e.g. the connection preface.
	void sendRaw(String text);
	// Sends length bytes of data from offset; mode 1 is an HTTP/2 frame.
	void send(byte[] data, int offset, int length, int mode);
	void close();
	// Hands an event code and its data to the connection's owner.
	void dispatch(int code, Object data);
	void reportEvent(String message, String category);
	void log(String message, String category);
}
