// Checked error of the cipher classes: bad key or IV size, bad input length, padding or tag.
package VelnoDex;

class CryptoException extends Exception {
	CryptoException(String message) {
		super(message);
	}

	CryptoException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
