/*
 * Payload of the "listen-stop" request, read by the server through the getters.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.debugger.ListenerSpec;

public class ListenStopRequestData {
  private ListenerSpec listener;

  public ListenerSpec getListener() {
    return listener;
  }
}
