/*
 * Settings for one exception breakpoint: the class name, whether the request starts enabled, and
 * whether caught and uncaught throws are reported.
 */
package com.raldaro.toad.oracle.debug.debugger;

public class ExceptionSpec {
    public final String className;
    public final boolean enabled;
    public final boolean notifyCaught;
    public final boolean notifyUncaught;

    public ExceptionSpec(String className, boolean enabled, boolean notifyCaught, boolean notifyUncaught) {
        this.className = className;
        this.enabled = enabled;
        this.notifyCaught = notifyCaught;
        this.notifyUncaught = notifyUncaught;
    }

    /**
     * Equality and hash use className alone, so specs that differ only in flags are equal. A null
     * className throws NullPointerException here.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        ExceptionSpec other = (ExceptionSpec) obj;

        return this.className.equals(other.className);
    }

    @Override
    public int hashCode() {
        return 31 * className.hashCode();

    }
}
