/*
 * Wraps a ListenAcceptedResponseData under the fixed type "listen-accepted", which it gives to
 * BaseMessage, and returns the same payload instance from getData.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class ListenAcceptedResponseMessage extends BaseMessage {

  private ListenAcceptedResponseData data;
  
  public ListenAcceptedResponseMessage(ListenAcceptedResponseData data) {
    super("listen-accepted");
    this.data = data;
  }

  public ListenAcceptedResponseData getData() {
    return data;
  }

}
