/*
 * Converts JDI mirrors of a debuggee's values into ValueSpec trees, and writes a string into a
 * field reached by a dotted path. createValueSpec and getLocalVariables both feed getValues, which
 * recurses into array elements and visible fields. A seen set shared through one walk makes an
 * object that is met again appear as a leaf instead of being expanded a second time. setValue
 * resolves its path from a frame's local variable through object fields, then writes into the
 * resolved object's _value field.
 */
package com.raldaro.toad.oracle.debug.debugger;

import com.raldaro.toad.oracle.debug.debugger.helper.DebugHelper;
import com.raldaro.toad.oracle.debug.debugger.value.ComplexValueSpec;
import com.raldaro.toad.oracle.debug.debugger.value.PrimitiveValueSpec;
import com.raldaro.toad.oracle.debug.debugger.value.ValueSpec;
import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.ArrayReference;
import com.sun.jdi.ArrayType;
import com.sun.jdi.ClassNotLoadedException;
import com.sun.jdi.Field;
import com.sun.jdi.InvalidTypeException;
import com.sun.jdi.LocalVariable;
import com.sun.jdi.ObjectReference;
import com.sun.jdi.StackFrame;
import com.sun.jdi.StringReference;
import com.sun.jdi.ThreadReference;
import com.sun.jdi.Value;
import com.sun.jdi.VirtualMachine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ValueManager
{
    /**
     * Target VM mirror, used to find the frame's thread and to create the string mirror that
     * setValue writes.
     */
    private final VirtualMachine vm;

    public ValueManager(final VirtualMachine vm)
    {
        this.vm = vm;
    }

    // region - STATIC -
    public static ValueSpec createValueSpec(final ObjectReference objRef)
    {
        // The root spec is named after the object's class and collects the object's visible fields
        // as children; DebuggerThread uses it for thrown exceptions.
        final ComplexValueSpec spec = new ComplexValueSpec(objRef.referenceType().name(), objRef.type().name());
        // Seeding seen with the root makes a field that points back to the object a leaf rather
        // than a second expansion.
        final Set<Value> seen = new HashSet<>(Set.of(objRef));
        for (final Field field : objRef.referenceType().visibleFields())
        {
            getValues(field.name(), field.typeName(), objRef.getValue(field), spec.getValue(), seen);
        }
        return spec;
    }
    // endregion

    // region - PUBLIC -
    public List<ValueSpec> getLocalVariables(final FrameSpec frame)
    {
        final ThreadReference thread = DebugHelper.getThread(this.vm, frame);
        final StackFrame stackFrame = DebugHelper.getStackFrame(thread, frame);

        final List<ValueSpec> values = new ArrayList<>();
        try
        {
            for (final LocalVariable variable : stackFrame.visibleVariables())
            {
                // Each variable gets a fresh seen set, so an object reachable from two locals is
                // expanded under both, but only once within one variable's tree.
                getValues(variable.name(), variable.typeName(), stackFrame.getValue(variable), values, new HashSet<>());
            }
        }
        catch (final Exception e)
        {
            // On failure, such as a frame without local variable information, the values gathered
            // so far are returned, possibly an empty list.
            e.printStackTrace();
        }

        return values;
    }

    // seen holds the objects this walk has expanded; one met again is listed like a leaf
    private static void getValues(final String name, final String type, final Value value, final List<ValueSpec> values, final Set<Value> seen)
    {
        // This reads as StringReference || (ObjectReference && !seen.add(value)). Strings become
        // leaves without entering seen. Any other object, arrays included, is recorded by this
        // seen.add call, which the branches below rely on; a repeat makes add return false and the
        // object is listed as a leaf.
        if (value instanceof StringReference || value instanceof ObjectReference && !seen.add(value))
        {
            values.add(new PrimitiveValueSpec(name, value.type().name(), value.toString()));
        }
        else if (value instanceof ArrayReference)
        {
            final ComplexValueSpec spec = new ComplexValueSpec(name, value.type().name(), new ArrayList<>());
            values.add(spec);
            final ArrayReference arrRef = (ArrayReference) value;
            for (int i = 0; i < arrRef.length(); i++)
            {
                final Value element = arrRef.getValue(i);
                // null elements have no runtime type, so fall back to the declared component type
                final String elementType = element == null ? ((ArrayType) arrRef.type()).componentTypeName() : element.type().name();
                // Elements are named by index: for a String[] holding "a" and null, "0" becomes a
                // string leaf and "1" reaches the last branch as NULL under the component type
                // name.
                getValues(String.valueOf(i), elementType, element, spec.getValue(), seen);
            }
        }
        else if (value instanceof ObjectReference)
        {
            final ComplexValueSpec spec = new ComplexValueSpec(name, value.type().name(), new ArrayList<>());
            values.add(spec);
            final ObjectReference objRef = (ObjectReference) value;
            for (final Field field : objRef.referenceType().visibleFields())
            {
                getValues(field.name(), field.typeName(), objRef.getValue(field), spec.getValue(), seen);
            }
        }
        else
        {
            // Only primitives and null get here; the declared type is used because null has no
            // runtime type.
            values.add(new PrimitiveValueSpec(name, type, value == null ? "NULL" : value.toString()));
        }
    }

    /**
     * For "a.b", a is looked up among the frame's visible variables and b is read as a field of
     * a's object. The string val is then mirrored into the target VM and stored in that object's
     * _value field, and the field's value, read back, is returned as text.
     */
    public String setValue(final FrameSpec frame, final String path, final String val)
    {
        final ThreadReference thread = DebugHelper.getThread(this.vm, frame);
        final StackFrame stackFrame = DebugHelper.getStackFrame(thread, frame);

        System.out.println("setValue: " + path + " to: " + val);

        final String[] names = path.contains(".") ? path.split("\\.") : new String[] { path };
        System.out.println("name count: " + names.length);

        Value value = null;
        for (int i = 0; i < names.length; i++)
        {
            if (i == 0)
            {
                value = this.getValueOfVariable(stackFrame, names[i]);
            }
            else
            {
                value = this.getFieldValue(value, names[i]);
            }
        }

        // A missing variable, or any link that lands on null or a primitive, leaves value null
        // here, because getFieldValue returns null for such input.
        if (value == null)
        {
            return null;
        }

        final Field field = ((ObjectReference) value).referenceType().fieldByName("_value");
        System.out.println("field name: " + field.name());
        try
        {
            ((ObjectReference) value).setValue(field, this.vm.mirrorOf(val));
        }
        catch (InvalidTypeException | ClassNotLoadedException e)
        {
            // On a type mismatch the error is printed and the field's unchanged value is still
            // read back and returned below.
            e.printStackTrace();
        }

        System.out.println(((ObjectReference) value).getValue(field));

        return ((ObjectReference) value).getValue(field).toString();
    }

    /**
     * Returns null for a null or primitive value, so one broken link makes the rest of the path
     * null.
     */
    private Value getFieldValue(final Value value, final String fieldName)
    {
        if (value instanceof ObjectReference)
        {
            final Field field = ((ObjectReference) value).referenceType().fieldByName(fieldName);
            return ((ObjectReference) value).getValue(field);
        }
        return null;
    }

    private Value getValueOfVariable(final StackFrame frame, final String varName)
    {
        try
        {
            // The first visible variable with the exact name wins; a name that is not found yields
            // null.
            final LocalVariable variable = frame.visibleVariables().stream().filter(v -> v.name().equals(varName)).findFirst().orElse(null);
            return variable == null ? null : frame.getValue(variable);
        }
        catch (final AbsentInformationException e)
        {
            e.printStackTrace();
            // Frames without local variable information land here and give null, which setValue
            // passes on as its own result.
            return null;
        }
    }
    // endregion
}
