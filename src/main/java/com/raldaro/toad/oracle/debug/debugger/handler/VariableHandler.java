/*
 * Sets a value inside the target VM by resolving a dotted path that starts at a local variable in
 * a chosen stack frame. setValue finds the thread and frame through DebugHelper. It reads the
 * first name as a local and each later name as a field. It then writes a string mirror into a
 * field named _value of the resolved object and returns that field's value as text.
 */
package com.raldaro.toad.oracle.debug.debugger.handler;

import com.raldaro.toad.oracle.debug.debugger.FrameSpec;
import com.raldaro.toad.oracle.debug.debugger.helper.DebugHelper;
import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.ClassNotLoadedException;
import com.sun.jdi.Field;
import com.sun.jdi.InvalidTypeException;
import com.sun.jdi.LocalVariable;
import com.sun.jdi.ObjectReference;
import com.sun.jdi.StackFrame;
import com.sun.jdi.ThreadReference;
import com.sun.jdi.Value;
import com.sun.jdi.VirtualMachine;

public class VariableHandler {

    public VariableHandler() {
    }

    public String setValue(VirtualMachine vm, FrameSpec frame, String path, String val) {
        ThreadReference thread = DebugHelper.getThread(vm, frame);

        StackFrame stackFrame = DebugHelper.getStackFrame(thread, frame);

        System.out.println("setValue: " + path + " to: " + val);

        // Example: path "order.item" gives names ["order", "item"]. The local order is read from
        // the frame, then its field item.
        String[] names = path.contains(".") ? path.split("\\.") : new String[]{path};
        System.out.println("name count: " + names.length);

        Value value = null;
        // Once a step yields null, every later step stays null, because getFieldValue returns null
        // for anything that is not an object. This covers a missing local or a primitive in the
        // middle of the path.
        for (int i = 0; i < names.length; i++)
            value = (i == 0)
                    ? getValueOfVariable(stackFrame, names[i])
                    : getFieldValue(value, names[i]);

        if (value == null)
            return null;

        // The resolved value is cast to an object reference and must declare a _value field. The
        // new value is always written as a string mirror.
        Field field = ((ObjectReference) value).referenceType().fieldByName("_value");

        System.out.println("field name: " + field.name());

        // If the string mirror does not fit the field's type, the exception is printed, and the
        // field's unchanged value is still read and returned below.
        try {
            ((ObjectReference) value).setValue(field, vm.mirrorOf(val));
        } catch (InvalidTypeException | ClassNotLoadedException e) {
            e.printStackTrace();
        }

        System.out.println(((ObjectReference) value).getValue(field));
        return ((ObjectReference) value).getValue(field).toString();
    }

    /**
     * Returns null for a non-object value, null included, which lets a failed lookup carry through
     * setValue's loop to its end.
     */
    private Value getFieldValue(Value value, String fieldName) {
        if (value instanceof ObjectReference) {
            Field field = ((ObjectReference) value).referenceType().fieldByName(fieldName);
            return ((ObjectReference) value).getValue(field);
        }

        return null;
    }

    /**
     * Takes the first visible local with the given name. Returns null when no local matches or
     * when the class has no local-variable debug info.
     */
    private Value getValueOfVariable(StackFrame frame, String varName) {
        try {
            LocalVariable variable = frame.visibleVariables().stream()
                    .filter(v -> v.name().equals(varName))
                    .findFirst()
                    .orElse(null);

            return variable == null ? null : frame.getValue(variable);

        } catch (AbsentInformationException e) {
            e.printStackTrace();
        }

        return null;
    }
}
