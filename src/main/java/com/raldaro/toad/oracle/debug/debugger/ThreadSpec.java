/*
 * Snapshot of a debuggee thread: its JDI unique id, name, whether it was the event's thread, and
 * its FrameSpec stack.
 */
package com.raldaro.toad.oracle.debug.debugger;

import java.util.List;

public class ThreadSpec {
    private long id;
    private String name;
    private boolean current;
    private List<FrameSpec> frames;

    public ThreadSpec(long id, String name, boolean current, List<FrameSpec> frames) {
        this.id = id;
        this.name = name;
        this.current = current;
        this.frames = frames;
    }
}
