/*
 * Payload of the "vm-resume" request, read by the server through the getters.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

public class VMResumeRequestData {
  private String id;

  public String getId() {
    return id;
  }
}
