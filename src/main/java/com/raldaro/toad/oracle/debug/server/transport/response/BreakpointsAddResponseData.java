/*
 * Holds only an id string for the "breakpoints-add" reply payload.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

public class BreakpointsAddResponseData {

  private String id;

  public BreakpointsAddResponseData(String id) {
    this.id = id;
  }

}
