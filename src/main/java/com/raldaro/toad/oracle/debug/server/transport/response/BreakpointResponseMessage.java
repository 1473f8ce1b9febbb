/*
 * Tags a BreakpointResponseData payload with the message type "breakpoint" by passing that fixed
 * string to the BaseMessage constructor.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class BreakpointResponseMessage extends BaseMessage {
  private final BreakpointResponseData data;

  public BreakpointResponseMessage(final BreakpointResponseData data) {
    super("breakpoint");
    this.data = data;
  }
}
