// One recipient of a message: its address, name, recipient type and options.
package VelnoDex;

public class MessageRecipientImpl implements Cloneable {

	private String address = "";
	private String name = "";
	private int recipientType = 0;
	private String options = "";

	public MessageRecipientImpl() {
	}

	public MessageRecipientImpl(String address) {
		this.address = address;
	}

	public MessageRecipientImpl(String address, int recipientType) {
		this.address = address;
		this.recipientType = recipientType;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String value) throws AuthException {
		address = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) throws AuthException {
		name = value;
	}

	public int getRecipientType() {
		return recipientType;
	}

	public void setRecipientType(int value) throws AuthException {
		recipientType = value;
	}

	public String getOptions() {
		return options;
	}

	public void setOptions(String value) throws AuthException {
		options = value;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
