/*
 * Payload for the "method-entry" message: an id with the class and method names entered.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

public class MethodEntryResponseData {
  private String id;
  private String className;
  private String methodName;

  public MethodEntryResponseData(String id, String className, String methodName) {
    this.id = id;
    this.className = className;
    this.methodName = methodName;
  }
}
