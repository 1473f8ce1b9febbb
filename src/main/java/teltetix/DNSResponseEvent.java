/*
 * Public fields hold one DNS response's details; each starts as zero, null or false until set.
 */
package teltetix;

public class DNSResponseEvent extends java.util.EventObject {
  public int requestId = 0;
  public String domain = null;
  public int statusCode = 0;
  public String description = null;
  public boolean authoritative = false;

  DNSResponseEvent(Object eventSource) {
    super(eventSource);
  }
}
