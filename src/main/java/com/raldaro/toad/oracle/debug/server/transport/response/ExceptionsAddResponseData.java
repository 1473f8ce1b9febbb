/*
 * Holds a single final id as the "exceptions-add" reply payload.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

public class ExceptionsAddResponseData {
    private final String id;

    public ExceptionsAddResponseData(final String id) {
        super();
        this.id = id;
    }
}
