/*
 * Turns the live JDI thread list into ThreadSpec snapshots, each carrying its stack as FrameSpec
 * entries and a flag for the thread that caused the current event.
 */
package com.raldaro.toad.oracle.debug.debugger;

import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.IncompatibleThreadStateException;
import com.sun.jdi.StackFrame;
import com.sun.jdi.ThreadReference;
import com.sun.jdi.VirtualMachine;

import java.util.List;
import java.util.Vector;

public class DebugThreadFactory {
    public static List<ThreadSpec> getDebugThreads(VirtualMachine vm, long id) {
        List<ThreadSpec> threads = new Vector<>();

        for (ThreadReference thread : vm.allThreads()) {
            List<FrameSpec> frames = new Vector<>();

            try {
                // thread.frames() needs a suspended thread and sourceName needs debug info. If
                // either throws, the trace is printed and the thread keeps only the frames added
                // before the failure.
                for (StackFrame frame : thread.frames()) {
                    frames.add(
                            new FrameSpec(
                                    thread.uniqueID(),
                                    frame.location().declaringType().name(),
                                    frame.location().sourceName(),
                                    frame.location().method().name(),
                                    frame.location().lineNumber()
                            )
                    );
                }
            } catch (AbsentInformationException | IncompatibleThreadStateException e) {
                e.printStackTrace();
            }

            // Example: with id 42, only the thread whose uniqueID is 42 gets current set to true.
            // If no thread matches, none is flagged.
            boolean current = thread.uniqueID() == id;

            threads.add(new ThreadSpec(
                            thread.uniqueID(),
                            thread.name(),
                            current,
                            frames
                    )
            );
        }

        return threads;
    }
}
