/*
 * Wraps a ListenStartResponseData under the fixed type "listen-start", which it passes to the
 * BaseMessage constructor.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class ListenStartResponseMessage extends BaseMessage {

  private ListenStartResponseData data;

  public ListenStartResponseMessage(ListenStartResponseData data) {
    super("listen-start");
    this.data = data;
  }

}
