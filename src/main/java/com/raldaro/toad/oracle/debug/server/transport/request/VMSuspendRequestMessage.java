/*
 * Request of type "vm-suspend": suspends the target VM.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class VMSuspendRequestMessage extends BaseMessage {
  private VMSuspendRequestData data;

  public VMSuspendRequestMessage() {
    super("vm-suspend");
  }

  public VMSuspendRequestData getData() {
    return data;
  }
}
