/*
 * Sends length-prefixed frames to the host and port that the control server reports, and rebuilds
 * incoming bytes into whole frames. sendFrame adds a 4-byte length and reconnects when the
 * server's remote endpoint has changed. While no connection exists it queues the bytes in a local
 * stream, which onReadyToSend later flushes. Received fragments are buffered per host:port until a
 * complete frame can be passed to the server's deliverMessage.
 */
package VelnoDex;

import java.util.Hashtable;

class ControlSession extends ProtocolSession
{
	private ControlServer conn = null;
	private ErrorSink sink = null;
	/**
	 * Partial incoming frames keyed by "host:port"; replaced with an empty table whenever
	 * setActive runs.
	 */
	private Hashtable pending = new Hashtable();
	private boolean active = false;
	/**
	 * Outgoing framed bytes held while no connection exists.
	 */
	private ByteStream buffer = new ByteStream();

	public ControlSession(Object Controller, Object socket, ControlServer Conn)
	{
		super(null, socket);

		conn = Conn;

		// Errors are forwarded only when the controller implements ErrorSink; otherwise sink stays
		// null.
		if (Controller instanceof ErrorSink)
		{
			sink = (ErrorSink) Controller;
		}

	}

	public boolean isActive()
	{
		return active;
	}

	public void setActive(boolean value)
	{
		// Activating twice fails with code 104. Deactivating is always allowed, and any call
		// discards partial incoming frames.
		if (isActive() && value)
		{
			throw new AuthException(104, "Control is already Active.");
		}

		active = value;
		pending = new Hashtable();

		if (!active)
		{
			changeConnection(false);
		}

	}

	public void sendFrame(byte[] Buffer, int count) throws AuthException
	{
		if (Buffer == null || count == 0)
		{
			return;
		}

		// Prefix the payload with its 4-byte length.
		byte[] data = CodecUtil.intToBytes(count);
		Buffer = CodecUtil.concat(data, Buffer);
		count += 4;

		// The endpoint is read from the server on every send, so a changed host or port takes
		// effect with the next frame.
		String hostNew = conn.getRemoteHost();
		int portNew = conn.getRemotePort();

		setMode(0);

		if (isConnected())
		{
			// An open connection to a different endpoint is dropped and reopened before any bytes
			// go out.
			if (!getRemoteHost().equals(hostNew) || getRemotePort() != portNew)
			{
				changeConnection(false);
				setRemoteHost(hostNew);
				setRemotePort(portNew);
				connect();
			}
		}
		else
		{
			setLocalHost(conn.getLocalHost());
			setRemoteHost(conn.getDefaultRemoteHost());
			setRemoteHost(hostNew);
			setRemotePort(portNew);
			connect();
		}

		// If connect did not complete, the framed bytes, prefix included, wait in buffer until
		// onReadyToSend.
		if (isConnected())
		{
			sendBytes(Buffer, 0, count);
		}
		else
		{
			buffer.write(Buffer, 0, count);
		}

	}

	/**
	 * Changes the connected state with a timeout of 60 during the switch, then restores the
	 * server's configured timeout.
	 */
	private void changeConnection(boolean connected)
	{
		setTimeout(60);
		setConnected(connected);
		setTimeout(conn.getTimeout());
	}

	/**
	 * Connects with local port and timeout both set to 0; onConnected restores the server timeout
	 * when the status is 0.
	 */
	private void connect()
	{
		setLocalPort(0);
		setTimeout(0);
		setConnected(true);
	}

	/**
	 * Appends a fragment to its endpoint's stream and delivers every complete frame the stream now
	 * holds; a trailing partial frame stays for the next call.
	 */
	private void bufferFragment(byte[] fragment, String host, int port)
	{
		String key = host + ":" + port;
		ByteStream frame = null;

		if (!pending.containsKey(key))
		{
			frame = new ByteStream();
			NetUtil.put(pending, key, frame);
		}
		else
		{
			frame = (ByteStream) NetUtil.get(pending, key);
		}

		frame.append(fragment);

		// Wait until the 4-byte length prefix has arrived.
		while (frame.length() >= 4)
		{
			byte[] frameBytes = frame.toByteArray();
			int curLen = CodecUtil.bytesToInt(frameBytes, 0, 4);

			// A negative or oversized length discards this endpoint's whole pending stream.
			if (curLen < 0 || curLen > Integer.MAX_VALUE - 4)
			{
				pending.remove(key);
				return;
			}

			// Deliver each length-prefixed frame once it is complete.
			if (frameBytes.length < curLen + 4)
			{
				return;
			}

			conn.deliverMessage(java.util.Arrays.copyOfRange(frameBytes, 4, curLen + 4), host, port);
			// Removing the delivered frame lets the loop check whether another frame follows in
			// the same stream.
			frame.remove(0, curLen + 4);
		}

	}

	@Override
	public void onConnected(int statusCode, String description)
	{
		if (statusCode == 0)
		{
			setTimeout(conn.getTimeout());
		}

	}

	@Override
	public void onDataIn(byte[] data, boolean plaintext)
	{
		// Incoming data is keyed by the session's current remote endpoint.
		bufferFragment(data, getRemoteHost(), getRemotePort());
	}

	@Override
	public void onError(int statusCode, String Description)
	{
		sink.reportError(statusCode, Description);
	}

	@Override
	public void onReadyToSend()
	{
		// Sends everything queued by sendFrame in one call, then empties the queue.
		if (buffer != null && buffer.length() > 0)
		{
			send(buffer.toByteArray());
			buffer.clear();
		}

	}
}
