// One newsgroup of a listing: its name, first and last article numbers and whether posting is allowed.
package VelnoDex;

public class GroupRecord implements Cloneable {

	String group = "";
	long firstArticle = 0;
	long lastArticle = 0;
	boolean canPost = false;

	public GroupRecord() {
	}

	public String getGroup() {
		return group;
	}

	public long getFirstArticle() {
		return firstArticle;
	}

	public long getLastArticle() {
		return lastArticle;
	}

	public boolean getCanPost() {
		return canPost;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
