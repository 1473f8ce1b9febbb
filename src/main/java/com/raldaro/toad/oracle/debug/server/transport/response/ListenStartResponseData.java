/*
 * Holds only the ListenerSpec for the "listen-start" message and has no id field.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.debugger.ListenerSpec;

public class ListenStartResponseData {

  private ListenerSpec listener;

  public ListenStartResponseData(ListenerSpec listener) {
    this.listener = listener;
  }

}
