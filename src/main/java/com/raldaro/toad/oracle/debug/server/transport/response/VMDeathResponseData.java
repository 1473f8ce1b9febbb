/*
 * Holds only an id for the "vm-death" message payload.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

public class VMDeathResponseData {

  private String id;

  public VMDeathResponseData(String id) {
    this.id = id;
  }

}
