// Creates the temporary files that decoded data is written to.
package VelnoDex;

import java.io.File;
import java.io.IOException;

public final class TempFiles {

	private TempFiles() {
	}

	/** Creates a new empty temporary file in the directory, or in the system's temp directory when it is empty. */
	public static File create(String directory) throws IOException {
		File dir = (directory == null || directory.length() == 0) ? null : new File(directory);
		return File.createTempFile("mime", ".tmp", dir);
	}
}
