/*
 * Payload of the "vm-suspend" request, read by the server through the getters.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

public class VMSuspendRequestData {
  private String id;

  public String getId() {
    return id;
  }
}
