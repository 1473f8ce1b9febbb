/*
 * Request of type "value-set": sets the value at a variable path in a frame.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class ValueSetRequestMessage extends BaseMessage {
  private ValueSetRequestData data;

  public ValueSetRequestMessage() {
    super("value-set");
  }

  public ValueSetRequestData getData() {
    return data;
  }
}
