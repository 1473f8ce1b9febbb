/*
 * Wraps a ListenErrorResponseData under the fixed BaseMessage type "listen-error" and keeps it in
 * a final field.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class ListenErrorResponseMessage extends BaseMessage {

  private final ListenErrorResponseData data;

  public ListenErrorResponseMessage(ListenErrorResponseData data) {
    super("listen-error");
    this.data = data;
  }

}
