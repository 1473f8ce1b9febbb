package VelnoDex;

public class Alarm implements Cloneable {
	private String attachment;
	private String formatType;
	private String duration;
	private String description;
	private String attendee;
	private String summary;
	private String trigger;
	private int action = 0;
	private int repeat = 0;
		
	public Alarm() {
		reset();
	}
	
	public Alarm(String _trigger, int _action) {
		reset();
		setTrigger(_trigger);
		setAction(_action);
	}
	
	public void reset() {
		attachment = "";
		duration = "";
		formatType = "";
		description = "";
		attendee = "";
		summary = "";
		trigger = "";
		action = 0;
		repeat = 0;
	}
	
	public void setAction(int _action) throws AuthException {
		if((_action < 0) || (_action > 3)) {
			throw new AuthException(222, "Invalid value for AlarmAction.");
		}
		action = _action;
	}
	
	public void setAttachment(String _attachment) throws AuthException {
		attachment = _attachment;
	}
	
	public void setFormatType(String _formatType) throws AuthException {
		formatType = _formatType;
	}
	
	public void setDuration(String _duration) throws AuthException {
		duration = _duration;
	}
	
	public void setDescription(String _description) throws AuthException {
		description = _description;
	}
	
	public void setAttendee(String _attendee) throws AuthException {
		attendee = _attendee;
	}
	
	public void setSummary(String _summary) throws AuthException {
		summary = _summary;
	}
	
	public void setTrigger(String _trigger) throws AuthException {
		trigger = _trigger;
	}
	
	public void setRepeat(int _repeat) throws AuthException {
		repeat = _repeat;
	}
	
	public int getAction() {
		return action;
	}
	
	public String getAttachment() {
		return attachment;
	}
	
	public String getFormatType() {
		return formatType;
	}
	
	public String getDuration() {
		return duration;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getAttendee() {
		return attendee;
	}
	
	public String getSummary() {
		return summary;
	}
	
	public String getTrigger() {
		return trigger;
	}
	
	public int getRepeat() {
		return repeat;
	}
	
	// " <Alarm>instance methods</Alarm>
	
	// " instance parse
	public void parse(IcsSource pview, String palarm) throws AuthException {
		IcsValues pvals = new IcsValues();
		String payact = pvals.getText(pview, palarm, "/ACTION");
		setDuration(pvals.getText(pview, palarm, "/DURATION"));
		setDescription(pvals.getText(pview, palarm, "/DESCRIPTION"));
		setAttendee(pvals.getText(pview, palarm, "/ATTENDEE"));
		setSummary(pvals.getText(pview, palarm, "/SUMMARY"));
		setTrigger(pvals.getText(pview, palarm, "/TRIGGER"));
		setAttachment(pvals.getText(pview, palarm, "/ATTACH"));
		setRepeat(pvals.parseInt(pvals.getText(pview, palarm, "/REPEAT")));
		if(payact.equals("AUDIO")) {
			setAction(1);
		} else if(payact.equals("DISPLAY")) {
			setAction(2);
		} else if(payact.equals("EMAIL")) {
			setAction(3);
		} else {
			setAction(0);
		}
		// " check attachment FMTTYPE parameter
		palarm += "/ATTACH";
		try {
			pview.seek(palarm);
			setFormatType(pview.getParam("FMTTYPE"));
		}  catch(AuthException ex) { }
	}
	
	// " instance toIcs
	public String toIcs() {
		TextBuffer pbuff = new TextBuffer();
		String pfmt = "";
		if(getAction() == 0) {
			return "";
		}
		// " Duration and Repeat must be set together
		if(trigger.length() == 0) {
			throw new AuthException(702, "A Trigger is required for each alarm.");
		} else if((duration.length() > 0) && (repeat == 0)) {
			throw new AuthException(703, "Alarm Duration and Repeat must both have a value, or both be 0.");
		} else if((duration.length() == 0) && (repeat > 0)) {
			throw new AuthException(703, "Alarm Duration and Repeat must both have a value, or both be 0.");
		}
		if(getFormatType().length() > 0) {
			pfmt = "FMTTYPE=" + getFormatType().trim();
		}
		CalendarComponent.writeProperty(pbuff, "BEGIN", "VALARM");
		CalendarComponent.writeProperty(pbuff, "TRIGGER", getTrigger());
		CalendarComponent.writeProperty(pbuff, "DURATION", getDuration());
		CalendarComponent.writeInt(pbuff, "REPEAT", getRepeat());
		switch(getAction()) {
			case 1: // AUDIO
				CalendarComponent.writeProperty(pbuff, "ACTION", "AUDIO");
				CalendarComponent.writeProperty(pbuff, "ATTACH", getAttachment(), pfmt);
				break;
			case 2: // DISPLAY
				CalendarComponent.writeProperty(pbuff, "ACTION", "DISPLAY");
				CalendarComponent.writeProperty(pbuff, "DESCRIPTION", getDescription());
				break;
			case 3: // EMAIL
				CalendarComponent.writeProperty(pbuff, "ACTION", "EMAIL");
				CalendarComponent.writeProperty(pbuff, "SUMMARY", getSummary());
				CalendarComponent.writeProperty(pbuff, "DESCRIPTION", getDescription());
				CalendarComponent.writeProperty(pbuff, "ATTENDEE", getAttendee());
				CalendarComponent.writeProperty(pbuff, "ATTACH", getAttachment(), pfmt);
				break;
			default:
				throw new AuthException(222, "Invalid action encountered when building an alarm.");
		}
		CalendarComponent.writeProperty(pbuff, "END", "VALARM");
		return pbuff.toText();
	}
	
	// " <Alarm>conformance helpers</Alarm>
	
	// " clone object
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	// " static methods:

	// " copy input object
	public static Alarm copy(Object source) {
		if(source == null) {
			return null;
		}
		Alarm ret = new Alarm();
		if(source instanceof Alarm) {
			Alarm typed = (Alarm)source;
			ret.attachment = typed.attachment;
			ret.formatType = typed.formatType;
			ret.duration = typed.duration;
			ret.description = typed.description;
			ret.attendee = typed.attendee;
			ret.summary = typed.summary;
			ret.trigger = typed.trigger;
			ret.action = typed.action;
			ret.repeat = typed.repeat;
		}
		return ret;
	}

	// " logical comparison
	public static boolean equal(Object a, Object b) {
		if(a == null) {
			a = new Alarm();
		}
		if(b == null) {
			b = new Alarm();
		}
		Alarm typed1 = (Alarm)a;
		Alarm typed2 = (Alarm)b;
		return (typed1.attachment.equals(typed2.attachment) &&
		typed1.formatType.equals(typed2.formatType) &&
		typed1.duration.equals(typed2.duration) &&
		typed1.description.equals(typed2.description) &&
		typed1.attendee.equals(typed2.attendee) &&
		typed1.summary.equals(typed2.summary) &&
		typed1.trigger.equals(typed2.trigger) &&
		(typed1.action == typed2.action) &&
		(typed1.repeat == typed2.repeat));
	}
}
