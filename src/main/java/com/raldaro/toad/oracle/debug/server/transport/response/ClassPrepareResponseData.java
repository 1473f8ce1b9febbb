/*
 * Pairs an id with a class name string as the "class-prepare" message payload.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

public class ClassPrepareResponseData {

  private String id;

  private String className;
  
  public ClassPrepareResponseData(String id, String className) {
    this.id = id;
    this.className = className;
  }

}
