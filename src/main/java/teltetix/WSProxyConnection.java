/*
 * Wraps an engine ProxyConnection behind a public, cloneable class. Each getter delegates directly
 * to the wrapped connection. The two setters rethrow the engine's AuthException as
 * TelteTixException. WSProxyConnectionMap creates these wrappers and unwraps them through the
 * package-private getConnection.
 */
package teltetix;

import VelnoDex.ProxyConnection;
import VelnoDex.AuthException;

public class WSProxyConnection implements Cloneable {
	/**
	 * setDataFormat passes its argument to the engine without checking it against these constants.
	 */
	public static final int dfAutomatic = 0;
	public static final int dfText = 1;

	public static final int dfBinary = 2;

	public static final int dfPing = 9;
	public static final int dfPong = 10;


		/**
		 * Assigned only by the constructor and never replaced afterward; a null passed there makes
		 * every getter throw NullPointerException.
		 */
		private ProxyConnection connection = null;
		
		WSProxyConnection(ProxyConnection connection) {
			this.connection = connection;
		}
		
		/**
		 * Package-private accessor used by WSProxyConnectionMap.unwrap to reach the engine object.
		 */
		ProxyConnection getConnection() {
			return connection;
		}

		public boolean getConnected() {
			return connection.isConnected();
		}

		public String getConnectionId() {
			return connection.getConnectionId();
		}

		public int getDataFormat() {
			return connection.getDataFormat();
		}

		/**
		 * The value goes straight to the engine, and a refusal arrives as AuthException, which is
		 * rethrown wrapped.
		 */
		public void setDataFormat(int dataFormat) throws TelteTixException {
			try {
				connection.setDataFormat(dataFormat);
			} catch (AuthException e) {
				throw new TelteTixException(e);
			}
		}

		public String getForwardHost() {
			return connection.getForwardHost();
		}

		public int getForwardPort() {
			return connection.getForwardPort();
		}

		public String getHost() {
			return connection.getHost();
		}

		public String getLocalAddress() {
			return connection.getLocalAddress();
		}

		public String getOrigin() {
			return connection.getOrigin();
		}

		public String getRemoteHost() {
			return connection.getRemoteHost();
		}

		public int getRemotePort() {
			return connection.getRemotePort();
		}

		public String getRequestHeaders() {
			return connection.getRequestHeaders();
		}

		public String getRequestURI() {
			return connection.getRequestURI();
		}

		public String getSubProtocols() {
			return connection.getSubProtocols();
		}

		public int getTimeout() {
			return connection.getTimeout();
		}

		/**
		 * The timeout is forwarded unchanged, with no range check here; an AuthException is
		 * wrapped the same way as in setDataFormat.
		 */
		public void setTimeout(int timeout) throws TelteTixException {
			try {
				connection.setTimeout(timeout);
			} catch (AuthException e) {
				throw new TelteTixException(e);
			}
		}

		/**
		 * Wraps a clone of the engine connection in a new instance instead of calling super.clone.
		 * The cast requires the engine's clone to return a ProxyConnection.
		 */
		public Object clone() throws CloneNotSupportedException {
			return new WSProxyConnection((ProxyConnection) connection.clone());
		}	
}
