/*
 * Declares the six certificate-manager callbacks, one per CertMgr event class; an implementer must
 * define all of them.
 */
package teltetix;

import java.util.EventListener;

public interface CertMgrEventListener extends EventListener {
	
	public void certChain(CertMgrCertChainEvent e);
	public void certList(CertMgrCertListEvent e);
	public void error(CertMgrErrorEvent e);
	public void keyList(CertMgrKeyListEvent e);
	public void log(CertMgrLogEvent e);
	public void storeList(CertMgrStoreListEvent e);
}
