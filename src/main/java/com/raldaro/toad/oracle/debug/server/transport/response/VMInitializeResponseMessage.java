/*
 * Wraps a VMInitializeResponseData under the fixed type "vm-initialize", which it passes to
 * BaseMessage, and keeps the payload in a final field.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class VMInitializeResponseMessage extends BaseMessage {

    private final VMInitializeResponseData data;

    public VMInitializeResponseMessage(VMInitializeResponseData data) {
        super("vm-initialize");
        this.data = data;
    }
}
