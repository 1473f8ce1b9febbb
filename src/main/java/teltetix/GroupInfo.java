package teltetix;

import VelnoDex.GroupRecord;

/**
	*	Wraps the native data type. 
	*
	**/
public class GroupInfo implements Cloneable {
	private GroupRecord delegate = null;

	public GroupInfo() {
		this.delegate = new GroupRecord();
	}

	/**
		*	Initializes an instance from the delegate instance 
		*
		**/
	GroupInfo(GroupRecord delegate) {
		this.delegate = delegate;
	}

	/**
		*	Get the delegate instance for this instance 
		*
		**/
	GroupRecord getDelegate() {
		return delegate;
	}

	//**************************************************************
	// group 
	/**
		*	True if posting is allowed.
		*
		**/
	public boolean getCanPost() {
		return delegate.getCanPost();
	}

	/**
		*	The first article in the group.
		*
		**/
	public long getFirstArticle() {
		return delegate.getFirstArticle();
	}

	/**
		*	The group.
		*
		**/
	public String getGroup() {
		return delegate.getGroup();
	}

	/**
		*	The last article in the group.
		*
		**/
	public long getLastArticle() {
		return delegate.getLastArticle();
	}

	/**
		*	Creates a copy of the instance and returns it.
		*
		**/
	@Override
	public Object clone() throws CloneNotSupportedException {
		return new GroupInfo((GroupRecord) this.delegate.clone());
	}

}
