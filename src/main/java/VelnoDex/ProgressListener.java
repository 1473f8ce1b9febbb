/*
 * Declares a single callback that reports one int progress value.
 */
package VelnoDex;

public interface ProgressListener  {
	public abstract void fireProgress(int value);
}
