// Receives the header and progress events of a MimeProcessor.
package VelnoDex;

public interface MimeEvents {

	void fireHeader(int partIndex, String field, byte[] value);

	void fireProgress(int percentDone);
}
