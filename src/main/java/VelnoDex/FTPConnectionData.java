// One client connection of an FTP server: its address, session state, last command and the file data being transferred.
package VelnoDex;

public class FTPConnectionData implements Cloneable {

	String id = "";
	String clientAddress = "";
	int clientPort = 0;
	String userName = "";
	String rootDir = "";
	String currentDirectory = "";
	String currentFileName = "";
	String lastCommand = "";
	boolean idle = false;
	int timeout = 0;
	int transferMode = 0;
	private byte[] fileData = null;

	public FTPConnectionData() {
	}

	public String getId() {
		return id;
	}

	public String getClientAddress() {
		return clientAddress;
	}

	public int getClientPort() {
		return clientPort;
	}

	public String getUserName() {
		return userName;
	}

	public String getRootDir() {
		return rootDir;
	}

	public String getCurrentDirectory() {
		return currentDirectory;
	}

	public String getCurrentFileName() {
		return currentFileName;
	}

	public String getLastCommand() {
		return lastCommand;
	}

	public boolean getIdle() {
		return idle;
	}

	public int getTimeout() {
		return timeout;
	}

	public int getTransferMode() {
		return transferMode;
	}

	public byte[] getFileData() {
		return fileData;
	}

	public void setFileData(byte[] value) throws AuthException {
		fileData = value;
	}

	/** The file data is the len bytes of value from offset on. */
	public void setFileData(byte[] value, int offset, int len) throws AuthException {
		fileData = CodecUtil.dataRange(value, offset, len);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		FTPConnectionData c = (FTPConnectionData) super.clone();
		if (fileData != null) c.fileData = fileData.clone();
		return c;
	}
}
