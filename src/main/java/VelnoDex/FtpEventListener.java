/*
 * Declares a broad set of callbacks on top of SSLEventListenerBase. Most take a type string, a
 * host or path, and often a found flag. Every method returns void, so the int[], String[] and
 * boolean[] parameters are the only way a handler can give data back to the caller.
 */
package VelnoDex;

/**
 * An implementation must also supply the client-authentication, status and connection-request
 * callbacks inherited from SSLEventListenerBase.
 */
public interface FtpEventListener extends SSLEventListenerBase {
	public abstract void onCode(String type, int value, String message);
	public abstract void onReplyDetail(String type, int value, String message, String subType);
	public abstract void onStatusLine(String type, int code, String message);
	/**
	 * userParams is an array, so a handler can fill it for the caller to read.
	 */
	public abstract void onListing(String path, String name, String value, String[] userParams);
	public abstract void onFileInfo(String path, String name, String value, boolean isDirectory, int[] codes, String[] userParams);
	public abstract void onDirInfo(String type, String value, boolean found, int[] codes, String[] persistRange);
	public abstract void onTransferInfo(String type, String path, String name, boolean found, String[] values, String[] subTypes, int[] codes, String[] persistRange);
	public abstract void onRename(String type, String path, boolean found, int[] codes, String[] persistRange);
	public abstract void onDelete(String type, String path, boolean found, int[] codes, String[] persistRange);
	public abstract void onSizeInfo(String type, String host, long size, boolean found, String[] values, int[] codes, String[] persistRange);
	public abstract void onModeInfo(String type, String host, boolean found, String[] values, int[] codes, String[] persistData);
	public abstract void onPermissionInfo(String type, String host, boolean found, String[] values, int[] codes, String[] persistOwner);
	public abstract void onOwnerInfo(String type, String host, String value, boolean found, int[] codes, String[] persistOwner);
	/**
	 * onFlagsInfo carries a long size and two more booleans besides the found flag.
	 */
	public abstract void onFlagsInfo(String type, String host, long size, boolean found, boolean item5, boolean item6, String[] values, int[] codes, String[] persistOwner);
	/**
	 * onCommandResult takes three arrays, and any reply goes back through them.
	 */
	public abstract void onCommandResult(String command, String msg, int extra, String msg2, String msg3, String[] persistRange, String[] persistOwner, boolean[] lines);
	public abstract void onMessage(String message);
	public abstract void onNotice(String notice);
	/**
	 * accept is how a handler answers the prompt, since the call returns nothing.
	 */
	public abstract void onPrompt(String type, int value, boolean[] accept);
	public abstract void onHostCode(String type, String host, int value);
	/**
	 * onBlock hands the handler a byte array as state, together with a long size.
	 */
	public abstract void onBlock(String type, String host, int value, long size, byte[] state);
	public abstract void onPosition(String type, String host, int value, int item4, String subType);
}
