// One entry of a directory listing: the listing line, the file name, size and time, and whether it is a directory.
package VelnoDex;

public class DirEntryData implements Cloneable {

	String entry = "";
	String fileName = "";
	long fileSize = 0;
	String fileTime = "";
	boolean isDir = false;

	public DirEntryData() {
	}

	public String getEntry() {
		return entry;
	}

	public String getFileName() {
		return fileName;
	}

	public long getFileSize() {
		return fileSize;
	}

	public String getFileTime() {
		return fileTime;
	}

	public boolean getIsDir() {
		return isDir;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
