/*
 * Wraps a ValueSetResponseData under the fixed type "value-set", which it gives to BaseMessage.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class ValueSetResponseMessage extends BaseMessage {

  private ValueSetResponseData data;

  public ValueSetResponseMessage(ValueSetResponseData data) {
    super("value-set");
    this.data = data;
  }

}
