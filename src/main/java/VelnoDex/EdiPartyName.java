// GeneralName's EDIPartyName: an optional name assigner [0] and the party name [1].
package VelnoDex;

class EdiPartyName {
	public String nameAssigner = null;
	public String partyName = "";

	public void parse(DerReader r, int tag) {
		r.enter(tag);
		if (r.hasMore() && r.peekTag() == 0xa0) {
			r.enter(0xa0);
			nameAssigner = r.readString();
			r.leave();
		}
		r.enter(0xa1);
		partyName = r.readString();
		r.leave();
		r.leave();
	}
}
