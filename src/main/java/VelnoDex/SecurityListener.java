/*
 * Declares callbacks on top of SSLEventListenerBase in two groups. The entry calls are keyed by an
 * entry id and type. The item calls are keyed by host, address and signer certificate text, and
 * each later item call adds one more argument.
 */
package VelnoDex;

public interface SecurityListener extends SSLEventListenerBase {
	public abstract void onEntryDetail(String entryId, int entryIndex, String algorithm, String scheme);
	public abstract void onEntry(String entryId, int entryType, String infoType);
	/**
	 * onEntryFlag, onItemFlags and onItemFull return void, so a handler passes flags back through
	 * their boolean arrays.
	 */
	public abstract void onEntryFlag(String entryId, int entryType, boolean[] out);
	public abstract void onEntryData(String entryId, byte[] constraints, boolean resetSession);
	public abstract void onEntryName(String entryId, int entryType, String data);
	public abstract void onEntryPath(String entryId, int entryType, String item4);
	public abstract void onItem(String host, String address, String signerCert);
	public abstract void onItemDetail(String host, String address, String signerCert, String item4);
	public abstract void onItemFlags(String host, String address, String signerCert, String item4, boolean[] props);
	/**
	 * targetPorts is a String array the handler can write into.
	 */
	public abstract void onItemList(String host, String address, String signerCert, String item4, String[] targetPorts);
	public abstract void onItemFull(String host, String address, String signerCert, String item4, String item5, String storeName, boolean[] storeFilters);
}
