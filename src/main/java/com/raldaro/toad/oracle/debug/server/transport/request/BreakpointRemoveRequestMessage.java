/*
 * Request of type "breakpoint-remove": removes one breakpoint.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class BreakpointRemoveRequestMessage extends BaseMessage {
  private BreakpointRemoveRequestData data;

  public BreakpointRemoveRequestMessage() {
    super("breakpoint-remove");
  }

  public BreakpointRemoveRequestData getData() {
    return data;
  }
}
