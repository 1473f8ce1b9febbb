package VelnoDex;

// A FREEBUSY period as CalDAVClient reads it from a component: its FBTYPE and value (a FreeBusyImpl).
public class FreeBusyEntry extends FreeBusyImpl {

	public FreeBusyEntry(String busyType, String busyRange) {
		super(busyType, busyRange);
	}

	public static FreeBusyEntry fromObject(FreeBusyEntry source) {
		return (source == null) ? null : new FreeBusyEntry(source.getBusyType(), source.getBusyRange());
	}

	public static boolean contentEquals(Object a, Object b) {
		FreeBusyEntry x = (a == null) ? new FreeBusyEntry("", "") : (FreeBusyEntry)a;
		FreeBusyEntry y = (b == null) ? new FreeBusyEntry("", "") : (FreeBusyEntry)b;
		return x.getBusyType().equals(y.getBusyType()) && x.getBusyRange().equals(y.getBusyRange());
	}
}
