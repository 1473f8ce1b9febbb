// A growing byte buffer whose backing array can be worked on in place.
package VelnoDex;

import java.io.ByteArrayOutputStream;

class ByteStream extends ByteArrayOutputStream {
	byte[] getBuffer() {
		return buf;
	}

	int length() {
		return count;
	}
}
