/*
 * Holds a single key block reference, which is null until assigned.
 */
package VelnoDex;

class BlockRef
{
	public KeyBlock block = null;
}
