package VelnoDex;

// An XMPP roster entry: its JID, group, names and subscription state, as the client fills it in from the roster.
public class BuddyImpl implements Cloneable {

	String group = "";
	String id = "";
	private String nickName = "";
	String realName = "";
	int subscription = 0;

	public BuddyImpl() {
	}

	public String getGroup() {
		return group;
	}

	public String getId() {
		return id;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String value) throws AuthException {
		this.nickName = value;
	}

	public String getRealName() {
		return realName;
	}

	public int getSubscription() {
		return subscription;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
