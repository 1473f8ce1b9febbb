package VelnoDex;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A input stream wrapper to data source. The data source could be a byte
 * array,a file,or a input stream.
 */
/**
 * 数据输入流
 */
public class DataSourceInputStream extends InputStream {
	private byte data[] = BaseConfig.EMPTY_BYTES;
	private String fileName = "";
	private InputStream sourceStream = null;
	private boolean closeSourceOnClose = true;
	private InputStream activeStream = null;
	private byte buffer[] = new byte[1024];
	private int bufferEnd = 0;
	private int bufferPos = 0;

	/**
	 * clear all state of this object
	 */
	public void clearState() {

		try {
			close();
		} catch (Exception e) {
		}

		data = BaseConfig.EMPTY_BYTES;
		fileName = "";
		sourceStream = null;
		closeSourceOnClose = true;
		activeStream = null;
		buffer = new byte[1024];
		bufferEnd = 0;
		bufferPos = 0;

	}

	/**
	 * Notice:the byte array could be empty
	 * 
	 */
	public byte[] getData() {
		return data;
	}

	/**
	 * Set a data source,the data could be a empty array Note:if a file name is
	 * set before,this file name should be reset to empty state first.
	 * 
	 */
	public void setData(byte d[]) {
		this.clearState();
		if (d == null)
			d = BaseConfig.EMPTY_BYTES;
		data = d;
	}

	/**
	 * 
	 * Notice:the file name could be empty
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * Sets a file name for reading,the file name could be empty Attention:if a
	 * data source is set before,this data source should be reset to empty state
	 * first.
	 * 
	 */
	public void setFileName(String fn) {
		this.clearState();
		if (fn == null)
			fn = "";
		fileName = fn;
	}

	/**
	 * 
	 * Notice:the data source could be not setted
	 */
	public InputStream getSourceStream() {
		return sourceStream;
	}

	/*
	 * Sets a input stream for reading. Any data source or file name set before
	 * is reset first. The stream is closed on close() only if
	 * CloseSourceOnClose is true.
	 */
	public void setSourceStream(InputStream stream) {
		this.clearState();
		sourceStream = stream;
	}

	/*
	 * The source stream will be closed only the SourceStream is set ,and the
	 * CloseSourceOnClose is true.
	 */
	public boolean isCloseSourceOnClose() {
		return closeSourceOnClose;
	}

	public void setCloseSourceOnClose(boolean value) {
		closeSourceOnClose = value;
	}

	/**
	 * open the stream,used for reading.
	 */
	private void openSource() throws IOException {
		if (activeStream == null) {
			if (sourceStream != null) {
				activeStream = sourceStream;
				return;
			}
			if (fileName.length() > 0) {
				activeStream = new FileInputStream(fileName);
				return;
			}
			activeStream = new ByteArrayInputStream(data);
		}
	}

	/**
	 * get the available bytes
	 */
	@Override
	public int available() throws IOException {

		if (activeStream != null)
			return bufferedCount() + activeStream.available();
		else if (sourceStream != null)
			return sourceStream.available();
		else if (fileName.length() != 0) {
			long fLen = new File(fileName).length();
			if (fLen > 0x7fffffffL)// in java,Integer.Maxvalue is 0x7fffffff
				throw new IOException(
						"the file's size is bigger than int.MaxValue(0x7FFFFFFF)");
			return (int) fLen;
		}
		return data.length;
	}

	private int bufferedCount() {
		return bufferEnd - bufferPos;
	}

	/**
	 * Reads a byte,may block
	 */
	@Override
	public int read() throws AuthException {
		byte b[] = new byte[1];
		int n = read(b, 0, 1);
		if (n > 0)
			return b[0] & 0xff;
		return -1;
	}

	@Override
	public int read(byte[] b) throws AuthException {
		return read(b, 0, b.length);
	}

	/*
	 * Reads into a byte sequence.
	 */
	@Override
	public int read(byte[] b, int off, int len) {

		if (len == 0)
			return 0;

		int result = 0;
		while (len > 0) {
			if (bufferedCount() == 0) {
				fillBuffer();
				if (bufferedCount() == 0)
					return result > 0 ? result : -1;
			}

			int curBufSize = Math.min(len, bufferedCount());
			System.arraycopy(buffer, bufferPos, b, off, curBufSize);
			bufferPos += curBufSize;
			off += curBufSize;
			len -= curBufSize;
			result += curBufSize;

		}
		return result;

	}

	/**
	 * closes the stream,reset the buffer as empty
	 */
	@Override
	public void close() throws IOException {

		buffer = new byte[1024];
		bufferPos = 0;
		bufferEnd = 0;
		if (activeStream != null) {
			if (sourceStream == null)
				activeStream.close();
			else if (closeSourceOnClose)
				activeStream.close();
			activeStream = null;
		}
	}

	private void fillBuffer() {
		if (bufferPos > 0) {
			int bufRest = bufferedCount();
			if (bufRest > 0) {
				System.arraycopy(buffer, bufferPos, buffer, 0, bufRest);
				bufferPos = 0;
				bufferEnd = bufRest;
			} else {
				bufferPos = bufferEnd = 0;
			}
		}
		try {
			if (activeStream == null)
				openSource();
			int n = activeStream.read(buffer, bufferEnd, buffer.length
					- bufferEnd);
			if (n > 0)
				bufferEnd += n;
		} catch (Exception e) {
			throw new AuthException(e);
		}
	}
}
