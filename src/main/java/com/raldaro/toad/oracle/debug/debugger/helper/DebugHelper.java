/*
 * Static lookups that map a FrameSpec and variable paths onto live JDI objects. getThread finds a
 * thread by unique ID, and getStackFrame picks a frame in it by source file and method name.
 * getValueOfVariable and getFieldValue resolve a dotted path, which getField uses to return a
 * field descriptor from the final object. Frame access requires the thread to be suspended.
 */
package com.raldaro.toad.oracle.debug.debugger.helper;

import com.raldaro.toad.oracle.debug.debugger.FrameSpec;
import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.Field;
import com.sun.jdi.IncompatibleThreadStateException;
import com.sun.jdi.LocalVariable;
import com.sun.jdi.ObjectReference;
import com.sun.jdi.StackFrame;
import com.sun.jdi.ThreadReference;
import com.sun.jdi.Value;
import com.sun.jdi.VirtualMachine;

public class DebugHelper {

    /**
     * Compares each live thread's JDI unique ID with the spec's thread value. Returns null when no
     * thread matches.
     */
    public static ThreadReference getThread(VirtualMachine vm, FrameSpec frame) {
        return vm.allThreads().stream().filter(p -> p.uniqueID() == frame.getThread()).findFirst().orElse(null);
    }

    public static StackFrame getStackFrame(ThreadReference thread, FrameSpec frame) {
        try {
            // Scans from the top of the stack and returns the first frame whose source file name
            // and method name both match. Frames without source info count as non-matching. If the
            // thread is not suspended, the exception is printed and null is returned.
            return thread.frames().stream().filter(p -> {
                try {
                    return p.location().sourceName().equals(frame.getSource()) && p.location().method().name().equals(frame.getMethod());
                } catch (AbsentInformationException e) {
                    e.printStackTrace();
                }

                return false;
            }).findFirst().orElse(null);

        } catch (IncompatibleThreadStateException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Value getFieldValue(Value value, String fieldName) {
        if (value instanceof ObjectReference) {
            Field field = ((ObjectReference) value).referenceType().fieldByName(fieldName);
            return ((ObjectReference) value).getValue(field);
        }

        return null;
    }

    public static Value getValueOfVariable(StackFrame frame, String varName) {
        try {
            LocalVariable variable = frame.visibleVariables().stream()
                    .filter(v -> v.name().equals(varName))
                    .findFirst()
                    .orElse(null);

            // Reads the first visible local with the given name. Returns null when the frame has
            // no local-variable info.
            return frame.getValue(variable);

        } catch (AbsentInformationException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Field getField(StackFrame frame, String path, String fieldName) {
        String[] names = path.contains(".") ? path.split("\\.") : new String[]{path};
        Value value = null;

        // The value == null test picks a local lookup, so the first name is read as a local. If a
        // later step yields null, the next name is again looked up as a local in the frame.
        for (String name : names)
            value = (value == null)
                    ? getValueOfVariable(frame, name)
                    : getFieldValue(value, name);


        // fieldName is looked up on the runtime type of the resolved object and is not read. For
        // example, path "a.b" with fieldName "_value" gives the _value field of the class of a.b.
        return ((ObjectReference) value).referenceType().fieldByName(fieldName);
    }
}
