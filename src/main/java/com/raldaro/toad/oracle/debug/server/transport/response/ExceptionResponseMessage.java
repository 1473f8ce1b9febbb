/*
 * Wraps an ExceptionResponseData under the fixed type "exception"; the final payload field is set
 * once and has no getter.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class ExceptionResponseMessage extends BaseMessage {
    private final ExceptionResponseData data;

    public ExceptionResponseMessage(final ExceptionResponseData data) {
        super("exception");
        this.data = data;
    }
}
