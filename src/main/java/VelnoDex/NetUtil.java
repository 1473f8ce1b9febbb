// System and network helpers shared by the library's internals.
package VelnoDex;

public final class NetUtil {

	private NetUtil() {
	}

	public static long timestamp() {
		return System.currentTimeMillis();
	}

	// The address of a host name or literal; a failed lookup throws AuthException if raise is set, else gives null.
	public static java.net.InetAddress resolveAddress(String host, boolean raise) {
		try {
			return java.net.InetAddress.getByName(host);
		} catch (java.net.UnknownHostException e) {
			if (raise)
				throw new AuthException(e, 1101, "Cannot resolve host " + host + ".");
			return null;
		}
	}

	public static Thread currentThread() {
		return Thread.currentThread();
	}

	// Wakes every thread waiting on the monitor.
	public static void notifyAll(Object monitor) {
		synchronized (monitor) {
			monitor.notifyAll();
		}
	}

	// Waits on the monitor up to ms milliseconds or until notified; a Java interrupt ends the wait with error 301.
	public static void waitOn(Object monitor, int ms) {
		synchronized (monitor) {
			try {
				monitor.wait(ms);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new AuthException(e, 301, "Interrupted.");
			}
		}
	}
	// Walks the keys of a table one by one.
	public static KeyEnumerator enumerateKeys(java.util.Hashtable table) {
		java.util.Enumeration keys = table.keys();
		return new KeyEnumerator() {
			public boolean hasMoreKeys() {
				return keys.hasMoreElements();
			}

			public Object nextKey() {
				return keys.nextElement();
			}
		};
	}

	public static Object lookup(java.util.Hashtable table, Object key) {
		return key == null ? null : table.get(key);
	}

	public static Object get(java.util.Hashtable table, Object key) {
		return lookup(table, key);
	}

	public static void put(java.util.Hashtable table, Object key, Object value) {
		table.put(key, value);
	}

	public static void arrayCopy(byte[] src, int srcPos, byte[] dest, int destPos, int length) {
		System.arraycopy(src, srcPos, dest, destPos, length);
	}
}
