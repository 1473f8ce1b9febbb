/*
 * Wraps a VMStartResponseData under the fixed type "vm-start", which it gives to BaseMessage.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class VMStartResponseMessage extends BaseMessage {

  private VMStartResponseData data;

  public VMStartResponseMessage(VMStartResponseData data) {
    super("vm-start");
    this.data = data;
  }

}
