/*
 * Wraps a VMDisconnectResponseData under the fixed type "vm-disconnect"; here the payload field is
 * non-final.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class VMDisconnectResponseMessage extends BaseMessage {
  private VMDisconnectResponseData data;

  public VMDisconnectResponseMessage(VMDisconnectResponseData data) {
    super("vm-disconnect");
    this.data = data;
  }

}
