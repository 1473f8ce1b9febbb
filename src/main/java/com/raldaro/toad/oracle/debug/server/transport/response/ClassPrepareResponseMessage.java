/*
 * Wraps a ClassPrepareResponseData under the fixed BaseMessage type "class-prepare"; the payload
 * field has no getter.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class ClassPrepareResponseMessage extends BaseMessage {

  private ClassPrepareResponseData data;

  public ClassPrepareResponseMessage(ClassPrepareResponseData data) {
    super("class-prepare");
    this.data = data;
  }

}
