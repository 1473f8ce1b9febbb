/*
 * Declares two calls: one says whether a value is present, the other fetches it as an Object.
 */
package VelnoDex;

interface KeyEnumerator {
	public boolean hasMoreKeys();
	public Object nextKey();
}
