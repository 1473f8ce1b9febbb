/*
 * Passes the fixed type "exceptions-add" to BaseMessage and keeps the ExceptionsAddResponseData
 * payload in a final field without a getter.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;

public class ExceptionsAddResponseMessage extends BaseMessage {
    private final ExceptionsAddResponseData data;

    public ExceptionsAddResponseMessage(final ExceptionsAddResponseData data) {
        super("exceptions-add");
        this.data = data;
    }
}
