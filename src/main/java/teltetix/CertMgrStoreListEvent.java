package teltetix;

import java.util.EventObject;

/**
 * Fired once for each certificate store returned when the available certificate stores are listed.
 *
**/
public class CertMgrStoreListEvent extends EventObject {

	/**
	 *  The certificate store for this event.
	 *
	**/
	public String certStore = null;

	CertMgrStoreListEvent(Object source) {
		super(source);
	}

}
