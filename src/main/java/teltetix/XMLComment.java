package teltetix;

import VelnoDex.qi;
import VelnoDex.rq;

/*  
 An XML comment node.
*/
public class XMLComment implements Cloneable {
   private qi comment = null;

  /**
   * Default constructor for XMLComment.
   */
	public XMLComment() {
		super();
		comment = new qi();
	}

  /**
   * Constructor for XMLComment.
  * @param val The text for the comment node.
   */
	public XMLComment(String val) {
		super();
		comment = new qi(val);
	}

 /**
   * Constructor for XMLComment (used internally)
   */
	XMLComment(qi comment) {
		super();
		this.comment = comment;
	}

 qi getCommentDelegate() {
    return comment;
  }

  /**
   * The text for the comment node.
  */
	public String getText() {
		return comment.a();
	}
  public void setText(String text) throws TelteTixException {
    try {
			this.comment.a(text);
		}
		catch (rq e) {
      throw new TelteTixException(e);
		}
	}

	/**
	 * Clones an instance of this XMLComment for use in a new context
   * @return a copy of this XMLComment
	 */
	public Object clone() throws CloneNotSupportedException {
    return new XMLComment((qi)comment.clone());
	}

}
