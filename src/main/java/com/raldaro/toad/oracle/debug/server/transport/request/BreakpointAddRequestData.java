/*
 * Payload of the "breakpoint-add" request, read by the server through the getters.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.debugger.BreakpointSpec;

public class BreakpointAddRequestData {
  private BreakpointSpec breakpoint;

  public BreakpointSpec getBreakpoint() {
    return breakpoint;
  }
}
