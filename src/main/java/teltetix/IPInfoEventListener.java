/*
 * Receives IPInfo events: each DNS cache entry, each error and each completed request.
 */
package teltetix;

import java.util.EventListener;

public interface IPInfoEventListener extends EventListener{


  void DNSCacheEntry(IPInfoDNSCacheEntryEvent event);

  void error(IPInfoErrorEvent event);

  void requestComplete(IPInfoRequestCompleteEvent event);


}
