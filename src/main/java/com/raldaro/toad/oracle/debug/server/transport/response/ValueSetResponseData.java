/*
 * Payload for the "value-set" message: an id, a FrameSpec, and path and value strings, all set
 * once in the constructor.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.debugger.FrameSpec;

public class ValueSetResponseData {

  private String id;
  private FrameSpec frame;
  private String path;
  private String value;

  public ValueSetResponseData(String id, FrameSpec frame, String path,
      String value) {
    this.id = id;
    this.frame = frame;
    this.path = path;
    this.value = value;
  }

}
