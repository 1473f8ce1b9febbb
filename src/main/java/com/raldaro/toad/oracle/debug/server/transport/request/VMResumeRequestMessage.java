/*
 * Request of type "vm-resume": resumes the target VM.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class VMResumeRequestMessage extends BaseMessage {
  private VMResumeRequestData data;

  public VMResumeRequestMessage() {
    super("vm-resume");
  }

  public VMResumeRequestData getData() {
    return data;
  }
}
