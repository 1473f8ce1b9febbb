/*
 * No-op IPInfoEventListener: subclasses override just the callbacks they need.
 */
package teltetix;

public class DefaultIPInfoEventListener implements IPInfoEventListener {

  public void DNSCacheEntry(IPInfoDNSCacheEntryEvent e) {
  }

  public void error(IPInfoErrorEvent e) {
  }

  public void requestComplete(IPInfoRequestCompleteEvent e) {
  }

}
