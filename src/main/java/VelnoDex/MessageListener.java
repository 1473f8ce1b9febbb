/*
 * Declares a single callback carrying an int command and a string id.
 */
package VelnoDex;

public interface MessageListener {
	public abstract void onMessage(int command, String id);

}
