/*
 * Request of type "breakpoints-add": adds several breakpoints.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class BreakpointsAddRequestMessage extends BaseMessage {
  public BreakpointsAddRequestMessage() {
    super("breakpoints-add");
  }
}
