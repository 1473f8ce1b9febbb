/*
 * Wraps a ListenStopResponseData under the type "listen-stop"; the payload is exposed as a public
 * final field rather than through a getter.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class ListenStopResponseMessage extends BaseMessage {

  public final ListenStopResponseData data;
  
  public ListenStopResponseMessage(ListenStopResponseData data) {
    super("listen-stop");
    this.data = data;
  }

}
