/*
 * Request of type "breakpoint-add": adds one breakpoint.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class BreakpointAddRequestMessage extends BaseMessage {
  private BreakpointAddRequestData data;

  public BreakpointAddRequestMessage() {
    super("breakpoint-add");
  }

  public BreakpointAddRequestData getData() {
    return data;
  }
}
