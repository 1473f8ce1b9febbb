/*
 * Holds the ListenerSpec for the "listen-stop" message and returns it through getListener; there
 * is no id field.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.debugger.ListenerSpec;

public class ListenStopResponseData {

  private ListenerSpec listener;

  public ListenStopResponseData(ListenerSpec listener) {
    super();
    this.listener = listener;
  }

  public ListenerSpec getListener() {
    return listener;
  }
}
