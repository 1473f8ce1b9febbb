/*
 * A line breakpoint: class name, line number and whether it is enabled; two specs on the same class and line are the same breakpoint.
 */
package com.raldaro.toad.oracle.debug.debugger;

public class BreakpointSpec {
    public final String className;
    public final int lineNumber;
    public final boolean enabled;

    public BreakpointSpec(String className, int lineNumber, boolean enabled) {
        this.className = className;
        this.lineNumber = lineNumber;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        BreakpointSpec other = (BreakpointSpec) obj;

        return this.className.equals(other.className) && this.lineNumber == other.lineNumber;
    }

    @Override
    public int hashCode() {
        return 31 * className.hashCode() + Integer.hashCode(lineNumber);
    }
}
