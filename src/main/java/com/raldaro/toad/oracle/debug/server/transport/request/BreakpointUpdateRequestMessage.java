/*
 * Request of type "breakpoint-update": enables or disables one breakpoint.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class BreakpointUpdateRequestMessage extends BaseMessage {
  private BreakpointUpdateRequestData data;

  public BreakpointUpdateRequestMessage() {
    super("breakpoint-update");
  }

  public BreakpointUpdateRequestData getData() {
    return data;
  }
}
