/*
 * Declares callbacks on top of SSLEventListenerBase in two groups. The entry calls are keyed by an
 * entry id and type. The item calls are keyed by host, address and signer certificate text, and
 * each later item call adds one more argument.
 */
package VelnoDex;

public interface SecurityListener extends SSLEventListenerBase {
	public abstract void notifyDetails(String entryId, int entryIndex, String algorithm, String scheme);
	public abstract void notifyMessage(String entryId, int entryType, String infoType);
	/**
	 * notifyFlags, notifyAuthFlags and notifyChain return void, so a handler passes flags back through
	 * their boolean arrays.
	 */
	public abstract void notifyFlags(String entryId, int entryType, boolean[] out);
	public abstract void notifyData(String entryId, byte[] constraints, boolean resetSession);
	public abstract void notifyInfo(String entryId, int entryType, String data);
	public abstract void notifyError(String entryId, int entryType, String item4);
	public abstract void notifyAuth(String host, String address, String signerCert);
	public abstract void notifyAuthResult(String host, String address, String signerCert, String item4);
	public abstract void notifyAuthFlags(String host, String address, String signerCert, String item4, boolean[] props);
	/**
	 * targetPorts is a String array the handler can write into.
	 */
	public abstract void notifyCertificates(String host, String address, String signerCert, String item4, String[] targetPorts);
	public abstract void notifyChain(String host, String address, String signerCert, String item4, String item5, String storeName, boolean[] storeFilters);
}
