package teltetix;

import VelnoDex.FTPUserCore;

/**
* Allows to add, remove and get information about users and their FTP account permissions.
**/
public class FTPUser implements Cloneable {
	private FTPUserCore core;

	public FTPUser(){
		super();
		core = new FTPUserCore();
	}

	public FTPUser(String name, String password, String homeDir, String rootDir, int permissions){
		super();
		core = new FTPUserCore(name, password, homeDir, rootDir, permissions);
	}

	FTPUser(FTPUserCore obj) {
		core = obj;
	}

	FTPUserCore getCore() {return core;}

	/**
	* The permissions for the user.
	**/
	public int getACL() {
		return core.getACL();
	}

	/**
	* Whether the user is currently in session.
	**/
	public boolean getConnected() {
		return core.getConnected();
	}

	/**
	* The FTP home directory of the user.
	**/
	public String getHomeDir() {
		return core.getHomeDir();
	}

	/**
	* The user name for this user account.
	**/
	public String getName() {
		return core.getName();
	}

	/**
	* The password for this FTP user account.
	**/
	public String getPassword() {
		return core.getPassword();
	}

	/**
	* The user's root directory.
	**/
	public String getRootDir() {
		return core.getRootDir();
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return new FTPUser(core.copy());
	}

}
