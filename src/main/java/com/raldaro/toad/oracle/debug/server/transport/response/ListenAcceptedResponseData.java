/*
 * Pairs an id with a ListenerSpec for the "listen-accepted" message; only the id is exposed
 * through a getter.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.debugger.ListenerSpec;

public class ListenAcceptedResponseData {

  private String id;

  private ListenerSpec listener;

  public ListenAcceptedResponseData(String id, ListenerSpec listener) {
    this.id = id;
    this.listener = listener;
  }

  public String getId() {
    return id;
  }

}
