// One article of a newsgroup listing: its number, overview headers, size and line count.
package VelnoDex;

public class ArticleRecord implements Cloneable {

	long number = 0;
	String subject = "";
	String from = "";
	String date = "";
	String messageId = "";
	String references = "";
	long size = 0;
	long lines = 0;
	String otherHeaders = "";

	public ArticleRecord() {
	}

	public long getNumber() {
		return number;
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

	public String getMessageId() {
		return messageId;
	}

	public String getReferences() {
		return references;
	}

	public long getSize() {
		return size;
	}

	public long getLines() {
		return lines;
	}

	public String getOtherHeaders() {
		return otherHeaders;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
