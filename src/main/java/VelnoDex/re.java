package VelnoDex;

// Constants shared by the transports: the empty body a request sends when none is set.
public interface re {

	byte[] bq = new byte[0];
}
