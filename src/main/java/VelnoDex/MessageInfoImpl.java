// One message of a message listing: its id, subject, sender, date, size and flags.
package VelnoDex;

public class MessageInfoImpl implements Cloneable {

	String messageId = "";
	String subject = "";
	String from = "";
	String date = "";
	long size = 0;
	String flags = "";

	public MessageInfoImpl() {
	}

	public String getMessageId() {
		return messageId;
	}

	public String getSubject() {
		return subject;
	}

	public String getFrom() {
		return from;
	}

	public String getDate() {
		return date;
	}

	public long getSize() {
		return size;
	}

	public String getFlags() {
		return flags;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
