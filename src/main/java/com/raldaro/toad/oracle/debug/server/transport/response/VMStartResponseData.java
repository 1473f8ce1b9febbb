/*
 * Pairs an id with a ThreadSpec list for the "vm-start" message; the list is kept by reference.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.debugger.ThreadSpec;

import java.util.List;

public class VMStartResponseData {

  private String id;

  private List<ThreadSpec> threads;

  public VMStartResponseData(String id, List<ThreadSpec> threads) {
    this.id = id;
    this.threads = threads;
  }

}
