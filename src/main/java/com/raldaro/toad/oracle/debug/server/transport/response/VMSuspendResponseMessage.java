/*
 * Wraps a VMSuspendResponseData under the fixed type "vm-suspend", which it passes to BaseMessage,
 * and keeps the payload in a final field.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class VMSuspendResponseMessage extends BaseMessage {
    private final VMSuspendResponseData data;

    public VMSuspendResponseMessage(final VMSuspendResponseData data) {
        super("vm-suspend");
        this.data = data;
    }
}
