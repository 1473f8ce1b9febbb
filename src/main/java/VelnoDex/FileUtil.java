// File helpers of the library's internals.
package VelnoDex;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

final class FileUtil {

	private FileUtil() {
	}

	// The whole content of the file at path.
	static byte[] readBytes(String path) throws IOException {
		return Files.readAllBytes(Paths.get(path));
	}
}
