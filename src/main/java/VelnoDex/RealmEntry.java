/*
 * Holds one realm block from a Kerberos config, with its KDCs and servers.
 */
package VelnoDex;

import java.util.Vector;

class RealmEntry
{
	public String name = "";
	public String defaultDomain = "";
	public String adminServer = "";
	public Vector<String> kdcs = new Vector<String>();

}
