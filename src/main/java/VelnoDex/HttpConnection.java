package VelnoDex;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/**
 * A single HTTP connection accepted by the server.<br><br>
 * The connection parses the incoming request (request line, headers and a plain or chunked body),
 * authenticates it and then writes the response status line, headers and body back to the client.
 * The response is built through the status code, header, body and chunking properties.
 */
public class HttpConnection extends SslConnection
{
	/**
	 * The server that is managing the connection.
	 */
	private SecureClient server = null;

	/**
	 * Request input.
	 */
	private ByteStream inputBuffer = new ByteStream();
	// 0 request line, 1 headers, 2 body, 3 chunk header, 4 chunk data, 5 trailers
	private int        state       = 0;
	private boolean    headersSent = false;
	private HttpRequest request      = new HttpRequest();
	// The method from the request line, which decides how the body is read
	private String      requestLineMethod = "";
	private long        bodyBytesReceived = 0;
	private long        contentLength     = -1;
	private int         chunkSize         = 0;
	private CryptoUtil bodyHash = null;

	/**
	 * Response output.
	 */
	private HttpResponse response = new HttpResponse();
	private ByteStream outputBuffer = new ByteStream();
	private StreamCompressor compressor = new StreamCompressor();
	private InputStream bodyStream = null;

	/**
	 * Authentication.
	 */
	private HttpAuthenticator authHandler = null;

	private String password = "";
	private String user = "";

	HttpConnection(SecureClient newServer, Socket newSocket, Object newConfig, String newConfigData)
	{
		super(newServer, newSocket, newConfig, newConfigData);
		server = newServer;
		reset();
	}

	// *************************
	// ---- Basic Response properties first ----

	/**
	 * The status code of the response.
	 * 
	 */
	public int getStatusCode() { return response.getStatusCode(); }
	public void setStatusCode(int newValue) { response.setStatusCode(newValue); }

	/**
	 * The <b>Compression type</b> used for the response body.
	 * 
	 */
	public int getCompressionType()
	{
		if (response.getHeader("Content-Encoding").equalsIgnoreCase("gzip"))
			return 1;
		else if (response.getHeader("Content-Encoding").equalsIgnoreCase("deflate"))
			return 2;
		return 0;
	}

	public void setCompressionType(int newValue)
	{
		String method = "";
		switch (newValue)
		{
		case 1:
			method = "gzip";
			break;
		case 2:
			method = "deflate";
			break;
		}
		if (method.length() > 0)
		{
			// Check if the requested compression method is supported.
			String enc = request.getHeader("Accept-Encoding");
			if (!enc.contains(method))
				throw new AuthException(1000, "Compression method not supported.");
			// Add a header.
			response.setHeader("Content-Encoding", method);
		}
		else
			response.removeHeader("Content-Encoding");
	}

	/**
	 * A byte array containing the contents of the request body.
	 * 
	 */
	public byte[] getRequestBody()
	{
		return request.getBuffer().toByteArray();
	}

	/**
	 * The request URI as sent by the client.
	 * 
	 */
	public String getRequestPath() { return request.getUri(); }

	@Override
	public boolean getBodyFlag() { return response.getBody().getFlag(); }
	@Override
	public void setBodyFlag(boolean newValue) { response.getBody().setFlag(newValue); }

	/**
	 * A byte array containing the contents of the response body.
	 * 
	 */
	public byte[] getResponseBody()
	{
		return response.getBody().getBytes();
	}

	public void setResponseBody(byte[] newValue)
	{
		response.getBody().setBytes(newValue);
	}

	public void setResponseBodyRange(byte[] value, int offset, int size)
	{
		if (offset == 0 && size == value.length)
			setResponseBody(value);
		else
		{
			byte[] temp = CodecUtil.copyRange(value, offset, size);
			setResponseBody(temp);
		}
	}

	/**
	 * A string containing the contents of the response body.
	 * 
	 */
	public String getResponseString()
	{
		return response.getBody().getText();
	}
	public void setResponseString(String newValue) { response.getBody().setText(newValue); }

	/**
	 * A stream to be used for a large amount of body data.
	 * 
	 */
	public InputStream getResponseStream()
	{
		return response.getBody().getStream();
	}
	public void setResponseStream(InputStream newValue) { response.getBody().setStream(newValue); }

	/**
	 * Indicates that the response headers have been sent.
	 * 
	 */
	public boolean isHeadersSent() { return headersSent; }

	public void setHeadersSent(boolean aValue)
	{
		if (aValue == headersSent)
			return;
		writeHeaders();
		headersSent = aValue;
	}

	public String getUser() { return user; }

	public String getPassword() { return password; }

	/**
	 * Specifies whether the response body will be chunked or not.
	 * 
	 */
	public boolean isChunked()
	{
		return response.getHeader("Transfer-Encoding").contains("chunked");
	}

	public void setChunked(boolean aValue)
	{
		if (isChunked() == aValue)
			return;
		if (aValue)
			response.setHeader("Transfer-Encoding", "chunked");
		else
			response.removeHeader("Transfer-Encoding");
	}

	/**
	 * The HTTP authenticator used for the Basic, Digest and Negotiate schemes.
	 * 
	 */
	public HttpAuthenticator getAuthHandler()
	{
		// Create the authenticator if needed.
		if (authHandler == null)
		{
			authHandler = new HttpAuthenticator();
			authHandler.listener = this;
			// now set authenticator's properties
			authHandler.ntlmDomain = server.getKdc();
			authHandler.ntlmWorkstation = server.getRealm();
			authHandler.userName = server.getSpn();
			authHandler.password = server.getKeytabFile();
		}
		return authHandler;
	}
	// Combines all the response settings into a single method.
	// Note that no validation of the response string is performed.

	/**
	 * Sends the provided response including all headers and the content.
	 * <b>The response header string must hold "Name:Value" pairs separated by CRLF</b>,
	 * {@code
	 * e.g. "Content-Type:text/html\r\nCache-Control:no-cache"}.
	 * <i>Note:</i> no encoding or validation is done on the headers themselves, outside
	 * of breaking the header string into the correct sections and skipping over any offending
	 * header parts.
	 * 
	 */
	public void sendResponse(int statusCode, String headers, byte[] body)
	{
		String[] heads = CodecUtil.split(headers, "\r\n", true);
		setStatusCode(statusCode);
		for (int i = 0; i < heads.length; i++)
		{
			String[] parts = CodecUtil.split(heads[i], ":", true);
			if (parts.length == 2)
				response.addHeader(parts[0], parts[1]);
		}
		setResponseBody(body);
		setHeadersSent(true);
	}

	// Data received from the client. The buffered data is run through the request
	// state machine: request line, headers, then either a Content-Length body or a
	// chunked body followed by trailers. Once the request is complete it is dispatched.
	@Override
	public void onDataReceived(byte[] data, boolean endOfData)
	{
		inputBuffer.append(data);

		// If a complete piece of the request is available, the state machine is updated,
		// otherwise we just return knowing this function will be called again
		// when more data is received.
		while (true)
		{
			switch (state)
			{
			case 0:
				// Look for a line of text
				int count = inputBuffer.indexOf(CRLF);
				if (count > 0)
				{
					request.parseRequestLine(inputBuffer.toByteArray(), count);
					requestLineMethod = request.getMethod();
					log(1, CodecUtil.bytesToString(inputBuffer.toByteArray(), 0, count), "HTTPConnection");
					inputBuffer.remove(0, count + 2);   // Strip the line and the CR-LF
					bodyBytesReceived = 0;
					request.getBuffer().clear();
					state = 1;
				}
				else if (count == 0)
					return;
				else
					return;   // Not enough data for a line of text
				break;
			case 1:
				// Look for a line of text
				count = inputBuffer.indexOf(CRLF);
				while (count > 0)
				{
					parseHeaderLine(inputBuffer.toByteArray(), count);
					inputBuffer.remove(0, count + 2);   // Strip the line and the CR-LF
					count = inputBuffer.indexOf(CRLF);
				}
				// 0 means the empty line ending the headers was found.
				if (count == 0)
				{
					// Skip over the last empty line ...
					inputBuffer.remove(0, 2);
					// Requests with these methods are dispatched without a body
					String method = requestLineMethod;
					if (method.equals("GET") || method.equals("HEAD") || method.equals("DELETE") || method.equals("OPTIONS"))
					{
						dispatchRequest();
						return;
					}

					// Without a Content-Length header the body is read as chunked
					String val = request.getHeader("Content-Length");
					if (val.length() > 0)
					{
						contentLength = parseContentLength(val);
						if (contentLength > 0)
							state = 2;
						else
						{
							// Empty or invalid Content-Length: dispatch without a body
							dispatchRequest();
							return;
						}
					}
					else
						state = 3;
				}
				else
					return;
				break;
			case 2:
				// Body data of the request, up to the Content-Length; what follows stays buffered
				count = (int) Math.min(inputBuffer.length(), contentLength - bodyBytesReceived);
				receiveBody(inputBuffer.toByteArray(), 0, count);
				inputBuffer.remove(0, count);
				if (bodyBytesReceived == contentLength)
				{
					// We are finished
					dispatchRequest();
					return;
				}
				break;
			case 3:
				// Look for a line of text
				count = inputBuffer.indexOf(CRLF);
				if (count > 0)
				{
					chunkSize = parseHexChunkSize(inputBuffer.asString(), count);
					if (chunkSize < 0)
						throw new AuthException(1, "Invalid chunk size");
					inputBuffer.remove(0, count + 2);   // Strip the line and the CR-LF
					log(1, "ChunkSize: " + chunkSize, "HTTPConnection");
					if (chunkSize == 0)
						// Last chunk, any trailer received will be skipped
						state = 5;
					else
						state = 4;
				}
				else
					return;   // Not enough data for a line of text
				break;
			case 4:
				// Chunk data of the request body, followed by a CRLF before the next chunk header.
				if (chunkSize == 0 && inputBuffer.startsWith(CRLF))
				{
					// The chunk is complete, skip its trailing CRLF
					inputBuffer.remove(0, 2);
					// Switch state to the next chunk header
					state = 3;
				}
				else if (chunkSize == 0)
					return;   // Wait for the CRLF after the chunk data
				else if (chunkSize <= inputBuffer.length())
				{
					// The rest of the chunk is buffered, take exactly that many bytes
					receiveBody(inputBuffer.toByteArray(), 0, chunkSize);
					inputBuffer.remove(0, chunkSize);
					chunkSize = 0;
				}
				else
				{
					chunkSize -= inputBuffer.length();
					appendBody(inputBuffer.toByteArray());
					inputBuffer.clear();
				}
				break;
			case 5:
				// Skip over any trailer lines, and when the empty CRLF comes, we are done
				count = inputBuffer.indexOf(CRLF);
				while (count > 0)
				{
					// Skip the line
					inputBuffer.remove(0, count + 2);
					// Get next line
					count = inputBuffer.indexOf(CRLF);
				}
				if (count == 0)
				{
					// Skip over the final blank line and finish
					inputBuffer.remove(0, 2);
					dispatchRequest();
					return;
				}
				else
					return;   // Not enough data for a line of text
			default:
				break;
			}
			// We didn't reach a return point, so check for more data in buffer to parse..
			if (inputBuffer.length() <= 0)
				return; // Nothing more to do
		}
	}

	/**
	 * <b>Managed Property Only</b><br><br>
	 * Used internally to flush the response to the socket once the headers have been sent.
	 * 
	 */
	public void flushOutput()
	{
		// Nothing is written before the headers are ready or without a connection
		if (!headersSent || !isConnected())
			return;
		// If there is something left over from a previous write attempt, try to write it
		if (outputBuffer.length() > 0)
		{
			int writeCount = 0;
			try
			{
				setCloseAfterSend(false);
				send(outputBuffer.toByteArray(), 0, outputBuffer.length());
				writeCount = outputBuffer.length();
			}
			catch (AuthException ex)
			{
				if (ex.getCode() == 135)    // Only part of the data was sent
					writeCount = getSentCount();
				else
				{
					// Can't write this, close the connection.
					reset();
					server.notifyError(getConnectionId(), ex.getCode(), "Failed to send response: " + ex.getMessage());
					setCloseAfterSend(true);
					return;
				}
			}
			if (writeCount == outputBuffer.length())
				// If written fully, then can just reset
				outputBuffer.clear();
			else
				// Otherwise remove what was written
				outputBuffer.remove(0, writeCount);
		}
		// After this is complete, check if it's finished
		if (isFinished())
		{
			// Next reset the connection
			reset();
			setCloseAfterSend(true);
		}
		else // Otherwise, just write another chunk
		{
			writeBodyChunk();
		}
	}

	private int reset()
	{
		// Clear state variables
		inputBuffer.clear();
		state = 0;
		headersSent = false;
		// Reset request properties
		request.reset();
		requestLineMethod = "";
		bodyBytesReceived = 0;
		contentLength = -1;
		chunkSize = 0;
		// Reset response properties
		response.reset();
		outputBuffer.clear();
		compressor.reset();
		// Reset other properties
		password = "";
		user = "";
		return 0;
	}

	private void parseHeaderLine(byte[] data, int count)
	{
		String name = "";
		String val = "";
		String header = CodecUtil.bytesToString(data, 0, count);
		int loc = header.indexOf(":");
		if (loc > 0)
		{
			// Header line found
			name = header.substring(0, loc);
			val = header.substring(loc + 1);
			addHeader(CodecUtil.trim(name, new char[] {}), CodecUtil.trim(val, new char[] {}));
		}
	}

	private long parseContentLength(String contentLength)
	{
		long len = 0;
		for (int i = 0; i < contentLength.length(); i++)
		{
			char c = contentLength.charAt(i);
			if (c >= '0' && c <= '9')
				len = (len * 10) + (c - '0');
			else
				return -1;
		}
		return len;
	}

	private int parseHexChunkSize(String data, int length)
	{
		int size = 0;
		for (int i = 0; i < length; i++)
		{
			char c = data.charAt(i);
			if (c >= '0' && c <= '9')
				size = (size * 16) + (c - '0');
			else if (c >= 'a' && c <= 'f')
				size = (size * 16) + (c - 'a' + 10);
			else if (c >= 'A' && c <= 'F')
				size = (size * 16) + (c - 'A' + 10);
			else if (c == ' ' || c == '\t')
				return size;   // Assume valid chunk extension follows
			else
				return -1;
		}
		return size;
	}

	private void writeHeaders()
	{
		response.setVersion(request.getVersion());
		outputBuffer.append(response.getStatusLine() + "\r\n");
		log(1, response.getStatusLine(), "HTTPConnection");

		// Determine whether the body is chunked, whether there is a body at all
		// and whether the protective headers are to be added
		boolean useChunk = isChunked();
		boolean outputData = hasBody();
		boolean protectHeaders = server.isTls();
		if (outputData)
		{
			bodyStream = response.getBody();
			// If we should compress it, do so here prior to the chunking setup
			if (response.getHeader("Content-Encoding").length() > 0)
			{
				try
				{
					// Update the compression processor.
					compressor.setEncoding(response.getHeader("Content-Encoding"));
					// Wrap the stream.
					bodyStream = compressor.wrap(null, response.getBody(), useChunk);
				}
				catch (Exception ex)
				{
					reportError(305, "Faield to compress the post data: " + AuthException.describe(ex));
				}
			}
		}

		// Content-Length is only sent for responses that are not chunked
		if (!useChunk)
		{
			try
			{
				response.setHeader("Content-Length", outputData ? bodyStream.available() + "" : "0");
			}
			catch (Exception ex)
			{
				reportError(305, "Faield to get the post stream length: " + AuthException.describe(ex));
			}
		}
		if (protectHeaders)
		{
			if (!response.hasHeader("Content-Security-Policy"))
				response.setHeader("Content-Security-Policy", "default-src 'self'; script-src 'self'; style-src 'self' 'unsafe-inline'; object-src 'none'; base-uri 'self'; frame-ancestors 'none';");
			if (!response.hasHeader("X-Frame-Options"))
				response.setHeader("X-Frame-Options", "DENY");
			if (!response.hasHeader("X-Content-Type-Options"))
				response.setHeader("X-Content-Type-Options", "nosniff");
			if (!response.hasHeader("Referrer-Policy"))
				response.setHeader("Referrer-Policy", "no-referrer");
			if (server.isHstsEnabled() && !response.hasHeader("Strict-Transport-Security"))
				response.setHeader("Strict-Transport-Security", "max-age=63072000; includeSubDomains; preload");
		}

		String now = httpDate();
		response.setHeader("Date", now);
		if (!response.hasHeader("Server"))
			response.setHeader("Server", "Acme HTTP Server");
		if (!response.hasHeader("Content-Type"))
			response.setHeader("Content-Type", "text/html; charset=UTF-8");

		// Write all headers, stored as name/value pairs
		for (int i = 0; i < response.getHeaders().size(); i += 2)
		{
			outputBuffer.append((String)response.getHeaders().get(i) + ": " + (String)response.getHeaders().get(i + 1) + "\r\n");
			log(1, (String)response.getHeaders().get(i) + ": " + (String)response.getHeaders().get(i + 1), "HTTPConnection");
		}
		outputBuffer.append("\r\n");

		// Init the body writing
		writeBodyChunk();
	}

	private boolean hasBody()
	{
		// Is there an HTTP response body allowed?  No if HEAD method, 1xx status code. 204, 304
		if (request.getMethod().equals("HEAD"))
			return false;
		if (response.getStatusCode() >= 100 && response.getStatusCode() <= 199)
			return false;
		if (response.getStatusCode() == 204)
			return false;
		if (response.getStatusCode() == 304)
			return false;
		// Chunked responses always have a body, otherwise check if there is data available
		try
		{
			if (isChunked())
				return true;
			return response.getBody().available() > 0;
		}
		catch (IOException e)
		{
			return false;
		}
	}

	private boolean isFinished()
	{
		return bodyStream == null && outputBuffer.length() == 0;
	}

	private void writeBodyChunk()
	{
		if (bodyStream != null)
		{
			boolean useChunk = isChunked();
			byte[] buf = new byte[262144];
			int len = 0;
			boolean done = false;
			try
			{
				len = bodyStream.read(buf, 0, buf.length);
				done = (bodyStream.available() == 0);
			}
			catch (Exception ex)
			{
				reportError(305, "Failed to read data from the post stream: " + AuthException.describe(ex));
			}
			if (len > 0)
			{
				if (useChunk)
					outputBuffer.append(CodecUtil.toHex(len) + "\r\n");
				outputBuffer.append(buf, 0, len);
				if (useChunk)
					outputBuffer.append("\r\n");
			}
			if (useChunk && done)
				outputBuffer.append("0\r\n\r\n");
			if (done)
			{
				// All done
				try
				{
					bodyStream.close();
				}
				catch (Exception ex)
				{}
				bodyStream = null;
			}
			if (outputBuffer.length() > 0)
				log(3, "Body: " + CodecUtil.toDisplayString(outputBuffer.toByteArray()), "HTTPConnection");
		}
	}

	private void dispatchRequest()
	{
		// The request is complete; the application may handle it before authentication.
		state = 0;

		boolean[] handled = new boolean[] {false};
		server.notifyAuthFlags(getConnectionId(), request.getMethod(), request.getUri(), request.getVersion(), handled);
		if (handled[0])
			return;

		if (!authenticate())
			// The response is sent in authenticate call.
			return;

		server.notifyAuthResult(getConnectionId(), request.getMethod(), request.getUri(), request.getVersion());
	}

	private boolean verifyAws4Signature(String authHeaderValue)
	{
		try
		{
			String[] accessKeyId = new String[] {""};
			String[] region = new String[] {""};
			String[] xAmzDate = new String[] {""};

			String[] secretKey = new String[] {""};
			if (!parseAwsCredential(authHeaderValue, accessKeyId, xAmzDate, region))
			{
				reportError(1, "Error on verify AWS4 signature: failed to parse Authorization header");
				return false;
			}
			fireAuthInfo("AWS4-HMAC-SHA256", accessKeyId[0], "", secretKey);
			if (secretKey[0].length() == 0)
			{
				reportError(1, "Error on verify AWS4 signature: no password is set in AuthInfo event");
				return false;
			}

			// Calculate the hash.
			bodyHash.update(BaseConfig.EMPTY_BYTES, true);
			String payloadHash = CodecUtil.toHexString(bodyHash.getHash());
			// Kept in an array so the application can change the result below.
			boolean[] ok = new boolean[] {false};
			ok[0] = AwsRequestSigner.verifySignatureV4(request.getMethod(), request.getUri(), request.getQuery(), request.getHeaders(), payloadHash, secretKey[0], xAmzDate[0], region[0]);
			if (!ok[0])
			{
				reportError(1, "Error on verify AWS4 signature");
			}

			// Allow the user to double-check credentials.
			checkCredentials("AWS-HMAC-SHA256", accessKeyId[0], "", secretKey[0], "", ok);
			return ok[0];
		}
		catch (AuthException ex)
		{
			reportError(ex.getCode(), AuthException.describe(ex));
			return false;
		}
		catch (Exception ex)
		{
			reportError(1, "Error on verify AWS4 signature: " + AuthException.describe(ex));
			return false;
		}
	}

	private boolean parseAwsCredential(String authHeaderValue, String[] accessKeyId, String[] xAmzDate, String[] region)
	{
		int ls = authHeaderValue.indexOf("Credential");
		if (ls < 0)
			return false;
		String authCred = authHeaderValue.substring(ls + "Credential".length()).trim();
		if (authCred.startsWith("="))
			authCred = authCred.substring(1).trim();

		// cut everything after aws4_request
		ls = authCred.indexOf("aws4_request");
		if (ls < 0)
			return false;

		String credential = authCred.substring(0, ls).trim();

		String[] items = CodecUtil.split(credential, "/", true, false);
		if (items.length != 4)
			return false;

		accessKeyId[0] = items[0];
		xAmzDate[0] = items[2];
		region[0] = items[3];
		return true;
	}

	private void sendUnauthorized(String auth)
	{
		byte[] Body = CodecUtil.getBytes("401 - Unauthorized: Access is denied due to invalid credentials.");
		String headers = "";
		if (auth.length() > 0)
		{
			headers = "WWW-Authenticate: " + auth;
		}
		sendResponse(401, headers, Body);
	}

	private void addChallenges()
	{
		String schemeList = server.getHostName();
		String[] schemes = schemeList == null ? new String[0] : CodecUtil.split(schemeList, ",", true);
		for (int i = 0; i < schemes.length; i++)
		{
			if (schemes[i].toUpperCase().startsWith("Basic".toUpperCase()))
			{
				response.addHeader("WWW-Authenticate", getAuthHandler().makeBasicChallenge("BasicRealm"));
			}
			else if (schemes[i].toUpperCase().startsWith("Digest".toUpperCase()))
			{
				response.addHeader("WWW-Authenticate", getAuthHandler().makeDigestChallenge("DigestRealm"));
			}
			else if (schemes[i].toUpperCase().startsWith("".toUpperCase()))
			{
				response.addHeader("WWW-Authenticate", getAuthHandler().getScheme());
			}
			else if (schemes[i].toUpperCase().startsWith("Negotiate".toUpperCase()))
			{
				response.addHeader("WWW-Authenticate", "Negotiate");
			}
		}
	}

	private boolean authenticate()
	{
		// Use the scheme to decide how to handle the authentication
		String authValue = request.getHeader("Authorization");
		String scheme = authValue.trim();
		int ls = scheme.indexOf(" ");
		if (ls > 0)
			scheme = scheme.substring(0, ls);

		if (scheme.equals("AWS4-HMAC-SHA256") && server.matchesHost(scheme))
		{
			if (!verifyAws4Signature(authValue))
			{
				sendUnauthorized("");
				return false;
			}
			return true;
		}
		else if (scheme.equals("Basic") && server.matchesHost(scheme))
		{
			if (!getAuthHandler().verifyBasic(authValue))
			{
				addChallenges();
				sendUnauthorized("");
				return false;
			}
			return true;
		}
		else if (scheme.equals("Digest") && server.matchesHost(scheme))
		{
			if (!getAuthHandler().verifyDigest(request.getMethod(), request.getUri(), authValue))
			{
				addChallenges();
				sendUnauthorized("");
				return false;
			}
			return true;
		}
		else if ((scheme.equals("") || scheme.equals("Negotiate")) && server.matchesHost(scheme))
		{
			// Send the auth header to mech and get response
			boolean[] ok = new boolean[] {false};
			String serverAuth = getAuthHandler().processToken(scheme, authValue.substring(authValue.indexOf(" ") + 1), ok);
			if (server.getLogLevel() > 1)
				log(2, getAuthHandler().getMechanism(), scheme);

			if (CodecUtil.isEmpty(serverAuth))
			{
				if (ok[0])
					return true;
				addChallenges();
				sendUnauthorized("");
			}
			else
			{
				response.addHeader("WWW-Authenticate", serverAuth);
				if (ok[0] == false)
					sendUnauthorized("");
			}
			return ok[0];
		}
		else if (server.matchesHost("Anonymous"))
		{
			// Assume anonymous auth
			user = "Anonymous";
			password = "";
			return true;
		}
		else
		{
			addChallenges();
			sendUnauthorized("");
			return false;
		}
	}

	private String httpDate()
	{
		DateValue d = new DateValue();
		return d.format("ddd, dd MMM yyyy HH:mm:ss") + " GMT";
	}

	protected void addHeader(String name, String value)
	{
		if (name.equals("X-HTTP-Method-Override") && request.getMethod().equals("POST"))
		{
			// A POST request may override its method through this header
			request.setMethod(value);
		}
		if (name.equals("Authorization") && value.startsWith("AWS4-HMAC-SHA256 "))
		{
			bodyHash = new CryptoUtil();
			try
			{
				bodyHash.setAlgorithm("SHA256");
			}
			catch (Exception ex)
			{
				reportError(1, "Failed to create SHA256: " + AuthException.describe(ex));
			}
		}
		if (name.equals("Cookie"))
			request.parseCookies(value);

		request.addHeader(name, value);
		server.notifyAuth(getConnectionId(), name, value);
		log(1, name + ": " + value, "HTTPConnection");
	}

	private void appendBody(byte[] data)
	{
		// Append the incoming data to the message body stream
		receiveBody(data, 0, data.length);
	}

	protected void receiveBody(byte[] data, int start, int length)
	{
		if (bodyHash != null)
		{
			try
			{
				bodyHash.update(data, start, length, false);
			}
			catch (Exception ex)
			{
				reportError(1, "Failed to hash body: " + AuthException.describe(ex));
			}
		}
		request.getBuffer().append(data, start, length);
		bodyBytesReceived += length;
		log(3, CodecUtil.bytesToString(data, start, length), "HTTPConnection");
	}

	// Asks the application for the authentication info
	public void fireAuthInfo(String Scheme, String Credential, String Realm, String[] Password)
	{
		user = Credential;
		password = Password[0];

		if (server != null)
			server.notifyCertificates(getConnectionId(), Scheme, Credential, Realm, Password);
	}

	// Lets the application accept or reject the credentials
	public void checkCredentials(String Scheme, String Credential, String Realm, String Password, String PublicComponent, boolean[] Accept)
	{
		if (server != null)
		{
			server.notifyChain(getConnectionId(), Scheme, Credential, Realm, Password, PublicComponent, Accept);
		}
	}

	@Override
	public void log(int loglevel, String message, String logType)
	{
		if (this.server == null)
			return;
		if (server.getLogLevel() < loglevel)
			return;
		server.notifyDetails(getConnectionId(), loglevel, message, logType);
	}
}
