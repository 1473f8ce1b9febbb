/*
 * Immutable pair of an error code and a message, used for listen failures.
 */
package com.raldaro.toad.oracle.debug.debugger;

public class ErrorSpec {
    private final int code;
    private final String message;

    public ErrorSpec(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
