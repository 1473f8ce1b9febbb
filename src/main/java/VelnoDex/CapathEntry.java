/*
 * Holds one named capaths block, with parallel source and target lists.
 */
package VelnoDex;

import java.util.Vector;

class CapathEntry
{
	public String name = "";
	public Vector<String> sources = new Vector<String>();
	public Vector<String> targets = new Vector<String>();
}
