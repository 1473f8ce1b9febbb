/*
 * Declares a keyed store of certificates, private keys and chains addressed by alias or entry
 * name. It covers loading from a CertificateSource, lookup, removal, size and clearing, plus
 * raw-byte storage and a way to get the store's Hashtable.
 */
package VelnoDex;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Hashtable;
import java.util.Vector;

interface CertificateStore {
	public void storeEntry(String alias, Certificate cert, PrivateKey key, String privateKeyAlias, Certificate[] chain);
	public Certificate[] getChain(String sourcePath);
	/**
	 * addSession takes thirteen arguments, among them a CertificateInfo, a StoreEntry and a raw
	 * Vector.
	 */
	public void addSession(String host, int port, int userPort, int sessionId, CertificateInfo v, StoreEntry sessionInfo, Vector principalName, String localAlias, int searchResultIndex, String deliveryMessageId, String suggestedPath, String newPath, String memberId);
	/**
	 * loadFrom is the only method here declared to throw a checked exception.
	 */
	public void loadFrom(CertificateSource loggerObject) throws Exception;
	public void removeEntry(String entryName);
	public StoreEntry findEntry(String entryName);
	/**
	 * findEntryByKey, getEncodedKey and getPublicKey narrow a lookup by a byte array as well as by
	 * name.
	 */
	public StoreEntry findEntryByKey(String entryName, byte[] propertyValue);
	public CertificateInfo[] getEntries(String inputString);
	public java.security.cert.X509Certificate getCertificate();
	public int size();
	public String getAlias(String fileId);
	public boolean containsAlias(String fileId);
	public String getPassword(String refName);
	public PrivateKey getPrivateKey(String refName);
	public String getEncodedKey(String refName, byte[] value);
	public PublicKey getPublicKey(String refName, byte[] value);
	public void storeBytes(int type, byte[] bytes, String certificatePath);
	public void clear();
	public void addCertificate(X509Certificate cert);
	/**
	 * Returns a raw Hashtable, so its keys and values are untyped.
	 */
	public Hashtable getTable();
}
