/*
 * Request of type "vm-version": asks for the target VM's version.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class VMVersionRequestMessage extends BaseMessage {
  private VMVersionRequestData data;

  public VMVersionRequestMessage() {
    super("vm-version");
  }

  public VMVersionRequestData getData() {
    return data;
  }
}
