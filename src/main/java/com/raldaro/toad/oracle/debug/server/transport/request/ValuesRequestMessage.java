/*
 * Request of type "values": asks for the local variables of a frame.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class ValuesRequestMessage extends BaseMessage {
  private ValuesRequestData data;

  public ValuesRequestMessage() {
    super("values");
  }

  public ValuesRequestData getData() {
    return data;
  }
}
