/*
 * Wraps a StepResponseData under the fixed BaseMessage type "step" and keeps it in a final field.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class StepResponseMessage extends BaseMessage {
    private final StepResponseData data;

    public StepResponseMessage(final StepResponseData data) {
        super("step");
        this.data = data;
    }
}
