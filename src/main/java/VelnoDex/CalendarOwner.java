package VelnoDex;

// Identity of a calendar owner: the client object it belongs to.
public class CalendarOwner {

	private Object owner;

	public Object getOwner() {
		return owner;
	}

	public void setOwner(Object owner) {
		this.owner = owner;
	}
}
