/*
 * Carries one DNS cache record: its name, int type, time to live and data length, plus section,
 * value and extra info strings.
 */
package teltetix;

import java.util.EventObject;

public class IPInfoDNSCacheEntryEvent extends EventObject {

    public String recordName = null;
    public int recordType = 0;
    public int timeToLive = 0;
    public int dataLength = 0;
    public String section = null;
    public String recordValue = null;
    public String recordInfo = null;


    IPInfoDNSCacheEntryEvent(Object source) {
        super(source);
    }
}
