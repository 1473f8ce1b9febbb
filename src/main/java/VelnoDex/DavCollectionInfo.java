package VelnoDex;

// A WebDAV collection as PROPFIND lists it: its properties (DavProperties), named as the public types name them.
public class DavCollectionInfo implements Cloneable {

	protected DavProperties props = new DavProperties();

	public String getCTag() {
		return props.getCtag();
	}

	public void setCTag(String value) throws AuthException {
		props.setCtag(value);
	}

	public String getDisplayName() {
		return props.getDisplayName();
	}

	public void setDisplayName(String value) throws AuthException {
		props.setDisplayName(value);
	}

	public String getURL() {
		return props.getHref();
	}

	public void setURL(String value) throws AuthException {
		props.setHref(value);
	}

	public int getPropertyCount() {
		return props.size();
	}

	public int getPropertyIndex() {
		return props.getIndex();
	}

	public void setPropertyIndex(int value) throws AuthException {
		if ((value < 0) || (value >= props.size())) {
			throw new AuthException(201, "Invalid property index.");
		}
		props.setIndex(value);
	}

	public String getPropertyName() {
		return (props.getIndex() < props.size()) ? props.getCurrentName() : "";
	}

	public String getPropertyValue() {
		return (props.getIndex() < props.size()) ? props.getCurrentValue() : "";
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		DavCollectionInfo copy = (DavCollectionInfo) super.clone();
		copy.props = new DavProperties();
		int saved = props.getIndex();
		for (int idx = 0; idx < props.size(); idx++) {
			props.setIndex(idx);
			copy.props.add(props.getCurrentName(), props.getCurrentValue());
		}
		props.setIndex(saved);
		copy.props.setIndex(saved);
		return copy;
	}
}
