/*
 * Immutable description of one stack frame: the owning thread's JDI unique id, the declaring type
 * name, source file name, method name and line number.
 */
package com.raldaro.toad.oracle.debug.debugger;

public class FrameSpec {
    private long thread;
    private String name;
    private String source;
    private String method;
    /**
     * Boxed, and filled from Location.lineNumber, which is -1 when line information is absent.
     */
    private Integer line;

    public FrameSpec(long thread, String name, String source, String method, Integer line) {
        this.thread = thread;
        this.name = name;
        this.source = source;
        this.method = method;
        this.line = line;
    }

    public long getThread() {
        return thread;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public String getMethod() {
        return method;
    }

    public Integer getLine() {
        return line;
    }
}
