package teltetix;

import VelnoDex.AuthException;
import VelnoDex.ReportFilterData;

/**
 * An item to be used in a CardReportFilterList for filtering what information is returned by a card report.
 *
**/
public class CardReportFilter implements Cloneable {
	
	private ReportFilterData delegate = null;
	
	/* 
	 * Constructors 
	*/
 
	public CardReportFilter() {
		delegate = new ReportFilterData();
	}

	CardReportFilter(ReportFilterData delegate) {
		this.delegate = delegate;
	}
	
	ReportFilterData getDelegate() {
		return delegate;
	}

	/*
	 *	Property Accessors
	*/
	/**
	 *  A custom filter for the card report.
	 *
	**/
	public String getCustomFilter() {
		return delegate.getCustomFilter();
	}
	
	/**
	 *  A custom filter for the card report.
	 *
	**/
	public void setCustomFilter(String s) throws TelteTixException {
		try {
			delegate.setCustomFilter(s);
		}catch (AuthException ex) {
			throw new TelteTixException(ex);
		}
	}	

	/**
	 *  The property to filter on.
	 *
	**/	
	public String getProperty() {
		return delegate.getProperty();
	}
	
	/**
	 *  The property to filter on.
	 *
	**/	
	public void setProperty(String s) throws TelteTixException {
		try {
			delegate.setProperty(s);
		}catch (AuthException ex) {
			throw new TelteTixException(ex);
		}
	}
	
	/**
	 *  Return the contact data in the filtered entry.
	 *
	 * 
	**/	
	public boolean getReturnContactData() {
		return delegate.getReturnContactData();
	}
	
	/**
	 *  Return the contact data in the filtered entry.
	 *
	 * 
	**/	
	public void setReturnContactData(boolean b) throws TelteTixException {
	try {
		delegate.setReturnContactData(b);
	}catch (AuthException ex) {
		throw new TelteTixException(ex);
	}
	}

	/**
	 *  The filter value of the Unique Identifier for the given contact entry.
	 *
	**/
	public String getUID() {
		return delegate.getUID();
	}
	
	/**
	 *  The filter value of the Unique Identifier for the given contact entry.
	 *
	**/
	public void setUID(String s) throws TelteTixException {
		try {
			delegate.setUID(s);
		}catch (AuthException ex) {
			throw new TelteTixException(ex);
		}
	}	

  	public Object clone() throws CloneNotSupportedException {
    	return new CardReportFilter((ReportFilterData) delegate.clone());
  	}
}
