/*
 * Holds an id string and a BreakpointSpec for the "breakpoint-add" reply; both are set once in the
 * constructor and are only read through the getters.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.debugger.BreakpointSpec;

public class BreakpointAddResponseData {

  private String id;
  
  private BreakpointSpec breakpoint;

  public BreakpointAddResponseData(String id, BreakpointSpec breakpoint) {
    this.id = id;
    this.breakpoint = breakpoint;
  }

  public String getId() {
    return id;
  }

  public BreakpointSpec getBreakpoint() {
    return breakpoint;
  }

}
