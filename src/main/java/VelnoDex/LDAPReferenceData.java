// One referral or search reference of an LDAP reply: its URL.
package VelnoDex;

public class LDAPReferenceData implements Cloneable {

	String url = "";

	public LDAPReferenceData() {
	}

	public String getURL() {
		return url;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
