package VelnoDex;

// An alarm of a calendar entry (VALARM): action, trigger, repeat and what it shows or sends.
public class CalAlarmRecord implements Cloneable {

	private int action = 0;
	private String attachment = "";
	private String attachmentType = "";
	private String duration = "";
	private String message = "";
	private String recipient = "";
	private int repeat = 0;
	private String subject = "";
	private String trigger = "";

	public CalAlarmRecord() {
	}

	public int getAction() {
		return action;
	}

	public void setAction(int value) throws AuthException {
		if ((value < 0) || (value > 3)) {
			throw new AuthException(222, "Invalid value for AlarmAction.");
		}
		this.action = value;
	}

	public String getAttachment() {
		return attachment;
	}

	public void setAttachment(String value) throws AuthException {
		this.attachment = value;
	}

	public String getAttachmentType() {
		return attachmentType;
	}

	public void setAttachmentType(String value) throws AuthException {
		this.attachmentType = value;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String value) throws AuthException {
		this.duration = value;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String value) throws AuthException {
		this.message = value;
	}

	public String getRecipient() {
		return recipient;
	}

	public void setRecipient(String value) throws AuthException {
		this.recipient = value;
	}

	public int getRepeat() {
		return repeat;
	}

	public void setRepeat(int value) throws AuthException {
		this.repeat = value;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String value) throws AuthException {
		this.subject = value;
	}

	public String getTrigger() {
		return trigger;
	}

	public void setTrigger(String value) throws AuthException {
		this.trigger = value;
	}

	public CalAlarmRecord(String trigger, int action) {
		this.trigger = trigger;
		this.action = action;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
