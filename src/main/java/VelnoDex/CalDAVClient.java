/*
 * Keeps a single calendar entry as plain fields and collections, and moves it to and from a CalDAV
 * server through the WebDAV request methods inherited from the base class. Incoming iCalendar text
 * is turned into XML by calendarToXml and read back into the fields by parseCalendarText and
 * parseComponent. Outgoing text is either the stored original, when hasUnchangedCalendar finds no
 * edits since storeCalendar, or a fresh body written by buildCalendarBody. Every field setter
 * empties calendarText, and the collections are compared against snapshots, so one edit forces a
 * rebuild. Public request methods first call bindOwner, and most call resetAll or resetResponse,
 * so entry state never carries over from an earlier request.
 */
package VelnoDex;

import java.util.StringTokenizer;
import java.util.Vector;

/**
	The CalDAVClient component implements the CalDAV (Calendaring Extensions to 
	WebDAV) protocol for accessing and managing calendar entries stored on a CalDAV
	server.
	
	Calendar entries are exchanged as iCalendar text. The component types
	VEVENT, VTODO, VJOURNAL and VFREEBUSY are selected by the value of the
	EventType property, and the properties of a calendar entry are exposed
	through fields. Additional properties may be listed in the
	ExtraProperties field.
	
	The component uses the HTTP protocol to communicate with the CalDAV server.
*/
public class CalDAVClient extends  WebDavClient {

	/**
	 * Set only when the listener object given to the constructor implements CalDavListener. Every
	 * notify and on* method checks it for null, so with any other listener object all events are
	 * dropped without error.
	 */
	private CalDavListener listener = null;


	/** Identity of the calendar owner. */
	private CalendarOwner calendarOwner = new CalendarOwner();
	/* Identity of the calendar owner. */

	/** Filter criteria for a calendar query report. */
	private ReportFilter reportFilter = new ReportFilter();
	/* Filter criteria for a calendar query report. */

	/** Time zone information of the calendar entry. */
	private TimeZoneData timeZone = new TimeZoneData();
	/* Time zone information of the calendar entry. */

	/* Stores an unaltered snapshot of the time zone data. */
	private TimeZoneData timeZoneSnapshot = new TimeZoneData();

	/**
	 * Alarm collection for the currently selected calendar entry.
	 *
	 * Alarm collection for the currently selected calendar entry.
	 */
	private Vector alarms = new Vector();
	/* Alarm collection for the currently selected calendar entry. */

	/* Stores an unaltered snapshot of the alarm data. */
	private Vector alarmsSnapshot = new Vector();

	/**
	 * Freebusy collection for the currently selected calendar entry.
	 *
	 * Freebusy collection for the currently selected calendar entry.
	 */
	private Vector freeBusy = new Vector();
	/* Freebusy collection for the currently selected calendar entry. */

	/* Stores an unaltered snapshot of the free busy data. */
	private Vector freeBusySnapshot = new Vector();

	/**
	 * Collection of additional properties for the currently selected calendar entry.
	 *
	 * Collection of additional properties for the currently selected calendar
	 * entry.
	 */
	private Vector extraProperties = new Vector();
	/* Collection of additional properties for the currently selected calendar entry. */

	/* Stores an unaltered snapshot of the extra properties. */
	private Vector extrasSnapshot = new Vector();

	/** List of calendars available in the target home collection. */
	private Vector calendars = new Vector();
	/* List of calendars available in the target home collection. */

	/** Product Id of the server. */
	private String serverProductId;
	/* Product Id of the server. */

	/** Version of the server. */
	private String serverVersion;
	/* Version of the server. */

	/** Identifier for a calendar's creator. */
	private String productId;
	/* Identifier for a calendar's creator. */

	/** Value for the xml:lang attribute of a calendar collection's description. */
	private String language;
	/* Value for the xml:lang attribute of a calendar collection's description. */

	/** Maximum date-time supported for the DTSTART and DTEND properties of an event. */
	private String maxDateTime;
	/* Maximum date-time supported for the DTSTART and DTEND properties of an event. */

	/** Minimum date-time supported for the DTSTART and DTEND properties of an event. */
	private String minDateTime;
	/* Minimum date-time supported for the DTSTART and DTEND properties of an event. */

	/**
	 * Mime type specification for storing calendar data.
	 *
	 * Use this property to set the mime type used by the server to store the
	 * iCalendar data of a calendar entry.
	 */
	private String contentType;
	/* Mime type specification for storing calendar data. */

	/** Calendar version. */
	private String calVersion;
	/* Calendar version. */

	/** Raw calendar content of the last retrieved or imported calendar entry. */
	private String calendarData;
	/* Raw calendar content of the last retrieved or imported calendar entry. */

	/** Maximum number of occurrences for recurring calendar entries. */
	private int maxInstances = 0;
	/* Maximum number of occurrences for recurring calendar entries. */

	/** Maximum number of attendees per event/task occurrence. */
	private int maxAttendees = 0;
	/* Maximum number of attendees per event/task occurrence. */

	/** Maximum size for a calendar data resource. */
	private int maxResourceSize = 0;
	/* Maximum size for a calendar data resource. */

	/* Indicates whether to expand recurring events into separate, individual events. */
	private boolean expandRecurring;

	/*
	 * Email addresses, names and/or descriptions of calendar users associated with the
	 * iCalendar entry. Use a comma-separated list of values to set multiple
	 * attendees.
	 */
	private String attendees;

	/** Category descriptions for the currently selected calendar entry. */
	private String categories;
	/* Category descriptions for the currently selected calendar entry. */

	/**
	 * Classification of the currently selected calendar entry.
	 *
	 * Classification of the currently selected calendar entry.
	 */
	private String classification;
	/* Classification of the currently selected calendar entry. */

	/** Dat and time of completion for the currently selected calendar entry. */
	private String completed;
	/* Dat and time of completion for the currently selected calendar entry. */

	/** Creation date and time of the currently selected calender entry. */
	private String created;
	/* Creation date and time of the currently selected calender entry. */

	/** Detailed description of the currently selected calendar entry. */
	private String description;
	/* Detailed description of the currently selected calendar entry. */

	/** End time of the currently selected calendar entry. */
	private String dtEnd;
	/* End time of the currently selected calendar entry. */

	/** Last modification date and time of the currently selected calendar entry. */
	private String lastModified;
	/* Last modification date and time of the currently selected calendar entry. */

	/** Location of the currently selected calendar entry. */
	private String location;
	/* Location of the currently selected calendar entry. */

	/** Organizer of the currently selected calendar entry. */
	private String organizer;
	/* Organizer of the currently selected calendar entry. */

	/** Start time of the currently selected calendar entry. */
	private String dtStart;
	/* Start time of the currently selected calendar entry. */

	/** Status of the currently selected calendar entry. */
	private String status;
	/* Status of the currently selected calendar entry. */

	/** Short summary of the currently selected calendar entry. */
	private String summary;
	/* Short summary of the currently selected calendar entry. */

	/** Date and time stamp (DTSTAMP) of the currently selected calendar entry. */
	private String dtStamp;
	/* Date and time stamp (DTSTAMP) of the currently selected calendar entry. */

	/** Transpency of the currently selected calendar entry. */
	private String transp;
	/* Transpency of the currently selected calendar entry. */

	/** Unique identifier for the currently selected calendar entry. */
	private String uid;
	/* Unique identifier for the currently selected calendar entry. */

	/** The unique identifier for a related calendar entry. */
	private String relatedTo;
	/* The unique identifier for a related calendar entry. */

	/** Response code from a pending query request. */
	private String responseStatus;
	/* Response code from a pending query request. */

	/**
	 * URL of the currently selected calendar entry.
	 *
	 * URL of the currently selected calendar entry.
	 */
	private String url;
	/* URL of the currently selected calendar entry. */

	/**
	 * Entity Tag of the currently selected calendar entry.
	 *
	 * Entity Tag of the currently selected calendar entry.
	 */
	private String etag;
	/* Entity Tag of the currently selected calendar entry. */

	/** Duration defining the length of time a calendar entry occurs. */
	private String duration;
	/* Duration defining the length of time a calendar entry occurs. */

	/** Due date and time of the currently selected calendar entry. */
	private String due;
	/* Due date and time of the currently selected calendar entry. */
	
	/*
	 * Specifies whether attendees in calendar data retrieved from the server
	 * use the compressed format or the expanded format.
	 */
	private int attendeeFormat = 0;
	
	/*
	 * Event type of the currently selected calendar entry.
	 *
	 * Event type of the currently selected calendar entry.
	 */
	private int eventType = 0;
	/* Event type of the currently selected calendar entry. */

	/**
	 * Sequence number attached to the currently selected calendar entry.
	 *
	 * Sequence number attached to the currently selected calendar entry.
	 */
	private int sequence = 0;
	/* Sequence number attached to the currently selected calendar entry. */

	/**
	 * Priority of the currently selected calendar entry.
	 *
	 * Priority of the currently selected calendar entry.
	 */
	private int priority = 0;
	/* Priority of the currently selected calendar entry. */

	/** Stored iCalendar text of the current calendar entry; cleared when a field changes. */
	private String calendarText = "";
	/* Stored iCalendar text of the current calendar entry; cleared when a field changes. */

	/*
	 * Used by the StartCalendar, BuildEvent and EndCalendar settings when
	 * creating iCalendar format calendar bodies
	 */
	private TextBuffer calendarBuilder = new TextBuffer();

	/*
	 * Contains the calendar's recurrence rules, dates, ids and the exdate
	 * parameter associated with the EX-DAT property.
	 */
	private RecurrenceSet recurrence = new RecurrenceSet();

	/* Stores an unaltered snapshot of the recurrence details. */
	private RecurrenceSet recurrenceSnapshot = new RecurrenceSet();


	/*
	 * When enabled, the XML markup produced by parsing calendar text is
	 * reported through the Transfer event.
	 */
	boolean debugTrace = false;

	/**
	 * Passes both objects to the base class, keeps a typed reference to the listener when it has
	 * the right type, and then runs initialize. That resets the entry fields, registers the DAV
	 * and CalDAV namespaces, and sets the request defaults.
	 */
	public CalDAVClient(Object listenerObject, Object componentOwner) {
		super(listenerObject, componentOwner);
		if (listenerObject instanceof CalDavListener) {
			listener = (CalDavListener)listenerObject;
		}
		try {
			initialize();
		}
		catch (AuthException e){ 
			//shouldn't happen
		}
	}

	/**
	 * Called from parseComponent once for each FREEBUSY child, right after the entry is added to
	 * freeBusy. The listener therefore sees the periods in document order while parsing is still
	 * under way.
	 */
	public void notifyFreeBusy(String fbType, String time){	
		if (listener != null) {
			listener.fireFreeBusy(fbType, time);
		}
	}

	/**
	 * Reached from three places: once per component in mode 1 of parseCalendarText, once per
	 * multistatus response that carries no calendar-data, and once at the end of queryFreeBusy.
	 */
	public void notifyEventDetails(String url, String responseStatus, String etag, String calendarData, String summary){
		if (listener != null) {
			listener.fireEventDetails(url, responseStatus, etag, calendarData, summary);
		}
	}

	//CalDAVClient Events
	@Override
	public void onError(int errorCode, String description){ 
		if (listener != null) {
			listener.fireError(errorCode, description);
		}
	}

	/**
	 * The progress figure is taken from transfers[direction] before the base class handles the
	 * event. parseCalendarText also calls this method with direction 0 to report generated XML
	 * when debugTrace is on.
	 */
	@Override
	public void onTransfer(int direction, long bytesTransferred, byte[] text){ 
		if (listener != null) {
			listener.fireTransfer(direction, bytesTransferred, transfers[direction].getProgress(bytesTransferred), text);
		}
		super.onTransfer(direction, bytesTransferred, text);
	}

	@Override
	public void onConnectionStatus(String connectionEvent, int statusCode, String description, String mode) {
		if (listener != null) {
			listener.fireConnectionStatus(connectionEvent, statusCode, description);
		}
	}

	@Override
	public void onConnected(int statusCode, String description){ 
		if (listener != null) {
			listener.fireConnected(statusCode, description);
		}
	}
	
	/**
	 * Headers reach the listener only while activeRequest is null, so headers arriving while
	 * activeRequest is set are not reported.
	 */
	@Override
	public void onHeader(String field, String value) { 
		if (listener != null && activeRequest == null) {
			listener.fireHeader(field, value);
		}
	}

	@Override
	public void onRedirect(String location, boolean[] dontFollow){ 
		if (listener != null) {
			listener.fireRedirect(location, dontFollow);
		}
	}
	
	@Override
	public void onStatus(String httpVersion, int statusCode, String description){ 
		if (listener != null) {
			listener.fireStatus(httpVersion, statusCode, description);
		}
	}

	@Override
	public void onStartTransfer(int direction){ 
		if (listener != null) {
			listener.fireStartTransfer(direction);
		}
	}

	@Override
	public void onEndTransfer(int direction){ 
		if (listener != null) {
			listener.fireEndTransfer(direction);
		}
	}

	/**
	 * Cookies use the same rule as headers: they are forwarded only while activeRequest is null.
	 */
	@Override
	public void onSetCookie(String name, String value, String expires, String domain, String path, boolean secure) { 		
		if (listener != null && activeRequest == null) {
			listener.fireSetCookie(name, value, expires, domain, path, secure);
		}
	}

	/**
	 * The base class handles the disconnect first, and only then is the listener told, so listener
	 * code already sees the base class's post-disconnect state.
	 */
	@Override
	public void onDisconnected(int statusCode, String description){ 
		super.onDisconnected(statusCode, description);
		if (listener != null) {
			listener.fireDisconnected(statusCode, description);
		}
	}
	
	//Logger Events
	@Override
	public void onLog(int logLevel, String message, String logType) { 
		if (listener != null) {
			listener.fireLog(logLevel, message, logType);
		}
	}
	

	/*
	 * Update owner information with this instance if it does not currently have its reference set to this instance.
	 */
	private void bindOwner() throws AuthException {
		// Runs at the start of every public request method. It rebuilds the owner object if
		// setOwner(null) left it empty, and points the owner back at this client whenever it
		// refers to a different instance.
		if (calendarOwner == null) {
			calendarOwner = new CalendarOwner();
		}
		if (calendarOwner.getOwner() != this){
			calendarOwner.setOwner(this);
		}
	}

	/** Identity of the calendar owner. */
	 public CalendarOwner getCalendarOwner() {
		return calendarOwner;
	}
	
	/** Filter criteria for a calendar query report. */
	 public ReportFilter getReportFilter() {
		return reportFilter;
	}

	/** Recurrence information of the calendar entry. */
	public RecurrenceSet getRecurrence() {
		return recurrence;
	}
	
	/** Time zone information of the calendar entry. */
	public TimeZoneData getTimeZone() {
		return timeZone;
	}

	/**
	 * Alarm collection for the currently selected calendar entry.
	 *
	 * Alarm collection for the currently selected calendar entry.
	 */
	public Vector getAlarms() {
		return alarms;
	}
	
	/** Collection of additional properties for the currently selected calendar entry. */
	public Vector getExtraProperties() {
		return extraProperties;
	}

	/**
	 * Freebusy collection for the currently selected calendar entry.
	 *
	 * Freebusy collection for the currently selected calendar entry.
	 */
	public Vector getFreeBusy() {
		return freeBusy;
	}

	/** List of calendars available in the target home collection. */
	public Vector getCalendars() {
		return calendars;
	}

	/**
	 * Stores the object without binding it. The back-reference to this client is only set by
	 * bindOwner on the next request.
	 */
	public void setOwner(CalendarOwner owner) {
		calendarOwner = owner;
	}

	public void setReportFilter(ReportFilter newVal) {
		reportFilter = newVal;
	}

	/** Recurrence information of the calendar entry. */
	public void setRecurrence(RecurrenceSet newVal) {
		// Replacing the recurrence object does not empty calendarText. Instead,
		// hasUnchangedCalendar compares it with recurrenceSnapshot through
		// RecurrenceSet.contentEquals, so different content still leads to a rebuilt body.
		recurrence = newVal;
	}
	/** Time zone information of the calendar entry. */
	public void setTimeZone(TimeZoneData newVal) {
		// Like setRecurrence, this leaves calendarText alone. The new object is checked against
		// timeZoneSnapshot in hasUnchangedCalendar before stored text is reused.
		timeZone = newVal;
	}
	
	/** Identifier for a calendar's creator. */
	public String getProductId() {
		return productId;
	}

	/**
	 * Event type of the currently selected calendar entry.
	 *
	 * Event type of the currently selected calendar entry.
	 */
	public void setEventType(int newVal) throws AuthException {
		// Only 0 to 3 are accepted. writeComponent and parseComponent map them to VEVENT, VTODO,
		// VJOURNAL and VFREEBUSY, and writeComponent refuses 3. Emptying calendarText makes the
		// next put or export rebuild the body with the new component name.
		if (newVal < 0 || newVal > 3){
			throw new AuthException(222, "Invalid value for EventType.");
		}
		calendarText = "";
		eventType = newVal;
	}

	/**
	 * Priority of the currently selected calendar entry.
	 *
	 * Priority of the currently selected calendar entry.
	 */
	public void setPriority(int newVal) {
		// This setter and every other entry-field setter below empty calendarText first. An entry
		// loaded from the server and then edited is therefore written again from its fields, and
		// the stored original is never resent.
		calendarText = "";
		priority = newVal;
	}

	/**
	 * Sequence number attached to the currently selected calendar entry.
	 *
	 * Sequence number attached to the currently selected calendar entry.
	 */
	public void setSequence(int newVal) {
		calendarText = "";
		sequence = newVal;
	}

	/** Attendees of the currently selected calendar entry, as a comma-separated list. */
	public void setAttendees(String newVal) {
		calendarText = "";
		attendees = newVal;
	}

	/** Category descriptions for the currently selected calendar entry. */
	public void setCategories(String newVal) {
		calendarText = "";
		categories = newVal;
	}

	/**
	 * Classification of the currently selected calendar entry.
	 *
	 * Classification of the currently selected calendar entry.
	 */
	public void setClassification(String newVal) {
		calendarText = "";
		classification = newVal;
	}

	/** Dat and time of completion for the currently selected calendar entry. */
	public void setCompleted(String newVal) {
		calendarText = "";
		completed = newVal;
	}

	/** Creation date and time of the currently selected calender entry. */
	public void setCreated(String newVal) {
		calendarText = "";
		created = newVal;
	}

	/** Detailed description of the currently selected calendar entry. */
	public void setDescription(String newVal) {
		calendarText = "";
		description = newVal;
	}

	/** Duration defining the length of time a calendar entry occurs. */
	public void setDuration(String newVal) {
		calendarText = "";
		duration = newVal;
	}

	/** Due date and time of the currently selected calendar entry. */
	public void setDue(String newVal) {
		calendarText = "";
		due = newVal;
	}

	/** End time of the currently selected calendar entry. */
	public void setDtEnd(String newVal) {
		calendarText = "";
		dtEnd = newVal;
	}

	/** Last modification date and time of the currently selected calendar entry. */
	public void setLastModified(String newVal) {
		calendarText = "";
		lastModified = newVal;
	}

	/** Location of the currently selected calendar entry. */
	public void setLocation(String newVal) {
		calendarText = "";
		location = newVal;
	}

	/** Organizer of the currently selected calendar entry. */
	public void setOrganizer(String newVal) {
		calendarText = "";
		organizer = newVal;
	}

	/** Start time of the currently selected calendar entry. */
	public void setDtStart(String newVal) {
		calendarText = "";
		dtStart = newVal;
	}

	/** Status of the currently selected calendar entry. */
	public void setStatus(String newVal) {
		calendarText = "";
		status = newVal;
	}

	/** Short summary of the currently selected calendar entry. */
	public void setSummary(String newVal) {
		calendarText = "";
		summary = newVal;
	}

	/** Date and time stamp (DTSTAMP) of the currently selected calendar entry. */
	public void setDtStamp(String newVal) {
		calendarText = "";
		dtStamp = newVal;
	}

	/** Transpency of the currently selected calendar entry. */
	public void setTransp(String newVal) {
		calendarText = "";
		transp = newVal;
	}

	/** Unique identifier for the currently selected calendar entry. */
	public void setUid(String newVal) {
		calendarText = "";
		uid = newVal;
	}

	/** The unique identifier for a related calendar entry. */
	public void setRelatedTo(String newVal) {
		calendarText = "";
		relatedTo = newVal;
	}

	/** URL of the currently selected calendar entry. */
	@Override
	public void setUrl(String newVal) {
		// Overrides the base setter but stores the value only in this class's url field, which
		// writeComponent writes out as the URL property. The request target is set separately
		// through super.setUrl, as putCalendar does.
		calendarText = "";
		url = newVal;
	}

	/**
	 * Entity Tag of the currently selected calendar entry.
	 *
	 * Entity Tag of the currently selected calendar entry.
	 */
	public void setEtag(String newVal) {
		// Unlike the other setters, this one leaves calendarText intact, because the entity tag is
		// never part of the iCalendar body.
		etag = newVal;
	}

	/*
	 * Event type of the currently selected calendar entry.
	 *
	 * Event type of the currently selected calendar entry.
	 */
	public int getEventType() {
		return eventType;
	}
	/**
	 * Priority of the currently selected calendar entry.
	 *
	 * Priority of the currently selected calendar entry.
	 */
	public int getPriority() {
		return priority;
	}

	/**
	 * Sequence number attached to the currently selected calendar entry.
	 *
	 * Sequence number attached to the currently selected calendar entry.
	 */
	public int getSequence() {
		return sequence;
	}

	/** URL of the currently selected calendar entry. */
	@Override
	public String getUrl() {
		// Returns the entry's url, filled from a multistatus href or a URL property, and not the
		// request URL. Code that needs the address actually requested calls super.getUrl.
		return url;
	}

	/** Response code from a pending query request. */
	public String getResponseStatus() {
		return responseStatus;
	}

	/** Attendees of the currently selected calendar entry, as a comma-separated list. */
	public String getAttendees() {
		return attendees;
	}

	/** Category descriptions for the currently selected calendar entry. */
	public String getCategories() {
		return categories;
	}

	/**
	 * Classification of the currently selected calendar entry.
	 *
	 * Classification of the currently selected calendar entry.
	 */
	public String getClassification() {
		return classification;
	}

	/** Dat and time of completion for the currently selected calendar entry. */
	public String getCompleted() {
		return completed;
	}

	/** Creation date and time of the currently selected calender entry. */
	public String getCreated() {
		return created;
	}

	/** Detailed description of the currently selected calendar entry. */
	public String getDescription() {
		return description;
	}

	/** Duration defining the length of time a calendar entry occurs. */
	public String getDuration() {
		return duration;
	}

	/** Due date and time of the currently selected calendar entry. */
	public String getDue() {
		return due;
	}

	/** End time of the currently selected calendar entry. */
	public String getDtEnd() {
		return dtEnd;
	}

	/** Last modification date and time of the currently selected calendar entry. */
	public String getLastModified() {
		return lastModified;
	}

	/** Location of the currently selected calendar entry. */
	public String getLocation() {
		return location;
	}

	/** Organizer of the currently selected calendar entry. */
	public String getOrganizer() {
		return organizer;
	}

	/** Start time of the currently selected calendar entry. */
	public String getDtStart() {
		return dtStart;
	}

	/** Status of the currently selected calendar entry. */
	public String getStatus() {
		return status;
	}

	/** Short summary of the currently selected calendar entry. */
	public String getSummary() {
		return summary;
	}

	/** Date and time stamp (DTSTAMP) of the currently selected calendar entry. */
	public String getDtStamp() {
		return dtStamp;
	}

	/** Transpency of the currently selected calendar entry. */
	public String getTransp() {
		return transp;
	}

	/** Unique identifier for the currently selected calendar entry. */
	public String getUid() {
		return uid;
	}

	/**
	 * Entity Tag of the currently selected calendar entry.
	 *
	 * Entity Tag of the currently selected calendar entry.
	 */
	public String getEtag() {
		return etag;
	}

	/** The unique identifier for a related calendar entry. */
	public String getRelatedTo() {
		return relatedTo;
	}

	/*
	* Create a calendar collection with a MKCALENDAR request.
	*/
	public void createCalendar(String calendarUrl, String displayName, String description) throws AuthException {
		// resetResponse clears only the response fields, so the entry fields and the client
		// settings stay in place. buildMkCalendarBody reads language, timeZone, contentType and
		// the max and min limits from this object.
		bindOwner();
		resetResponse();
		super.sendXmlRequest(calendarUrl, "MKCALENDAR", buildMkCalendarBody(displayName, description));
	}

	/*
	* Update an existing calendar collection.
	*/
	public void updateCalendar(String resourceToUpdate, int index) throws AuthException {
		bindOwner();
		resetResponse();

		// The index refers to the calendars list, which listCalendars fills. listCalendars must
		// therefore run before this method, or every index is rejected.
		if (index < 0 || index >= calendars.size()) {
			throw new AuthException(202, "Invalid Calendar index");
		}

		CalendarInfo calendarInfo = (CalendarInfo)calendars.get(index);

		DavProperty p;

		// The property list is shared with the other requests, so it is emptied before this
		// request and again in the finally block. That way only displayname and calendar-color are
		// patched, and none leak into later requests.
		resetProperties();
		try{
			addNamespace("I", "http://apple.com/ns/ical/");

			// Each property is added only when its CalendarInfo value is non-empty.
			// patchProperties is still called when neither is set.
			if (!CodecUtil.isEmpty(calendarInfo.getDisplayName())){
				p = new DavProperty("displayname");
				p.setPosition(1);
				p.setValue(calendarInfo.getDisplayName());
				addProperty(p);
			}

			if (!CodecUtil.isEmpty(calendarInfo.getColor())){
				p = new DavProperty("http://apple.com/ns/ical/", "calendar-color");
				p.setPosition(1);
				p.setValue(calendarInfo.getColor());
				addProperty(p);
			}

			super.patchProperties(resourceToUpdate);
		}

		finally{
			resetProperties();
		}
	}

	/**
	 * Delete an event, todo, journal or free busy entry on the server.
	 */
	public void deleteEvent(String resourceUrl) throws AuthException {
		bindOwner();
		super.deleteResource(resourceUrl);
	}

	/*
	* Submit the current calendar entry to the server as iCalendar text.
	*/
	public void putCalendar(String resourceUrl) throws AuthException {
		// The steps run in order: save the request state, set the content type, build the raw
		// headers, choose the body, set the target URL, then setOperation(5). Only after that does
		// updateEtag read the ETag from responseHeaders, so etag matches the headers received.
		bindOwner();
		String entryUrl = url;
		resetResponse();
		url = entryUrl;
		super.saveRequestState();
		setContentType("text/calendar");

		super.setRawHeaders(super.newRequestBuffer().toString());

		// The verbatim path resends the exact stored text, including any properties the fields do
		// not model. The rebuilt path writes only what writeComponent knows about.
		if (hasUnchangedCalendar()) {
			// Send the previously parsed calendar text as an HTTP body
			super.setBody(CodecUtil.toBytes(calendarText));
		}
		else{
			// Build and send a new calendar text in response to a fields update
			super.setBody(CodecUtil.toBytes(buildCalendarBody()));
		}
		super.setUrl(resourceUrl);
		super.setOperation(5);

		updateEtag();
	}

	/**
	 * Same as putCalendar; the entry type is taken from eventType.
	 */
	public void putEvent(String eventUrl) throws AuthException {
		putCalendar(eventUrl);
	}

	/**
	 * resetAll clears the previous entry before the GET. The body is then parsed in mode 1, which
	 * fires EventDetails for each component and leaves the fields holding the last one. Finally
	 * the body is stored as the snapshot, so an unedited putCalendar resends it byte for byte.
	 */
	public void getCalendar(String calendarUrl) throws AuthException{
		bindOwner();
		resetAll();

		super.getResource(calendarUrl);

		// calendarData is assigned before parsing because mode 1 of parseCalendarText reads
		// this.calendarData as the text it reports for each component.
		calendarData = CodecUtil.toText(getResponseBody());
		parseCalendarText(calendarData, 1);
		storeCalendar(CodecUtil.toText(getResponseBody()));
	}

	/*
	* Get supported calendar features for this collection.
	*/
	public void getOptions(String resourceUrl) throws AuthException {
		// The custom method OPTIONS is set only for this call and reset to empty in the finally
		// block. Without that reset, later requests would still use OPTIONS.
		bindOwner();
		resetAll();
		super.saveRequestState();

		super.setUrl(resourceUrl);

		super.setCustomMethod("OPTIONS");
		super.setRawHeaders(super.newRequestBuffer().toString());

		try{
			super.execute(1);
		}
		finally{
			super.setCustomMethod("");
		}
	}

	/**
	 * Sends a REPORT whose body comes from reportFilter through buildCalendarQuery.
	 * parseMultiStatus then walks each response element and loads the entries one after another.
	 */
	public void queryCalendar(String resourceUrl) throws AuthException{
		bindOwner();
		resetAll();

		sendXmlRequest(resourceUrl, "REPORT", buildCalendarQuery());
		parseMultiStatus();
	}

	public void queryFreeBusy(String calendarUrl) throws AuthException{
		bindOwner();
		resetAll();
		// A free-busy report needs a start date. Without one the request is never sent.
		if (reportFilter == null || reportFilter.getStartDate().length() == 0) {
			throw new AuthException(704, "You must set a ReportFilter.StartDate before requesting a Free/Busy report.");
		}

		sendXmlRequest(calendarUrl, "REPORT", buildFreeBusyQuery());

		// Parsed in mode 0, so only the first component is read. Each FREEBUSY child still fires
		// FreeBusy, and EventDetails fires once afterwards with the request URL and status line.
		calendarData = CodecUtil.toText(getResponseBody());
		parseCalendarEntry(calendarData);
		updateEtag();
		notifyEventDetails(super.getUrl(), super.getStatusLine(), getEtag(), calendarData, getSummary());
	}

	/*
	* Copy an event, todo or journal entry from one URL to another.
	*/
	public void copyCalendar(String srcUrl, String dstUrl) throws AuthException{
		bindOwner();
		super.copyResource(srcUrl, dstUrl);
	}

	/*
	* Move an event, todo or journal entry from one URL to another.
	*/
	public void moveCalendar(String srcUrl, String dstUrl) throws AuthException{
		bindOwner();
		super.moveResource(srcUrl, dstUrl);
	}

	/*
	* Release a lock obtained previously via LockCalendar.
	*/
	public void unlockCalendar(String url) throws AuthException{
		// The XML content type is set before the lock request is built. lockCalendar below does
		// the same.
		super.setContentType("text/xml; charset=\"utf-8\"");
		bindOwner();
		super.unlockResource(url);
	}

	/*
	* Lock an event, todo or journal entry for the current session.
	*/
	public void lockCalendar(String resourceUrl) throws AuthException{
		super.setContentType("text/xml; charset=\"utf-8\"");
		bindOwner();
		super.lockResource(resourceUrl);
	}

	/**
	 * Delete an event, todo, journal or free busy entry on the server.
	 */
	public void deleteCalendar(String resourceUrl) throws AuthException {
		// Unlike deleteEvent, this refreshes etag from the ETag header of the DELETE response, or
		// sets it to empty when there is none.
		bindOwner();
		super.deleteResource(resourceUrl);
		updateEtag();
	}

	/**
	 * Discovers calendars with three PROPFIND requests. The first asks homeSetUrl for
	 * current-user-principal. The second asks that principal for calendar-home-set. The third
	 * lists the home set with the caller's own properties. Every href is joined onto the scheme
	 * and host of homeSetUrl. The caller's property list and depth are restored in the finally
	 * block on every path.
	 */
	public void listCalendars(String homeSetUrl) {
		bindOwner();

		// getProperties returns the live list that the base requests use. The entries are copied
		// out here because the list is emptied and refilled before each request.
		Vector savedProperties = new Vector();
		Vector properties = getProperties();
		XmlValueReader helper = new XmlValueReader();
		XmlDocument xml = new XmlDocument(listener, new Object());
		xml.setTrimWhitespace(true);

		int savedDepth = getDepth();

		for (int i=0; i < properties.size(); i++){
			savedProperties.add(properties.get(i));
		}

		String principalUrl;
		String homeSet;

		try {
			properties.clear();
			properties.add(new DavProperty("current-user-principal"));
			super.findProperties(homeSetUrl);
			xml.load(CodecUtil.toText(getResponseBody()));
			// The principal href is usually a bare path. joinUrl attaches it to the scheme and
			// host of homeSetUrl before the second request.
			principalUrl = helper.getText(xml, "/multistatus/response/propstat/prop/current-user-principal/href");

			// Use PROPFIND to get the user's home-set collection.
			properties.clear();
			properties.add(new DavProperty("urn:ietf:params:xml:ns:caldav", "calendar-home-set"));
			super.findProperties(joinUrl(homeSetUrl, principalUrl));

			xml.reset();
			xml.setTrimWhitespace(true);
			xml.load(CodecUtil.toText(getResponseBody()));
			homeSet = helper.getText(xml, "/multistatus/response/propstat/prop/calendar-home-set/href");

			// Restore the caller's settings.
			properties.clear();
			for (int i=0; i < savedProperties.size(); i++) {
				properties.add(savedProperties.get(i));
			}

			// Depth is set to 2 for the listing only; savedDepth restores the caller's value in
			// finally.
			setDepth(2);
			super.findProperties(joinUrl(homeSetUrl, homeSet));
			xml.reset();
			xml.setTrimWhitespace(true);
			xml.load(CodecUtil.toText(getResponseBody()));

			// The old list is cleared only after the third response has loaded. If an earlier step
			// throws, the previous results remain.
			calendars.clear();

			if (!xml.exists("/multistatus")) {
				throw new AuthException(202, "Invalid response received");
			}

			xml.select("/multistatus");

			// Children are addressed from 1. Only responses whose resourcetype contains a calendar
			// element are kept, so non-calendar entries in the listing are skipped.
			int n = xml.getChildCount();
			for (int l=1; l <= n; l++) {
				if (xml.exists("/multistatus/response["+l+"]/propstat/prop/resourcetype/calendar")) {
					CalendarInfo calendar = new CalendarInfo();
					calendar.setProperty("href", resolveHref(homeSetUrl, helper.getText(xml, "/multistatus/response["+l+"]/href")));

					xml.select("/multistatus/response["+l+"]/propstat/prop");
					Vector children = xml.getChildren();
					for (int k=0; k < children.size(); k++){
						XmlEntry entry = (XmlEntry)children.get(k);
						// Only entries whose level is 0 or below are copied as name and value
						// pairs; deeper entries are skipped.
						if (entry.getLevel() <= 0){
							calendar.setProperty(entry.getName(), entry.getValue());
						}
					}
					calendars.add(calendar);
				}
			}
		} finally {
			properties.clear();
			for (int i=0; i < savedProperties.size(); i++) {
					properties.add(savedProperties.get(i));
			}
			setDepth(savedDepth);
		}
	}

	/*
	* Build and send the specified request.
	*/
	@Override
	public void sendRequest(String url, String requestType, String id) throws AuthException {
		// Clears the entry and response state before the base class builds and sends the request,
		// so fields from an earlier entry do not survive it.
		bindOwner();
		resetAll();
		super.sendRequest(url, requestType, id);
	}

	/**
	 * Export the active calendar entry as iCalendar text with METHOD:REQUEST.
	 */
	public String exportCalendar() throws AuthException{
		// The stored text is reused when nothing changed. If it has no METHOD: anywhere,
		// METHOD:REQUEST is inserted right after BEGIN:VCALENDAR, for example
		// "BEGIN:VCALENDAR\r\nVERSION:2.0" becomes
		// "BEGIN:VCALENDAR\r\nMETHOD:REQUEST\r\nVERSION:2.0". storeCalendar then keeps the altered
		// text, so the next export returns it unchanged.
		if (hasUnchangedCalendar()) {
			// Insert METHOD:REQUEST into the parsed calendar
			if (calendarText.indexOf("METHOD:") == -1) {
				String beginTok = "BEGIN:VCALENDAR";
				int idx = calendarText.indexOf(beginTok);
				if (idx == -1) {
					throw new AuthException(704, "Unable to export this calendar. Missing BEGIN:VCALENDAR.");
				}

				String start = CodecUtil.substring(calendarText, 0, idx + beginTok.length());
				start += "\r\n" + "METHOD:REQUEST";
				start += CodecUtil.substring(calendarText, idx + beginTok.length());
				storeCalendar(start);
			}
			return calendarText;
		}
		else {
			// The rebuilt body includes METHOD:REQUEST because request is true. It goes into
			// calendarData but is not stored, so the next export builds it again.
			calendarData = buildCalendarBody(true);
			return calendarData;
		}
	}

	/**
	 * Import the specified iCalendar entry to the object.
	 */
	public void importCalendar(String eventText) throws AuthException {
		// No HTTP traffic happens and resetAll is not called, so extraProperties and
		// relatedTo-independent settings stay. The text is parsed in mode 1, which fires
		// EventDetails for each component, and then stored so that an unedited put or export
		// reuses it verbatim.
		this.calendarData = eventText;
		parseCalendarText(eventText, 1);
		storeCalendar(eventText);
	}

	/**
	 * Adds a new extra property to the calendar entry.
	 */
	public void addExtraProperty(String propertyName, String propertyValue)	throws AuthException{
		// Emptying calendarText forces a rebuild. A name added twice is kept twice, and
		// writeComponent writes both lines.
		calendarText = "";

		if (extraProperties == null) {
			extraProperties = new Vector();
		}

		ExtraProperty eProp = new ExtraProperty(propertyName, propertyValue);
		extraProperties.add(eProp);
	}

	@Override
	public void initialize(){
		// Runs on construction. It enables redirects, zeroes the MKCALENDAR limits, restores the
		// default content type, version and PRODID, and empties the builder used by StartCalendar,
		// BuildEvent and EndCalendar.
		super.initialize();
		super.setFollowRedirects(true);
		super.setRetryLimit(60);

		resetResponse();
		resetAll();
		reportFilter = new ReportFilter();

		// These prefixes are the defaults that getNamespacePrefix and getCalDavPrefix fall back to
		// when building request XML.
		addNamespace("D", "DAV:");
		addNamespace("C", "urn:ietf:params:xml:ns:caldav");

		maxInstances = 0;
		maxAttendees = 0;
		maxResourceSize = 0;

		language = "";
		maxDateTime = "";
		minDateTime = "";
		contentType = "text/calendar";
		calVersion = "2.0";

		productId = "Example Vendor TelteTix CalDAV Component - www.vendor.example";

		expandRecurring = false;

		if (calendarBuilder == null) {
			calendarBuilder = new TextBuffer();
		}
		calendarBuilder.clear();

		super.setMaxTransfer(0);
	}

	/**
	 * Clears only what a response fills in. freeBusy gets a new Vector, so a reference obtained
	 * earlier from getFreeBusy no longer reflects later parsing.
	 */
	private void resetResponse() {
		responseStatus = "";
		url = "";
		calendarData = "";
		etag = "";
		freeBusy = new Vector();
		this.serverProductId = "";
		this.serverVersion = "";
	}

	/**
	 * Clear the fields of the current calendar entry and the response state.
	 */
	private void resetAll() {
		// Resets the entry fields, recurrence, time zone, alarms and free/busy, then calls
		// resetResponse. extraProperties, relatedTo, etag-independent settings and the snapshots
		// are left as they are. The snapshots are harmless because the empty calendarText makes
		// hasUnchangedCalendar return false.
		this.serverProductId = "";
		this.serverVersion = "";
		this.calendarText = "";

		freeBusy = new Vector();
		alarms = new Vector();

		timeZone = new TimeZoneData();

		calVersion= "2.0";
		serverProductId = "";
		attendees = "";
		categories = "";
		classification = "";
		completed = "";
		created = "";
		description = "";
		dtEnd = "";
		dtStart = "";
		dtStamp = "";
		due = "";
		duration = "";
		lastModified = "";
		location = "";
		organizer = "";

		recurrence = new RecurrenceSet();

		status = "";
		summary = "";
		transp = "";
		uid = "";

		eventType = 0;
		sequence = 0;
		priority = 0;

		resetResponse();
	}

	/**
	 * Builds a mkcalendar document with a DAV set and prop pair. Inside it, only the parts that
	 * have values are written: display name, description, time zone, supported data type, limits
	 * and date bounds.
	 */
	private String buildMkCalendarBody(String displayName, String description) throws AuthException {
		TextBuffer tb = new TextBuffer();
		String dp = getNamespacePrefix(); //DAV prefix
		String ns = getCalDavPrefix(); // CalDAV prefix

		tb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		tb.append("\r\n<" + ns + "mkcalendar" + super.buildNamespaceDeclarations() + ">\r\n");
		tb.append("<" + dp + "set>\r\n" + "<" + dp + "prop>\r\n");

		// Add properties to the mkcalendar request

		if (!CodecUtil.isEmpty(displayName)){
			writeElement(tb, dp, "displayname", escapeXml(displayName));
		}

		if (!CodecUtil.isEmpty(description)) {
			// The description carries an xml:lang attribute, which falls back to "en" when
			// language is empty.
			writeElement(tb, ns, "calendar-description", escapeXml(description), "xml:lang=\""+(language.length() == 0 ? "en" : language)+"\"");
		}

		// The time zone text is wrapped in its own VCALENDAR, with PRODID and VERSION, inside a
		// CDATA section. That makes the element content a complete iCalendar object.
		if (timeZone.hasData()) {
			tb.append("<" + ns + "calendar-timezone><![CDATA[");
			writeProperty(tb, "BEGIN", "VCALENDAR");
			writeProperty(tb, "PRODID", getProductId());
			writeProperty(tb, "VERSION", calVersion);
			tb.append(timeZone.getText());
			writeProperty(tb, "END", "VCALENDAR");
			tb.append("]]></" + ns + "calendar-timezone>\r\n");
		}

		// contentType defaults to text/calendar in initialize, so supported-calendar-data is
		// always written unless contentType has been emptied.
		if (contentType.length() > 0) {
			String attr = "version=\""+calVersion+"\" content-type=\""+contentType+"\"";
			tb.append("<"+ns+"supported-calendar-data>\r\n");
			writeElement(tb, ns, "calendar-data", "", attr);
			tb.append("</"+ns+"supported-calendar-data>\r\n");
		}

		// A limit of 0 means the element is left out entirely, and the server applies its own
		// limit.
		if (this.maxInstances > 0){
			writeIntElement(tb, ns, "max-instances", this.maxInstances);
		}

		if (this.maxResourceSize > 0){
			writeIntElement(tb, ns, "max-resource-size", this.maxResourceSize);
		}

		if (this.maxAttendees > 0){
			writeIntElement(tb, ns, "max-attendees-per-instance", this.maxAttendees);
		}

		if (maxDateTime.length() > 0){
			writeElement(tb, ns, "max-date-time", this.maxDateTime);
		}

		if (minDateTime.length() > 0){
			writeElement(tb, ns, "min-date-time", this.minDateTime);
		}

		tb.append("</"+dp+"prop>\r\n" + "</"+dp+"set>\r\n" + "</"+ns+"mkcalendar>\r\n");
		return tb.toString();
	}

	/*
	 * Build an XML-based filter expression using the current contents of
	 * the ReportFilter object.
	 */
	private String buildCalendarQuery() throws AuthException {
		// Produces a calendar-query with two parts. The prop part chooses what comes back: a
		// free-busy limit, a recurrence range, or the etag with optional calendar data. The filter
		// part nests a VCALENDAR comp-filter, an optional inner component filter, the time ranges,
		// the UID match and the property filters. Custom filter XML is appended after the filter.
		TextBuffer tb = new TextBuffer();

		String dp = getNamespacePrefix(); // DAV prefix
		String ns = getCalDavPrefix(); // CalDAV prefix

		tb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n");

		tb.append("<"+ns+"calendar-query"+buildNamespaceDeclarations()+">\r\n");

		// Build the prop element

		startElement(tb, dp, "prop");
				
		if (reportFilter == null) {
			reportFilter = new ReportFilter();
		}

		String startDate = reportFilter.getStartDate();
		String endDate = reportFilter.getEndDate();
		String reccurStartDate = reportFilter.getRecurrenceStart();
		String reccurEndDate = reportFilter.getRecurrenceEnd();
		String alarmStart = reportFilter.getAlarmStart();
		String alarmEnd = reportFilter.getAlarmEnd();

		// Build the limit-freebusy-set calendar-data request for free/busy reports.
		if (reportFilter.getEventType() == 3 && reportFilter.isReturnCalendarData() && (startDate.length() > 0 || endDate.length() > 0)) {
			startElement(tb, ns, "calendar-data");
			writeTimeRange(tb, ns, "limit-freebusy-set", startDate, endDate);
			endElement(tb, ns, "calendar-data");
		}
		// Build the calendar-data for event queries
		else if ((reccurStartDate.length() > 0 || reccurEndDate.length() > 0)) {
			if (!reportFilter.isReturnCalendarData()) {
				throw new AuthException(704, "The ReturnCalendarData field must be true when filtering by Recurrence dates.");
			}
			startElement(tb, ns, "calendar-data");
			writeTimeRange(tb, ns, (expandRecurring ? "expand" : "limit-recurrence-set"), reccurStartDate, reccurEndDate);
			endElement(tb, ns, "calendar-data");
		}
		else {
			// Request the ETag of each entry
			writeElement(tb, dp, "getetag", "");
			if (reportFilter.isReturnCalendarData()) {
				writeElement(tb, ns, "calendar-data", "");
			}
		}
		endElement(tb, dp, "prop");

		// filter element

		startElement(tb, ns, "filter");
		startElement(tb, ns, "comp-filter", "name=\"VCALENDAR\"");

		// Event type 4 writes no inner comp-filter, so the time range and property filters sit
		// directly under the VCALENDAR filter. Ending the element at the bottom follows the same
		// test so the tags stay balanced.
		if (reportFilter.getEventType() != 4) {
			tb.append("<"+ns+"comp-filter name=\"");

			switch (reportFilter.getEventType()) {
				case 0: // EVENT
					tb.append("VEVENT");
					break;
				case 1: // TODO
					tb.append("VTODO");
					break;
				case 2: // JOURNAL
					tb.append("VJOURNAL");
					break;
				case 3: // FREEBUSY
					tb.append("VFREEBUSY");
					break;
			}
			tb.append("\">\r\n");
		}

		// writeTimeRange writes nothing when both dates are empty, so a query with no dates has no
		// time restriction.
		writeTimeRange(tb, ns, "time-range", startDate, endDate);

		// Alarm query
		if (alarmStart.length() > 0 || alarmEnd.length() > 0) {
			startElement(tb, ns, "comp-filter", "name=\"VALARM\"");
			writeTimeRange(tb, ns, "time-range", alarmStart, alarmEnd);
			endElement(tb, ns, "comp-filter");
		}

		if (reportFilter.getUid().length() > 0) {
			startElement(tb, ns, "prop-filter", "name=\"UID\"");
			writeElement(tb, ns, "text-match", escapeXml(reportFilter.getUid()));
			endElement(tb, ns, "prop-filter");
		}

		// buildPropertyFilters fills propertyNames and propertyValues as parallel vectors. A name
		// with a value gets a text-match. A name with an empty value is written through the
		// five-argument startElement with only its name attribute.
		if (reportFilter.getPropertyFilters().length() > 0) {
			reportFilter.buildPropertyFilters();

			for (int i=0; i < reportFilter.propertyNames.size(); i++) {
				String params = "name=\""+(String)reportFilter.propertyNames.elementAt(i)+"\"";
				String filterValue = (String)reportFilter.propertyValues.elementAt(i);

				if (filterValue.length() > 0) {
					startElement(tb, ns, "prop-filter", params);
					writeElement(tb, ns, "text-match", escapeXml(filterValue));
					endElement(tb, ns, "prop-filter");
				}
				else {
					writeElement(tb, ns, "prop-filter", "", params);
				}
			}
		}
		if (reportFilter.getEventType() != 4) {
			endElement(tb, ns, "comp-filter");
		}
		endElement(tb, ns, "comp-filter"); //VCALENDAR

		endElement(tb, ns, "filter");
		// Custom XML goes after the closing filter tag and before the closing calendar-query tag.
		tb.append(reportFilter.getCustomFilterXml());
		endElement(tb, ns, "calendar-query");

		return tb.toString();
	}

	/*
	 * Get the namespace prefix assigned to the CalDAV namespace URI.
	 */
	private String getCalDavPrefix() {
		// Falls back to "C:". The last namespace with the CalDAV URI and a non-empty prefix other
		// than C wins. For example, after addNamespace("cal", that URI) the result is "cal:".
		String ns = "C:";
		for (int i=0; i < namespaces.size(); i++) {
			DavNamespace tmp = (DavNamespace)namespaces.get(i);
			if (tmp.getUri().equals("urn:ietf:params:xml:ns:caldav") && tmp.getPrefix().length() > 0 && !tmp.getPrefix().equals("C")) {
				ns = ((DavNamespace)namespaces.get(i)).getPrefix()+":";
			}
		}
		return ns;
	}

	/*
 	* Get the namespace prefix assigned to the DAV namespace URI.
 	*/
	@Override
	protected String getNamespacePrefix() {
		// Follows the same rule for the DAV: URI, with "D:" as the fallback.
		String dp = "D:";
		for (int i=0; i < namespaces.size(); i++) {
			DavNamespace tmp = (DavNamespace)namespaces.get(i);
			if (tmp.getUri().equals("DAV:") && tmp.getPrefix().length() > 0 && !tmp.getPrefix().equals("D")) {
				dp = ((DavNamespace)namespaces.get(i)).getPrefix()+":";
			}
		}
		return dp;
	}

	/**
	 * Returns without writing anything when both bounds are empty. With both bounds set, params is
	 * start="S" end="E". With only an end it is a leading space followed by end="E", which
	 * startElement accepts as given.
	 */
	private void writeTimeRange(TextBuffer tb, String ns, String name, String start, String end) throws AuthException {
		if (start.length() == 0 && end.length() == 0) {
			return;
		}
		String params = "";

		if (start.length() > 0) {
			params = "start=\""+start+"\"";
		}
		if (end.length() > 0) {
			params += " end=\""+end+"\"";
		}
		writeElement(tb, ns, name, "", params);
	}

	/**
	 * The body holds only a time-range under free-busy-query. queryFreeBusy has already rejected
	 * an empty start date.
	 */
	private String buildFreeBusyQuery() throws AuthException {
		TextBuffer tb = new TextBuffer();
		String ns = getCalDavPrefix(); // CalDAV prefix

		tb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		tb.append("\r\n<"+ns+"free-busy-query"+buildNamespaceDeclarations()+">\r\n");

		writeTimeRange(tb, ns, "time-range", this.reportFilter.getStartDate(), this.reportFilter.getEndDate());

		endElement(tb, ns, "free-busy-query");
		return tb.toString();
	}

	/**
	  * Makes sure that the DAV and CalDAV namespaces have been included, and adds
	  * them if necessary.
	  */
	@Override
	protected void ensureDavNamespace() {
		// Adds the DAV and CalDAV namespaces only when their URIs are missing, so prefixes the
		// caller registered are kept as they are.
		boolean hasDavNs = false;
		boolean hasCalDavNs = false;

		for (int i=0; i < namespaces.size(); i++){
			DavNamespace ns = (DavNamespace)namespaces.get(i);
			if ("DAV:".equals(ns.getUri())) {
				hasDavNs = true;
			}
			if ("urn:ietf:params:xml:ns:caldav".equals(ns.getUri())) {
				hasCalDavNs = true;
			}
		}

		if (!hasDavNs) {
			namespaces.add(new DavNamespace("DAV:", "D"));
		}

		if (!hasCalDavNs) {
			namespaces.add(new DavNamespace("urn:ietf:params:xml:ns:caldav", "C"));
		}
	}

	private String buildCalendarBody() throws AuthException {
		return buildCalendarBody(false);
	}

	/**
	 * Always writes header, then one component, then footer. The request flag only decides whether
	 * the header carries METHOD:REQUEST.
	 */
	private String buildCalendarBody(boolean request) throws AuthException{
		TextBuffer tb = new TextBuffer();

		writeCalendarHeader(tb, request);
		writeComponent(tb);
		writeCalendarFooter(tb);

		return tb.toString();
	}

	/**
	 * Also switches the base content type to text/calendar as a side effect. recurrence is created
	 * if null because writeComponent reads it without checking. The time zone text is appended
	 * exactly as TimeZoneData returns it.
	 */
	private void writeCalendarHeader(TextBuffer tb, boolean request) {
		if (this.recurrence == null) {
			this.recurrence = new RecurrenceSet();
		}

		super.setContentType("text/calendar");

		writeProperty(tb, "BEGIN", "VCALENDAR");
		writeProperty(tb, "PRODID", getProductId());
		writeProperty(tb, "VERSION", calVersion);

		if (request) {
			writeProperty(tb, "METHOD", "REQUEST");
		}

		if (this.timeZone != null) {
			tb.append(timeZone.getText());
		}
	}

	private void writeComponent(TextBuffer tb) {
		// VEVENT is the default. A free/busy entry cannot be written, so type 3 throws before any
		// line is added.
		String type = "VEVENT";

		switch (getEventType()) {
			case 0: // EVENT
				type = "VEVENT";
				break;
			case 1: // TODO
				type = "VTODO";
				break;
			case 2: // JOURNAL
				type = "VJOURNAL";
				break;
			case 3: // FREEBUSY
				throw new AuthException(222, "You cannot Put VFREEBUSY events.");
		}

		writeProperty(tb, "BEGIN", type);
		writeProperty(tb, "UID", getUid());

		// When no stamp is set, the current UTC time is written, so every rebuilt body carries a
		// DTSTAMP.
		if (CodecUtil.isEmpty(getDtStamp())) {
			writeProperty(tb, "DTSTAMP", DateFormats.utc().formatNow("yyyyMMddTHHmmssZ"));
		}
		else {
			writeProperty (tb, "DTSTAMP", getDtStamp());
		}

		writeProperty(tb, "DTSTART", getDtStart());

		// The comma-separated attendees become one ATTENDEE line each; see writeMultiValue.
		writeMultiValue(tb, "ATTENDEE", getAttendees());
		writeProperty(tb, "CATEGORIES", getCategories());
		writeProperty(tb, "CLASS", getClassification());
		writeProperty(tb, "COMPLETED", getCompleted());
		writeProperty(tb,"CREATED", getCreated());
		writeProperty(tb, "DESCRIPTION", getDescription());
		writeProperty(tb, "DURATION", getDuration());
		writeProperty(tb, "DUE", getDue());
		writeProperty(tb, "DTEND", getDtEnd());
		writeProperty(tb, "LAST-MODIFIED", getLastModified());
		writeProperty(tb, "LOCATION", getLocation());
		writeProperty(tb, "ORGANIZER", getOrganizer());
		// PRIORITY is always written, even when it is 0, because "0" is non-empty. SEQUENCE
		// follows the same rule.
		writeIntProperty(tb, "PRIORITY", getPriority());
		writeProperty(tb, "RDATE", recurrence.getRdate());
		// Each EXDATE value is paired by position with a comma-separated entry from the exdate
		// params, if one exists.
		writeMultiValue(tb, "EXDATE", recurrence.getExdate(), recurrence.getExdateParams());
		writeProperty(tb, "EXRULE", recurrence.getExrule());
		writeProperty(tb, "RECURRENCE-ID", recurrence.getRecurrenceId());
		writeProperty(tb, "RRULE", recurrence.getRrule());

		writeIntProperty(tb, "SEQUENCE", getSequence());
		writeProperty(tb, "STATUS", getStatus());
		writeProperty(tb, "SUMMARY", getSummary());
		writeProperty(tb, "TRANSP", getTransp());
		// url and relatedTo are this class's fields. writeProperty skips them when they are empty.
		writeProperty(tb, "URL", url);
		writeProperty(tb, "RELATED-TO", relatedTo);

		if (this.alarms == null) {
			this.alarms = new Vector();
		}

		if (this.extraProperties == null) {
			this.extraProperties = new Vector();
		}

		// Alarms go first, in list order, and then the extra properties with their parameters, all
		// before the END line of the component.
		for(int l=0; l < alarms.size(); l++){
			Alarm currentAlarm = (Alarm)alarms.elementAt(l);
			tb.append(currentAlarm.toIcs());
		}

		for(int l=0; l < extraProperties.size(); l++){
			ExtraProperty currentEvt = (ExtraProperty)extraProperties.elementAt(l);
			writeProperty(tb, currentEvt.getName(), currentEvt.getValue(), currentEvt.getParams());
		}

		writeProperty(tb, "END", type);
	}

	private void writeCalendarFooter(TextBuffer tb) {
		writeProperty(tb, "END", "VCALENDAR");
	}

	private void writeMultiValue(TextBuffer tb, String property, String values) {
		writeMultiValue(tb, property, values, "");
	}

	/**
	 * Splits values and params at commas and pairs them by position. For example, values "a,b,c"
	 * with params "p1,p2" produce X;p1:a, X;p2:b and X:c. An empty values string writes nothing.
	 */
	private void writeMultiValue(TextBuffer tb, String property, String values, String params) {
		String currVal = "";
		String currParam = "";
		int commaPos;

		if (values == null || values.length() <= 0){
			return;
		}

		do {

			if((commaPos = values.indexOf(",")) > 0) {
				currVal = values.substring(0, commaPos);
				values = values.substring(commaPos + 1);

				int paramCommaPos = params.indexOf(",");
				if (paramCommaPos >= 0) {
					currParam = params.substring(0, paramCommaPos);
					params = params.substring(paramCommaPos + 1);
				}
				else {
					currParam = params;
					params = "";
				}
			}
			else {
				currVal = values;
				values = "";
				currParam = params;
				params = "";
			}
			writeProperty(tb, property, currVal, currParam);
		} while(commaPos > 0);
	}

	/**
	 * Parse the XML-formatted response to a calendar query.
	 *
	 * Parse the XML-formatted response to a calendar query using
	 * the XmlValueReader class.
	 */
	private void parseMultiStatus() throws AuthException {
		// An empty body is reported as error 701 through the listener and returns without
		// throwing, so the caller continues.
		if (super.getResponseBody().length == 0) {
			onError(701, "Calendar is empty.");
			return;
		}

		XmlValueReader helper = new XmlValueReader();
		XmlDocument xml = new XmlDocument(listener, new Object());
		xml.setTrimWhitespace(true);
		// Lenient loading lets the multistatus be read even when it is not strictly well formed.
		xml.setLenient(true);
		xml.load(CodecUtil.toText(getResponseBody()));

		xml.select("/");

		// The check uses a substring match, so a prefixed root such as D:multistatus is also
		// accepted.
		if (xml.getName().indexOf("multistatus") == -1) { // Check to see if the response is valid.
			throw new AuthException(700, "Unrecognized response.");
		}

		int n = xml.getChildCount();

		// Responses are visited by a 0-based index passed to getTextAt. The other walks in this
		// class select children from 1.
		for (int l=0; l < n; l++) {
			// Clear the current entry before reading the next response element.
			resetAll();

			// A relative href starting with "/" is resolved against the scheme and host of the
			// request URL, while an absolute href is kept as it is.
			url = resolveHref(super.getUrl(), helper.getTextAt(xml, "/multistatus/[%i]/href", l));
			responseStatus = helper.getTextAt(xml, "/multistatus/[%i]/propstat/status", l);
			setEtag(helper.getTextAt(xml, "/multistatus/[%i]/propstat/prop/getetag", l));
			calendarData = helper.getTextAt(xml, "/multistatus/[%i]/propstat/prop/calendar-data", l);

			// Fall back to the status element of the response itself.
			if (responseStatus.length() == 0){
				responseStatus = helper.getTextAt(xml, "/multistatus/[%i]/status", l);
			}

			// With calendar data, mode 1 fires EventDetails for each component. Without it, a
			// single EventDetails carries the href, status and etag with an empty summary.
			if (calendarData.length() > 0) {
				String hrefUrl = url;
				parseCalendarText(calendarData, 1);
				if (url.length() == 0) {
					url = hrefUrl;
				}
			} else {
				notifyEventDetails(getUrl(), getResponseStatus(), getEtag(), calendarData, "");
			}

			finishEntry();
		}
	}

	/**
	 * Loads one component node into the fields. Simple properties are read by path. Child elements
	 * are then walked to collect alarms, free/busy periods, attendees and exception dates.
	 */
	private void parseComponent(XmlDocument xml, String node) throws AuthException {
		XmlValueReader helper = new XmlValueReader();

		// recurrence and alarms are replaced, and attendees is emptied, so values from an earlier
		// component do not mix in. freeBusy is only appended to here, and the callers reset it.
		recurrence = new RecurrenceSet();
		alarms = new Vector();
		setAttendees("");

		if (freeBusy == null) {
			freeBusy = new Vector();
		}

		// The event type is set to 0 first. An unrecognised node name returns at once, leaving the
		// other fields as they were.
		setEventType(0); // Default to VEVENT.

		xml.select(node);
		String eventType = xml.getName();

		if (eventType.equalsIgnoreCase("VEVENT")) {
			setEventType(0);
		}
		else if (eventType.equalsIgnoreCase("VTODO")) {
			setEventType(1);
		}
		else if (eventType.equalsIgnoreCase("VJOURNAL")) {
			setEventType(2);
		}
		else if (eventType.equalsIgnoreCase("VFREEBUSY")){
			setEventType(3);
		}
		else {
			return;
		}

		// The fields are set through their setters, each of which empties calendarText.
		// getCalendar and importCalendar therefore call storeCalendar only after parsing finishes.
		setPriority(helper.toInt(helper.getText(xml, node, "/PRIORITY")));
		setSequence(helper.toInt(helper.getText(xml, node, "/SEQUENCE")));
		setCategories(helper.getText(xml, node, "/CATEGORIES"));
		setClassification(helper.getText(xml, node, "/CLASS"));
		setCompleted(helper.getText(xml, node, "/COMPLETED"));
		setCreated(helper.getText(xml, node, "/CREATED"));
		setDescription(helper.getText(xml, node, "/DESCRIPTION"));
		setDuration(helper.getText(xml, node, "/DURATION"));
		setDue(helper.getText(xml, node, "/DUE"));
		setDtEnd(helper.getText(xml, node, "/DTEND"));
		setLastModified(helper.getText(xml, node, "/LAST-MODIFIED"));
		setLocation(helper.getText(xml, node, "/LOCATION"));
		setOrganizer(helper.getText(xml, node, "/ORGANIZER"));

		recurrence.setRdate(helper.getText(xml, node, "/RDATE"));
		recurrence.setExrule(helper.getText(xml, node, "/EXRULE"));
		recurrence.setRecurrenceId(helper.getText(xml, node, "/RECURRENCE-ID"));
		recurrence.setRrule(helper.getText(xml, node, "/RRULE"));

		setDtStart(helper.getText(xml, node, "/DTSTART"));
		setStatus(helper.getText(xml, node, "/STATUS"));
		setSummary(helper.getText(xml, node, "/SUMMARY"));
		setDtStamp(helper.getText(xml, node, "/DTSTAMP"));
		setTransp(helper.getText(xml, node, "/TRANSP"));
		setUid(helper.getText(xml, node, "/UID"));
		// The URL property is assigned directly, so a component without one leaves url empty.
		this.url = helper.getText(xml, node, "/URL");
		setRelatedTo(helper.getText(xml, node, "/RELATED-TO"));

		xml.select(node);

		int l, n = xml.getChildCount();
			// Children are selected by a 1-based position under the component node.
			for(l = 1; l <= n; l++) {
				xml.select(node + "/[" + l + "]");

				if (xml.getName().equals("VALARM")) {
					Alarm idAlarm = new Alarm();
					idAlarm.parse(xml, node + "/[" + l + "]");
					alarms.addElement(idAlarm);
				}
				else if (xml.getName().equals("FREEBUSY")) {
					String currVal = xml.getText();
					String currType = xml.getAttribute("FBTYPE");

					FreeBusyEntry fbEntry = new FreeBusyEntry(currType, currVal);

					freeBusy.addElement(fbEntry);
					notifyFreeBusy(currType, currVal);
				}
				else if (xml.getName().equals("ATTENDEE") && xml.getText().length() > 0) {
					String currAttendee;

					if (attendees.length() > 0) {
						attendees += ",";
					}

					if (attendeeFormat == 1) { // Attendee in expanded format
						for (int m = 0; m < xml.getAttributeCount(); m++) {
							currAttendee = xml.getAttributeName(m) + "=" + xml.getAttributeValue(m);
							currAttendee += (m == xml.getAttributeCount() -1) ? ":" : ";";

							attendees += currAttendee;
						}
					}
					// Add the attendee name itself
					attendees += xml.getText();
				}
				else if (xml.getName().equals("EXDATE")) {
					// Each non-empty EXDATE element is joined onto the existing list with a comma,
					// so "A" followed by "B" becomes "A,B".
					if (xml.getText().length() > 0) {
						String currExDate;
						String exDate;

						exDate = recurrence.getExdate();
						if (exDate != null && exDate.length() > 0) {
							exDate += ",";
						}
						currExDate = exDate + xml.getText();
						recurrence.setExdate(currExDate);
					}
				}
			}
	}

	/**
	 * Mode 0 reads only the first VEVENT, VTODO, VJOURNAL or VFREEBUSY, in that order of
	 * preference.
	 */
	private void parseCalendarEntry(String calendarEntry) throws AuthException {
		parseCalendarText(calendarEntry, 0);
	}

	/**
	 * Converts the text to XML and reads the time zone, PRODID and VERSION (which falls back to
	 * 2.0). Mode 0 then loads a single component. Mode 1 loads each component in turn and reports
	 * each one through EventDetails.
	 */
	private void parseCalendarText(String calendarData, int xmlFormat) throws AuthException {
		String calendarXml = calendarToXml(calendarData);

		// With debugTrace on, the generated XML is reported as a direction-0 transfer before it is
		// parsed.
		if (this.debugTrace) {
			onTransfer(0, 0L, CodecUtil.toBytes(calendarXml));
		}

		XmlDocument xml = new XmlDocument(listener, new Object());
		xml.setLenient(true);
		xml.setTrimWhitespace(true);
		xml.load(calendarXml);
		timeZone.parse(xml);

		XmlValueReader helper = new XmlValueReader();

		serverProductId = helper.getText(xml, "/VCALENDAR/PRODID");
		calVersion = helper.getText(xml, "/VCALENDAR/VERSION");
		if (calVersion.length() == 0) {
			calVersion = "2.0";
		}

		if (xmlFormat == 0) { // Only the first component is parsed.
			this.setEventType(0);

			String iCalVEvent = "";

			if (xml.exists("/VCALENDAR/VEVENT")){
				iCalVEvent = "/VCALENDAR/VEVENT";
			}
			else if (xml.exists("/VCALENDAR/VTODO")){
				iCalVEvent = "/VCALENDAR/VTODO";
			}
			else if (xml.exists("/VCALENDAR/VJOURNAL")){
				iCalVEvent = "/VCALENDAR/VJOURNAL";
			}
			else if (xml.exists("/VCALENDAR/VFREEBUSY")){
				iCalVEvent = "/VCALENDAR/VFREEBUSY";
			}
			else {
				return;
			}

			parseComponent(xml, iCalVEvent);
		}
		else if (xmlFormat == 1) { // Every component is parsed and reported.

			// The etag is refreshed from the response headers, and the old value is used when the
			// headers carry none. The status comes from responseStatus or, failing that, the
			// status line. The entity URL is the entry url or, failing that, the request URL.
			String previousEtag = getEtag();
			updateEtag();

			String status = getResponseStatus().length() > 0 ? getResponseStatus() : getStatusLine();
			String eventEtag = getEtag().length() > 0 ? getEtag() : previousEtag;
			String savedCalendarResponse = this.calendarData;
			String entityUrl = url.length() > 0 ? url : super.getUrl();

			String currentFileContent;

			xml.select("/VCALENDAR");

			int n = xml.getChildCount();

			for (int k=1; k<=n; k++) {
					// Select the nth child node of VCALENDAR
					String node = "/VCALENDAR/[" + k + "]";
					xml.select(node);

					String nodeName = xml.getName();
					if (nodeName.equalsIgnoreCase("VEVENT") ||
						nodeName.equalsIgnoreCase("VTODO") ||
						nodeName.equalsIgnoreCase("VJOURNAL") ||
						nodeName.equalsIgnoreCase("VFREEBUSY")) {
						// Every component reports the whole saved response text. With debugTrace,
						// the XML source of the document is reported instead.
						currentFileContent = savedCalendarResponse;
						if (this.debugTrace) {
							currentFileContent = xml.getSource();
						}
						parseComponent(xml, node);
						// parseComponent may have set url from a URL property. When it did, that
						// value replaces entityUrl for this event only.
						notifyEventDetails((url.length() > 0 ? url : entityUrl), status, eventEtag, currentFileContent, getSummary());
					}
			}
		}
	}

	/**
	 * Turns content lines into XML elements. BEGIN and END become opening and closing tags, for
	 * example BEGIN:VEVENT becomes <VEVENT>. Every other line becomes an element named after the
	 * property, with its parameters as attributes and its escaped value as text.
	 */
	private String calendarToXml(String eventDetails) throws AuthException{
		TextBuffer sb = new TextBuffer();
		String nodeName, nodeValue;

		// Convert lone LF and CR to CRLF
		Vector parsedIcal = new Vector();
		StringBuffer mEventDetails = new StringBuffer();
		// Line endings are normalised to CRLF before parsing: "A\nB\rC" becomes "A\r\nB\r\nC". A
		// CR or LF that is already part of a CRLF pair is left alone.
		for (int p=0; p < eventDetails.length(); p++) {
			if ((p > 0) && (eventDetails.charAt(p) == '\n') && (eventDetails.charAt(p-1) != '\r')){
				mEventDetails.append('\r');
			}
			mEventDetails.append(eventDetails.charAt(p));
			if ((eventDetails.charAt(p) == '\r') && ((p == eventDetails.length() - 1) || (eventDetails.charAt(p + 1) != '\n'))){
				mEventDetails.append('\n');
			}
		}

		// Parse the content lines
		NameValueParser.parseLines(parsedIcal, mEventDetails.toString());

		for (int l=0; l < parsedIcal.size(); l++) {
			NameValue iCalRow = (NameValue)parsedIcal.elementAt(l);

			if (iCalRow.matchesName("BEGIN")) {
				sb.append("<" + iCalRow.getValue() + ">\r\n");
			}
			else if (iCalRow.matchesName("END")) {
				sb.append("</" + iCalRow.getValue() + ">\r\n");
			}
			else {
				// parse nodeName
				StringTokenizer nodeNameTokens = new StringTokenizer(iCalRow.getName(), ";");
				nodeName = nodeNameTokens.nextToken();

				// parse attributes
				nodeValue = "";
				while (nodeNameTokens.hasMoreTokens()) {
					String attr = nodeNameTokens.nextToken();

					String[] parts = CodecUtil.split(attr, "=", false, false);
					if (parts.length == 2) {
						// Folded continuations ("\r\n ") are removed and the value is escaped. A
						// parameter with an empty value becomes name="", and a token with no "="
						// is copied as it stands.
						attr = parts[0]+"=\""+escapeXml(parts[1].replaceAll("\r\n ", ""))+"\"";
					}
					else if (parts.length == 1 && attr.contains("=")) {
						attr = parts[0]+"=\"\"";
					}

					nodeValue += " " + attr;
				}
				sb.append("<" + nodeName + nodeValue + ">");
				sb.append(escapeXml(iCalRow.getValue().replaceAll("\r\n ", "")));
				sb.append("</" + nodeName + ">\r\n");
			}
		}
		return sb.toString();
	}

	/* Updates the etag value based on HTTP response headers. */
	private void updateEtag() throws AuthException {
		// When no ETag header is present, etag is set to empty, so a previous value never survives
		// a response that lacks one.
		NameValue eTag = NameValueParser.findNameValue(responseHeaders, "ETag");
		if(eTag == null) {
			setEtag("");
		} else {
			setEtag(eTag.getValue());
		}
	}

	/*
	 * Stores the calendar data associated with the current instance.
	 *
	 * Use this function to store the supplied text as an un-modifiable
	 * snapshot of the calendar data.
	 */
	private void storeCalendar(String calendarData) {
		// Empty text clears the snapshot. Otherwise calendarText is kept, and each alarm,
		// free/busy entry and extra property is copied through its fromObject method into new
		// vectors, with the time zone and recurrence copied alongside. hasUnchangedCalendar
		// compares against these copies.
		if (calendarData == null || calendarData.length() == 0){
			clearSnapshot();
			return;
		}

		this.calendarText = calendarData;

		this.alarmsSnapshot = new Vector();
		this.freeBusySnapshot = new Vector();
		this.extrasSnapshot = new Vector();

		for(int l =0; alarms != null && l < alarms.size(); l++) {
			Alarm evAlarm = (Alarm)alarms.get(l);
			Alarm objCopy = Alarm.copy(evAlarm);
			alarmsSnapshot.addElement(objCopy);
		}

		for(int l =0; freeBusy != null && l < freeBusy.size(); l++) {
			FreeBusyEntry fbEntry = (FreeBusyEntry)freeBusy.get(l);
			FreeBusyEntry objCopy = FreeBusyEntry.fromObject(fbEntry);
			freeBusySnapshot.addElement(objCopy);
		}

		for(int l =0; extraProperties != null && l < extraProperties.size(); l++) {
			ExtraProperty extraEntry = (ExtraProperty)extraProperties.get(l);
			ExtraProperty objCopy = ExtraProperty.fromObject(extraEntry);
			extrasSnapshot.addElement(objCopy);
		}

		// Copy timeZone and recurrence data to snapshots
		timeZoneSnapshot = TimeZoneData.copyOf(timeZone);
		recurrenceSnapshot = RecurrenceSet.copyOf(recurrence);
	}

	/* Purges the calendar data associated with the current instance. */
	private void clearSnapshot() {
		// After this, hasUnchangedCalendar treats each null snapshot as an empty list and
		// calendarText as absent, so the next put or export rebuilds the body.
		calendarText = "";
		alarmsSnapshot = null;
		freeBusySnapshot = null;
		extrasSnapshot = null;
		timeZoneSnapshot = null;
		recurrenceSnapshot = null;
	}

	/**
	 * Determine whether the calendar entry is unchanged since its text was stored.
	 */
	private boolean hasUnchangedCalendar() {
		// The getters hand out live vectors that callers can change without any setter. Alarms,
		// free/busy entries and extra properties are therefore compared position by position with
		// their snapshots. A size or content mismatch clears the snapshot, so every later call
		// also returns false until storeCalendar runs again.
		if (calendarText == null || calendarText.length() <= 0) {
			clearSnapshot();
			return false;
		}

		Vector mAlarms = this.alarms;
		Vector freshAlarms = this.alarmsSnapshot;

		if (mAlarms == null) {
			mAlarms = new Vector();
		}

		if (freshAlarms == null) {
			freshAlarms = new Vector();
		}

		if (mAlarms.size() != freshAlarms.size()) {
			clearSnapshot();
			return false;
		}

		for (int l=0; l < mAlarms.size(); l++) {
			Object revised = mAlarms.get(l);
			Object original = freshAlarms.get(l);

			if (!Alarm.equal(revised, original)) {
				clearSnapshot();
				return false;
			}
		}

		Vector mFbEntries = this.freeBusy;
		Vector freshFbEntries = this.freeBusySnapshot;

		if (mFbEntries == null) {
			mFbEntries = new Vector();
		}

		if (freshFbEntries == null) {
			freshFbEntries = new Vector();
		}

		if (mFbEntries.size() != freshFbEntries.size()) {
			clearSnapshot();
			return false;
		}

		for (int l=0; l < mFbEntries.size(); l++) {
			Object revised = mFbEntries.get(l);
			Object original = freshFbEntries.get(l);

			if (!FreeBusyEntry.contentEquals(revised, original)) {
				clearSnapshot();
				return false;
			}
		}

		Vector mExtraProperties = this.extraProperties;
		Vector freshExtraProperties = this.extrasSnapshot;

		if (mExtraProperties == null) {
			mExtraProperties = new Vector();
		}

		if (freshExtraProperties == null) {
			freshExtraProperties = new Vector();
		}

		if (mExtraProperties.size() != freshExtraProperties.size()) {
			clearSnapshot();
			return false;
		}

		for (int l=0; l < mExtraProperties.size(); l++) {
			Object revised = mExtraProperties.get(l);
			Object original = freshExtraProperties.get(l);

			if (!ExtraProperty.contentEquals(revised, original)) {
				clearSnapshot();
				return false;
			}
		}

		// Time zone and recurrence are compared last, through their contentEquals methods, since
		// they too can be changed without a setter.
		if (!TimeZoneData.contentEquals(timeZone, timeZoneSnapshot)) {
			clearSnapshot();
			return false;
		}

		if (!RecurrenceSet.contentEquals(recurrence, recurrenceSnapshot)) {
			clearSnapshot();
			return false;
		}

		return true;
	}

	/**
	 * Resolves an href starting with "/" against the scheme and host of the
	 * base URL. Any other href is returned unchanged.
	 */
	private String resolveHref(String baseHref, String relativeHref){
		// An href without a leading slash is returned unchanged, even when it is some other
		// relative form.
		if (!relativeHref.startsWith("/")) {
			return relativeHref;
		}

		return joinUrl(baseHref, relativeHref);
	}

	private String joinUrl(String base, String added){
		// Find the first separating slash after the host
		int pos = base.indexOf("://");
		boolean hasScheme = pos >= 0;
		pos = base.indexOf("/", (pos < 0 ? 0 : pos + 3));
		if (pos < 0 && hasScheme) {
			pos = base.length();
		}
		if (pos < 0) {
			throw new AuthException(202, "Invalid URL: "+base);
		}
		String schemeAndHost = CodecUtil.substring(base, 0, pos);
		String resource = CodecUtil.normalizePath(added);
		if (!resource.startsWith("/")) {
			resource = "/"+resource;
		}
		return schemeAndHost+resource;
	}

	/**
	 * Replaces the five XML special characters with entities, so iCalendar values and parameters
	 * cannot break the generated markup.
	 */
	private String escapeXml(String value) {
		StringBuffer sb = new StringBuffer();
		for (int i=0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	static void startElement(TextBuffer buf, String ns, String element) {
		startElement(buf, ns, element, "");
	}

	/**
	 * A single space is added before the attributes unless they already start with one. For
	 * example, attributes name="X" give <C:comp-filter name="X">.
	 */
	static void startElement(TextBuffer buf, String ns, String element, String attributes) {
		buf.append("<"+ns+element);
		if (attributes.length() > 0) {
			if (attributes.charAt(0) != ' ') {
				buf.append(' ');
			}
			buf.append(attributes);
		}
		buf.append(">\r\n");
	}

	static void endElement(TextBuffer buf, String ns, String element) {
		buf.append("</"+ns+element+">\r\n");
	}

	static void writeIntElement(TextBuffer buf, String ns, String element, int value) {
		CalDAVClient.writeIntElement(buf, ns, element, value, "");
	}

	static void writeIntElement(TextBuffer buf, String ns, String element, int value, String attributes) {
		writeElement(buf, ns, element, "" + value, attributes);
	}

	static void writeElement(TextBuffer buf, String ns, String element, String value) {
		writeElement(buf, ns, element, value, "");
	}

	/**
	 * An empty or null value gives a self-closing element. Any other value is written without
	 * escaping between the opening and closing tags.
	 */
	static void writeElement(TextBuffer buf, String ns, String element, String value, String attributes) {
		buf.append("<"+ns+element);
		if (attributes.length() > 0) {
			if (attributes.charAt(0) != ' ') {
				buf.append(' ');
			}
			buf.append(attributes);
		}
		if (value == null || value.length() == 0) {
			buf.append("/>\r\n");
		}
		else {
			buf.append(">"+value+"</"+ns+element+">\r\n");
		}
	}

	static void writeIntProperty(TextBuffer tb, String name, int value) {
		writeIntProperty(tb, name, value, "");
	}

	static void writeProperty(TextBuffer tb, String name, String value) {
		writeProperty(tb, name, value, "");
	}

	static void writeIntProperty(TextBuffer tb, String name, int value, String params) {
		writeProperty(tb, name, "" + value, params);
	}

	/**
	 * Null or empty values are skipped entirely, which is how optional iCalendar properties are
	 * left out. Otherwise the line is NAME, then ;PARAMS when params are given, then :VALUE and
	 * CRLF.
	 */
	static void writeProperty(TextBuffer tb, String name, String value, String params) {
		if (value != null && value.length() > 0) {
			tb.append(name);
			if (params.length() > 0) {
				tb.append(";" + params);
			}
			tb.append(":" + value + "\r\n");
		}
	}



	@Override
	protected String handleConfig(ConfigProperty prop) throws AuthException{
		if (prop.isNamed("FullRequest")){
			// The full request is returned as the raw request headers followed by the request body
			// data.
			return CodecUtil.toText(this.requestHeaders)+CodecUtil.toText(this.requestBody.getData());
		}
		if (prop.isNamed("FullResponse")){
			return getStatusLine()+"\r\n"+getHeaderText()+"\r\n"+CodecUtil.toText(super.getResponseBody());
		}
		if (prop.isNamed("Version")){
			if (prop.isRead()) {
				return calVersion;
			}
			calVersion = prop.getValue();
			return "";
		}
		if (prop.isNamed("ServerVersion")){
			if (prop.isRead()) {
				return serverVersion;
			}
			serverVersion = prop.getValue();
			return "";
		}
		if (prop.isNamed("ProductId")){
			if (prop.isRead()) {
				return productId;
			}
			productId = prop.getValue();
			return "";
		}
		if (prop.isNamed("ServerProductId")){
			if (prop.isRead()) {
				return serverProductId;
			}
			serverProductId = prop.getValue();
			return "";
		}
		if (prop.isNamed("DebugTrace")){
			if (prop.isRead()) {
				return debugTrace ? "True" : "False";
			}
			debugTrace = prop.getBoolean();
			return "";
		}
		if (prop.isNamed("AuthScheme")){ //for convenience
			if (prop.isRead()) {
				return ""+super.getAuthScheme();
			}
			super.setAuthScheme(prop.getInt());
			return "";
		}
		if (prop.isNamed("ExpandRecurringEvents")){
			if (prop.isRead()) {
				return this.expandRecurring ? "True" : "False";
			}
			this.expandRecurring = prop.getBoolean();
			return "";
		}
		// StartCalendar, BuildEvent and EndCalendar are used in that order, all as reads.
		// StartCalendar clears the builder and writes the header. Each BuildEvent appends the
		// current entry, so it can be called once per entry. EndCalendar appends the footer and
		// returns the whole text. The builder keeps its contents until the next StartCalendar.
		if (prop.isNamed("StartCalendar")){
			if (prop.isRead()) {
				calendarBuilder.clear();
				writeCalendarHeader(calendarBuilder, false);
			}
			return "";
		}
		if (prop.isNamed("BuildEvent")){
			if (prop.isRead()) {
				writeComponent(this.calendarBuilder);
			}
			return "";
		}
		if (prop.isNamed("EndCalendar")){
			if (prop.isRead()) {
				writeCalendarFooter(this.calendarBuilder);
				return calendarBuilder.toString();
			}
			return "";
		}
		if (prop.isNamed("RecurrenceExceptionDatesAttrs")){
			if (prop.isRead()) {
				return recurrence.getExdateParams();
			}
			recurrence.setExdateParams(prop.getValue());
			return "";
		}
		// The listing runs whenever this name is accessed, read or write, using the argument as
		// the home-set URL.
		if (prop.isNamed("ListCalendars")){
			listCalendars(prop.getArgument());
			return "";
		}
		if (prop.isNamed("ListCalendarsResultCount") && prop.isRead()){
			return calendars.size()+"";
		}
		if (prop.isNamed("ListCalendarsResultURL") && prop.isRead()){
			// The index is checked only against the size of the calendars list that listCalendars
			// filled.
			int index = prop.getIndex();
			if (index >= calendars.size()) {
				throw new AuthException(202, "Invalid index");
			}
			return ((CalendarInfo)calendars.get(index)).getHref();
		}
		if (prop.isNamed("ListCalendarsResultDisplayName") && prop.isRead()){
			int index = prop.getIndex();
			if (index >= calendars.size()) {
				throw new AuthException(202, "Invalid index");
			}
			return ((CalendarInfo)calendars.get(index)).getDisplayName();
		}
		if (prop.isNamed("StatusLine") && prop.isRead()){
			return super.getStatusLine();
		}
		if (prop.isNamed("Depth")){
			if (prop.isRead()) {
				return ""+getDepth();
			}
			setDepth(prop.getInt());
			return "";
		}
		if (prop.isNamed("Created")){
			if (prop.isRead()) {
				return ""+getCreated();
			}
			setCreated(prop.getArgument());
			return "";
		}
		// parseComponent reads this value. With 1, attendee attributes are placed in front of each
		// attendee value.
		if (prop.isNamed("AttendeeFormat")){
			if (prop.isRead()) {
				return ""+attendeeFormat;
			}
			attendeeFormat = prop.getInt();
			return "";
		}
		return super.handleConfig(prop);
	}
}
