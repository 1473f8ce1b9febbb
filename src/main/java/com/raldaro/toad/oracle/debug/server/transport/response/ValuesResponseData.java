/*
 * Payload for the "values" message: an id, a FrameSpec and a list of ValueSpec, with the list
 * stored by the reference the caller passed.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.debugger.FrameSpec;
import com.raldaro.toad.oracle.debug.debugger.value.ValueSpec;

import java.util.List;

public class ValuesResponseData {

  private String id;
  private FrameSpec frame;
  private List<ValueSpec> values;

  public ValuesResponseData(String id, FrameSpec frame, List<ValueSpec> values) {
    this.id = id;
    this.frame = frame;
    this.values = values;
  }

}
