/*
 * Payload of the "step" request, read by the server through the getters.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

public class StepRequestData {
  private String depth;

  public String getDepth() {
    return depth;
  }
}
