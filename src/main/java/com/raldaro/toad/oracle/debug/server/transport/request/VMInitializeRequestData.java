/*
 * Payload of the "vm-initialize" request, read by the server through the getters.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.debugger.BreakpointSpec;
import com.raldaro.toad.oracle.debug.debugger.ExceptionSpec;

import java.util.List;

public class VMInitializeRequestData {
  private List<BreakpointSpec> breakpoints;
  private List<ExceptionSpec> exceptions;

  public List<BreakpointSpec> getBreakpoints() {
    return breakpoints;
  }

  public List<ExceptionSpec> getExceptions() {
    return exceptions;
  }
}
