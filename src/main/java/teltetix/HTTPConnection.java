package teltetix;

import VelnoDex.AuthException;
import VelnoDex.HttpConnection;

import java.io.InputStream;

/**
	*	Wraps the native data type. 
	*
	**/
public class HTTPConnection implements Cloneable {
	private HttpConnection delegate = null;

	/**
		*	Initializes an instance from the delegate instance 
		*
		**/
	HTTPConnection(HttpConnection delegate) {
		this.delegate = delegate;
	}

	/**
		*	Get the delegate instance for this instance 
		*
		**/
	HttpConnection getDelegate() {
		return delegate;
	}

	//**************************************************************
	// acceptData 
	/**
		*	Whether the connection is accepting incoming data.
		*
		**/
	public boolean getAcceptData() {
		return delegate.isAcceptData();
	}

	//**************************************************************
	// authMethod 
	/**
		*	The authentication method.
		*
		**/
	public String getAuthMethod() {
		return delegate.getAuthMethod();
	}

	//**************************************************************
	// closeStreamAfterTransfer 
	/**
		*	Whether the response stream is closed after data has been transferred.
		*
		**/
	public boolean getCloseStreamAfterTransfer() {
		return delegate.isCloseStreamAfterTransfer();
	}

	public void setCloseStreamAfterTransfer( boolean value ) throws TelteTixException {
		try {
			delegate.setCloseStreamAfterTransfer(value);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	//**************************************************************
	// connected 
	/**
		*	This property is TRUE while the connection is active.
		*
		**/
	public boolean getConnected() {
		return delegate.isConnected();
	}

	//**************************************************************
	// connectionId 
	/**
		*	The ID of the remote connection.
		*
		**/
	public String getConnectionId() {
		return delegate.getConnectionId();
	}

	//**************************************************************
	// localAddress 
	/**
		*	The local address of the connection.
		*
		**/
	public String getLocalAddress() {
		return delegate.getLocalAddress();
	}

	//**************************************************************
	// remoteHost 
	/**
		*	The address of the remote host.
		*
		**/
	public String getRemoteHost() {
		return delegate.getRemoteHost();
	}

	//**************************************************************
	// remotePort 
	/**
		*	The remote port.
		*
		**/
	public int getRemotePort() {
		return delegate.getRemotePort();
	}

	//**************************************************************
	// requestBody 
	/**
		*	The POSTed data received in the request.
		*
		**/
	public byte[] getRequestBody() {
		return delegate.getRequestBody();
	}

	//**************************************************************
	// requestURI 
	/**
		*	The requestURI received in the request.
		*
		**/
	public String getRequestURI() {
		return delegate.getRequestPath();
	}

	//**************************************************************
	// responseBody 
	/**
		*	The data contained in the response.
		*
		**/
	public byte[] getResponseBody() {
		return delegate.getResponseBody();
	}

	public void setResponseBody( byte[] value ) throws TelteTixException {
		try {
			delegate.setResponseBody(value != null ? (byte[]) (value.clone()) : null);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	public void setResponseBody(byte[] data, int startPos, int length) throws TelteTixException {
		try {
			delegate.setResponseBodyRange(data,startPos,length);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	public void setResponseBody(String data) throws TelteTixException {
		try {
			delegate.setResponseBody(data.getBytes());
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	//**************************************************************
	// responseCompression 
	/**
		*	The compression method to be applied to the response.
		*
		**/
	public int getResponseCompression() {
		return delegate.getCompressionType();
	}

	public void setResponseCompression( int value ) throws TelteTixException {
		try {
			delegate.setCompressionType(value);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	//**************************************************************
	// responseFile 
	/**
		*	The fully qualified file name for the response.
		*
		**/
	public String getResponseFile() {
		return delegate.getResponseFile();
	}

	public void setResponseFile( String value ) throws TelteTixException {
		try {
			delegate.setResponseFile(value);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	//**************************************************************
	// responseReadyToSend 
	/**
		*	Whether the response is ready to be sent.
		*
		**/
	public boolean getResponseReadyToSend() {
		return delegate.isHeadersSent();
	}

	public void setResponseReadyToSend( boolean value ) throws TelteTixException {
		try {
			delegate.setHeadersSent(value);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	//**************************************************************
	// responseStatus 
	/**
		*	The response status to send.
		*
		**/
	public int getResponseStatus() {
		return delegate.getStatusCode();
	}

	public void setResponseStatus( int value ) throws TelteTixException {
		try {
			delegate.setStatusCode(value);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	//**************************************************************
	// responseStream 
	/**
		*	The stream for the response body.
		*
		**/
	public InputStream getResponseStream() {
		return delegate.getResponseStream();
	}

	public void setResponseStream( InputStream value ) throws TelteTixException {
		try {
			delegate.setResponseStream(value);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	//**************************************************************
	// timeout 
	/**
		*	A timeout for the connection.
		*
		**/
	public int getTimeout() {
		return delegate.getTimeout();
	}

	public void setTimeout( int value ) throws TelteTixException {
		try {
			delegate.setTimeout(value);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	//**************************************************************
	// useChunked 
	/**
		*	Set this property to have the response sent chunked.
		*
		**/
	public boolean getUseChunked() {
		return delegate.isChunked();
	}

	public void setUseChunked( boolean value ) throws TelteTixException {
		try {
			delegate.setChunked(value);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	//**************************************************************
	// user 
	/**
		*	The authenticated user.
		*
		**/
	public String getUser() {
		return delegate.getUser();
	}

	/**
		*	Creates a copy of the instance and returns it.
		*
		**/
	@Override
	public Object clone() throws CloneNotSupportedException {
		return new HTTPConnection((HttpConnection) this.delegate.clone());
	}

}
