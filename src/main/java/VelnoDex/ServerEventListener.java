/*
 * Declares twelve callbacks that take only strings, ints and booleans, with no arrays. A handler
 * can receive these events but cannot return anything through them.
 */
package VelnoDex;

public interface ServerEventListener {
	public abstract void onNotice(String msg);
	public abstract void onReply(String command);
	/**
	 * onBind and onAuth are the only ones that carry an isResponse flag.
	 */
	public abstract void onBind(String from, String packet, String group, boolean isResponse);
	public abstract void onOpen(String authName);
	public abstract void onCode(int statusCode, String protocol);
	/**
	 * onList passes its options as a String array beside the command.
	 */
	public abstract void onList(String command, String[] options);
	public abstract void onPrompt(String message);
	public abstract void onStatus(String value);
	public abstract void onQuit(String option);
	public abstract void onPair(String groupName, String rowName);
	public abstract void onAuth(String command, String from, String args, boolean isResponse);
	public abstract void onMessage(String from, String command);
}
