/*
 * Request of type "exceptions-add": adds exceptions to stop on.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class ExceptionsAddRequestMessage extends BaseMessage {
  public ExceptionsAddRequestMessage() {
    super("exceptions-add");
  }
}
