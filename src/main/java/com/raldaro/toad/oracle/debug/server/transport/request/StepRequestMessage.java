/*
 * Request of type "step": steps the current thread by a depth (step-into, step-over or step-out).
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class StepRequestMessage extends BaseMessage {
  private StepRequestData data;

  public StepRequestMessage() {
    super("step");
  }

  public StepRequestData getData() {
    return data;
  }
}
