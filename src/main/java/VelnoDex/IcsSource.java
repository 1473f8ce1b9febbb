package VelnoDex;

// A parsed calendar (iCalendar turned into XML) that values are read from by path, e.g. "/VCALENDAR/VEVENT/[2]/TRIGGER".
public interface IcsSource {

	// Makes the node at the path current; fails when there is none.
	void seek(String path) throws AuthException;

	// The text of the current node.
	String getText();

	// A parameter (attribute) of the current node, or "".
	String getParam(String name);
}
