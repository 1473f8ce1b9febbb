package VelnoDex;

import java.io.InputStream;
import java.io.OutputStream;

// A transfer a TFTP server is serving: who asked for which file in which mode, and where its data comes from or goes to (the data itself, a local file or a stream).
public class TFTPConnectionCore implements Cloneable {

	String connectionId = "";
	String fileName = "";
	String remoteHost = "";
	int remotePort = 0;
	String transferMode = "";
	private byte[] fileData = new byte[0];
	private String localFile = "";
	OutputStream downloadStream = null;
	InputStream uploadStream = null;

	public String getConnectionId() {
		return connectionId;
	}

	public void setDownloadStream(OutputStream value) throws AuthException {
		downloadStream = value;
	}

	public byte[] getFileData() {
		return fileData;
	}

	public void setFileData(byte[] value) throws AuthException {
		fileData = (value == null) ? new byte[0] : value;
	}

	public void setFileData(byte[] value, int offset, int length) throws AuthException {
		fileData = java.util.Arrays.copyOfRange(value, offset, offset + length);
	}

	public String getFileName() {
		return fileName;
	}

	public String getLocalFile() {
		return localFile;
	}

	public void setLocalFile(String value) throws AuthException {
		localFile = value;
	}

	public String getRemoteHost() {
		return remoteHost;
	}

	public int getRemotePort() {
		return remotePort;
	}

	public String getTransferMode() {
		return transferMode;
	}

	public void setUploadStream(InputStream value) throws AuthException {
		uploadStream = value;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		TFTPConnectionCore copy = (TFTPConnectionCore)super.clone();
		copy.fileData = fileData.clone();
		return copy;
	}
}
