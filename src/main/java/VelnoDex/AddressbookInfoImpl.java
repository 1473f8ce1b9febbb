package VelnoDex;

// An address book collection as PROPFIND lists it: its WebDAV properties (DavProperties), named as the public type names them.
public class AddressbookInfoImpl extends DavCollectionInfo {

	public String getDescription() {
		return props.get("addressbook-description");
	}

	public void setDescription(String value) throws AuthException {
		props.set("addressbook-description", value);
	}
}
