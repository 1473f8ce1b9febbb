/*
 * Payload of the "vm-version" request, read by the server through the getters.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

public class VMVersionRequestData {
  private String id;

  public String getId() {
    return id;
  }
}
