/*
 * Payload of the "values" request, read by the server through the getters.
 */
package com.raldaro.toad.oracle.debug.server.transport.request;

import com.raldaro.toad.oracle.debug.debugger.FrameSpec;

public class ValuesRequestData {
  private String id;
  private FrameSpec frame;

  public String getId() {
    return id;
  }

  public FrameSpec getFrame() {
    return frame;
  }
}
