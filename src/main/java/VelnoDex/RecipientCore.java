package VelnoDex;

// A recipient of an SMPP message: its address and whether it names a single address (0) or a distribution list (1).
public class RecipientCore implements Cloneable {

	private String address = "";
	private int recipientType = 0;

	public RecipientCore() {
	}

	public RecipientCore(String address) {
		this.address = address;
	}

	public RecipientCore(String address, int recipientType) {
		this.address = address;
		this.recipientType = recipientType;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String value) throws AuthException {
		this.address = value;
	}

	public int getRecipientType() {
		return recipientType;
	}

	public void setRecipientType(int value) throws AuthException {
		this.recipientType = value;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
