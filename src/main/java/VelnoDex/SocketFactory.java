/*
 * Gathers the socket, datagram, multicast and file operations into one interface. It covers
 * creating and tuning TCP, datagram and multicast sockets, filling datagram packets, and resolving
 * directories, file-system roots and random-access files.
 */
package VelnoDex;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.Socket;
import java.net.SocketException;

interface SocketFactory {
	public boolean isBound(DatagramSocket sock);
	public void setSocketTimeout(Socket sock, int value) throws SocketException;
	public void setSocketBufferSize(Socket sock, int value) throws SocketException;
	/**
	 * Both create calls take an address, a port and a boolean, and can fail with IOException.
	 */
	public DatagramSocket createDatagramSocket(InetAddress addr, int port, boolean flag) throws IOException;
	/**
	 * The throws clause names IllegalArgumentException and SecurityException, which are unchecked,
	 * so callers are not forced to catch them.
	 */
	public void connectDatagramSocket(DatagramSocket sock, InetAddress addr, int port) throws IllegalArgumentException, SecurityException;
	public void setDatagramTimeout(DatagramSocket sock, int value) throws SocketException;
	public void setDatagramBufferSize(DatagramSocket sock, int value) throws SocketException;
	public MulticastSocket createMulticastSocket(InetAddress addr, int port, boolean flag) throws IOException;
	public void setMulticastTtl(MulticastSocket sock, int ttl) throws IOException;
	public int getMulticastTtl(MulticastSocket sock) throws IOException;
	public void fillPacket(DatagramPacket packet, byte[] data, int offset, int length);
	/**
	 * The two directory lookups declare AuthException, the checked type used across this package,
	 * not IOException.
	 */
	public File getDefaultDirectory() throws AuthException;
	public File getDirectory(String name) throws AuthException;
	public File[] listRoots();
	/**
	 * Takes a length as well as the path, and may throw IOException.
	 */
	public RandomAccessFile openRandomAccessFile(String path, long length) throws IOException;
}
