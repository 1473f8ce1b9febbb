// One user account of an FTP server: name, password, home and root directory, permissions, and whether it is in session.
package VelnoDex;

public class FTPUserCore implements Cloneable {

	private String name = "";
	private String password = "";
	private String homeDir = "";
	private String rootDir = "";
	private int permissions = 0;
	boolean connected = false;

	public FTPUserCore() {
	}

	public FTPUserCore(String name, String password, String homeDir, String rootDir, int permissions) {
		this.name = name;
		this.password = password;
		this.homeDir = homeDir;
		this.rootDir = rootDir;
		this.permissions = permissions;
	}

	public int getACL() {
		return permissions;
	}

	public boolean getConnected() {
		return connected;
	}

	public String getHomeDir() {
		return homeDir;
	}

	public String getName() {
		return name;
	}

	public String getPassword() {
		return password;
	}

	public String getRootDir() {
		return rootDir;
	}

	/** A copy of the account; a copy is not in session. */
	public FTPUserCore copy() {
		return new FTPUserCore(name, password, homeDir, rootDir, permissions);
	}
}
