/*
 * Request of type "listen-start": asks the debugger to open a listening connector.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class ListenStartRequestMessage extends BaseMessage {
  private ListenStartRequestData data;

  public ListenStartRequestMessage() {
    super("listen-start");
  }

  public ListenStartRequestData getData() {
    return data;
  }
}
