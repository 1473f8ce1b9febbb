/*
 * Wraps a VMVersionResponseData under the fixed type "vm-version", which it passes to BaseMessage,
 * and keeps the payload in a final field.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class VMVersionResponseMessage extends BaseMessage {
    private final VMVersionResponseData data;

    public VMVersionResponseMessage(final VMVersionResponseData data) {
        super("vm-version");
        this.data = data;
    }
}
