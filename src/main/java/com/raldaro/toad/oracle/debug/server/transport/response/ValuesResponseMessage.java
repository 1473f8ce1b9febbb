package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

/**
 * Wraps a ValuesResponseData under the fixed type "values", which it gives to BaseMessage.
 */
public class ValuesResponseMessage extends BaseMessage {

  private ValuesResponseData data;

  public ValuesResponseMessage(ValuesResponseData data) {
    super("values");
    this.data = data;
  }

}
