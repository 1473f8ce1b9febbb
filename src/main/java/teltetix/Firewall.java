package teltetix;

import VelnoDex.AuthException;
import VelnoDex.FirewallCore;

/**
* Specifies firewall settings.
**/
public class Firewall implements Cloneable {
	private FirewallCore core;

	public Firewall(){
		super();
		core = new FirewallCore();
	}

	Firewall(FirewallCore obj) {
		core = obj;
	}

	FirewallCore getCore() {return core;}

	/**
	* Whether to automatically detect the firewall settings.
	**/
	public boolean getAutoDetect() {
		return core.getAutoDetect();
	}

	public void setAutoDetect(boolean value) throws TelteTixException {
		try{
			core.setAutoDetect(value);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

    public static final int fwNone = 0;
    /**
    * No firewall is used.
    **/

    public static final int fwTunnel = 1;
    /**
    * HTTP tunneling firewall.
    **/

    public static final int fwSOCKS4 = 2;
    /**
    * SOCKS 4 proxy.
    **/

    public static final int fwSOCKS5 = 3;
    /**
    * SOCKS 5 proxy.
    **/

    public static final int fwSOCKS4A = 10;
    /**
    * SOCKS 4A proxy.
    **/


	/**
	* Determines the firewall type to be used when connecting.
	**/
	public int getFirewallType() {
		return core.getFirewallType();
	}

	public void setFirewallType(int value) throws TelteTixException {
		try{
			core.setFirewallType(value);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	/**
	* The name or IP address of the firewall (optional).
	**/
	public String getHost() {
		return core.getHost();
	}

	public void setHost(String value) throws TelteTixException {
		try{
			core.setHost(value);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	/**
	* A password if authentication is to be used when connecting through the firewall.
	**/
	public String getPassword() {
		return core.getPassword();
	}

	public void setPassword(String value) throws TelteTixException {
		try{
			core.setPassword(value);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	/**
	* The TCP port for the firewall.
	**/
	public int getPort() {
		return core.getPort();
	}

	public void setPort(int value) throws TelteTixException {
		try{
			core.setPort(value);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	/**
	* A user name if authentication is to be used when connecting through a firewall.
	**/
	public String getUser() {
		return core.getUser();
	}

	public void setUser(String value) throws TelteTixException {
		try{
			core.setUser(value);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return new Firewall((FirewallCore) core.clone());
	}

}
