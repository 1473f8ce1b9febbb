package VelnoDex;

// A link of an OData entry: the resource path it leads to and its title; the client fills it from the feed.
public class ODataEntryLinkImpl implements Cloneable {

	String resourcePath = "";
	String title = "";

	public ODataEntryLinkImpl() {
	}

	public String getResourcePath() {
		return resourcePath;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
