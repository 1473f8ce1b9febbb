/*
 * Declares call-related callbacks over SSLEventListenerBase. onCallRequest alone takes eleven
 * arguments, five of them arrays a handler can write into, since every method returns void.
 */
package VelnoDex;

public interface CallEventListener extends SSLEventListenerBase {
	public abstract void onCallRequest(String address, String userList, String callList, String rtpmap, String[] iceDesc, String groupList, String args, int[] numArgs, String[] strArgs, String[] knownAddrs, int[] rtpmods);
	public abstract void onCallState(String groupList);
	public abstract void onCallInfo(String name, int id, String addr);
	public abstract void onCallData(String name, byte[] userlist, int inbuf);
	/**
	 * callname is a boolean array through which a handler can set a flag.
	 */
	public abstract void onCallFlags(String name, int flag, boolean[] callname);
	public abstract void onCallNotice(String name, int value, String boolResult);
	public abstract void onCallDetail(String name, int errcode, String s, String iceName);
}
