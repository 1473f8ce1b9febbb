/*
 * Wraps a BreakpointAddResponseData under the fixed message type "breakpoint-add", which it passes
 * to BaseMessage, and returns that payload from getData.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class BreakpointAddResponseMessage extends BaseMessage {

  private BreakpointAddResponseData data;
  
  public BreakpointAddResponseMessage(BreakpointAddResponseData data) {
    super("breakpoint-add");
    this.data = data;
  }

  public BreakpointAddResponseData getData() {
    return data;
  }

}
