/*
 * Payload of the "value-set" request, read by the server through the getters.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.debugger.FrameSpec;

public class ValueSetRequestData {
  private String id;
  private FrameSpec frame;
  private String path;
  private String value;

  public String getId() {
    return id;
  }

  public FrameSpec getFrame() {
    return frame;
  }

  public String getPath() {
    return path;
  }

  public String getValue() {
    return value;
  }
}
