/*
 * Wraps a VMResumeResponseData under the fixed type "vm-resume", which it passes to BaseMessage,
 * and keeps the payload in a final field.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class VMResumeResponseMessage extends BaseMessage {
    private final VMResumeResponseData data;

    public VMResumeResponseMessage(final VMResumeResponseData data) {
        super("vm-resume");
        this.data = data;
    }
}
