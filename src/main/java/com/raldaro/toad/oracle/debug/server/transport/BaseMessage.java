/*
 * Base of every request and response message: the event name that MessageDeserializer reads to pick the concrete class.
 */
package com.raldaro.toad.oracle.debug.server.transport;

public class BaseMessage {
  private final String event;

  public BaseMessage(String event) {
    this.event = event;
  }
}
