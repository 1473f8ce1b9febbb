/*
 * Declares seven callbacks: five carry a single string, one carries a status code and a confirm
 * string, and two are bare start and finish signals.
 */
package VelnoDex;

public interface ProtocolEventListener {
	public abstract void onNotice(String verb);
	public abstract void onText(String args);
	public abstract void onCode(int statusCode, String confirmCode);
	public abstract void onPrompt(String args);
	public abstract void onUpdate(String filenames);
	public abstract void onStart();
	public abstract void onFinish();
 
}
