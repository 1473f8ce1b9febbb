/*
 * Wraps a BreakpointsAddResponseData under the fixed type "breakpoints-add"; unlike the single
 * "breakpoint-add" message, it declares no getter.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class BreakpointsAddResponseMessage extends BaseMessage {

  private BreakpointsAddResponseData data;
  
  public BreakpointsAddResponseMessage(BreakpointsAddResponseData data) {
    super("breakpoints-add");
    this.data = data;
  }

}
