/*
 * Couples a ListenerSpec with an ErrorSpec for the "listen-error" message; unlike the other listen
 * payloads, it carries no id.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.debugger.ErrorSpec;
import com.raldaro.toad.oracle.debug.debugger.ListenerSpec;

public class ListenErrorResponseData {

  private final ListenerSpec listener;
  private final ErrorSpec error;
  
  public ListenErrorResponseData(ListenerSpec listener, ErrorSpec error) {
    this.listener = listener;
    this.error = error;
  }

}
