package VelnoDex;

// A WebDAV lock: type, scope, owner, timeout in seconds and lock token.
public class LockImpl implements Cloneable {

	private String lockType = "";
	private String owner = "";
	private String scope = "";
	private int timeout = 0;
	private String token = "";

	public LockImpl() {
	}

	public String getLockType() {
		return lockType;
	}

	public void setLockType(String value) throws AuthException {
		this.lockType = value;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String value) throws AuthException {
		this.owner = value;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String value) throws AuthException {
		this.scope = value;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int value) throws AuthException {
		this.timeout = value;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String value) throws AuthException {
		this.token = value;
	}


	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
