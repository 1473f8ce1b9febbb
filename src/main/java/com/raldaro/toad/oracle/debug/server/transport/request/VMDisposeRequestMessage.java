/*
 * Request of type "vm-dispose": detaches from the target VM.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class VMDisposeRequestMessage extends BaseMessage {
  public VMDisposeRequestMessage() {
    super("vm-dispose");
  }
}
