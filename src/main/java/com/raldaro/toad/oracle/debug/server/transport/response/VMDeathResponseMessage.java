/*
 * Wraps a VMDeathResponseData under the fixed type "vm-death", which it gives to BaseMessage.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class VMDeathResponseMessage extends BaseMessage {

  private VMDeathResponseData data;

  public VMDeathResponseMessage(VMDeathResponseData data) {
    super("vm-death");
    this.data = data;
  }

}
