/*
 * Request of type "vm-initialize": starts the session's event loop with its first breakpoints and exceptions.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class VMInitializeRequestMessage extends BaseMessage {
  private VMInitializeRequestData data;

  public VMInitializeRequestMessage() {
    super("vm-initialize");
  }

  public VMInitializeRequestData getData() {
    return data;
  }
}
