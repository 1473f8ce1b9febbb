/*
 * Request of type "listen-stop": asks the debugger to close its listening connector.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class ListenStopRequestMessage extends BaseMessage {
  private ListenStopRequestData data;

  public ListenStopRequestMessage() {
    super("listen-stop");
  }

  public ListenStopRequestData getData() {
    return data;
  }
}
