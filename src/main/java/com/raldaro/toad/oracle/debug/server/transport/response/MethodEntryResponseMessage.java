/*
 * Tags a MethodEntryResponseData payload with the fixed type "method-entry", which it passes to
 * BaseMessage.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class MethodEntryResponseMessage extends BaseMessage {

  private MethodEntryResponseData data;

  
  
  public MethodEntryResponseMessage(MethodEntryResponseData data) {
    super("method-entry");
    this.data = data;
  }

}
