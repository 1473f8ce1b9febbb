// One mailbox of a mailbox listing: its name, flags and hierarchy separator.
package VelnoDex;

public class MailboxData implements Cloneable {

	String name = "";
	String flags = "";
	String separator = "";

	public MailboxData() {
	}

	public String getName() {
		return name;
	}

	public String getFlags() {
		return flags;
	}

	public String getSeparator() {
		return separator;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
