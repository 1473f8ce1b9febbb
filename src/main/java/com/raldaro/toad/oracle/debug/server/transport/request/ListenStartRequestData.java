/*
 * Payload of the "listen-start" request, read by the server through the getters.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.debugger.ListenerSpec;

public class ListenStartRequestData {
  private ListenerSpec listener;

  public ListenerSpec getListener() {
    return listener;
  }
}
