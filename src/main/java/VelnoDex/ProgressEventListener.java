/*
 * Declares a percent-done progress callback and a header callback that also carries a reason
 * string and bytes.
 */
package VelnoDex;

public interface ProgressEventListener {
	public abstract void fireProgress(int percentsDone);
	public abstract void fireHeader(int percentsDone, String returnReason, byte[] value);
}
