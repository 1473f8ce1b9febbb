package VelnoDex;

// An XML declaration: version, encoding and standalone.
public class DeclarationImpl implements Cloneable {

	private String encoding = "";
	private boolean standalone = false;
	private String version = "1.0";

	public DeclarationImpl() {
	}

	public DeclarationImpl(String version, String encoding, boolean standalone) {
		this.version = version;
		this.encoding = encoding;
		this.standalone = standalone;
	}

	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String value) throws AuthException {
		this.encoding = value;
	}

	public boolean isStandalone() {
		return standalone;
	}

	public void setStandalone(boolean value) throws AuthException {
		this.standalone = value;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String value) throws AuthException {
		this.version = value;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
