/*
 * Turns a named step command into a one-line JDI step request on a single thread and then resumes
 * the target VM so the step can run. step picks one of three private methods by the depth string.
 * Each of them first deletes any step requests already registered for that thread, then creates,
 * count-limits and enables a new request before resuming.
 */
package com.raldaro.toad.oracle.debug.debugger.handler;

import com.sun.jdi.ThreadReference;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.request.BreakpointRequest;
import com.sun.jdi.request.EventRequestManager;
import com.sun.jdi.request.StepRequest;

import java.util.List;
import java.util.stream.Collectors;

public class StepManager {

    private final VirtualMachine vm;

    public StepManager(VirtualMachine vm) {
        this.vm = vm;
    }

    /**
     * Only the exact strings "step-over", "step-into" and "step-out" match. Any other depth
     * creates no request and leaves the VM suspended. Exceptions thrown while stepping are
     * printed, not passed to the caller.
     */
    public List<BreakpointRequest> step(ThreadReference thread, String depth) {
        try {
            switch (depth) {
                case "step-over":
                    stepOver(thread);
                    break;
                case "step-into":
                    stepInto(thread);
                    break;
                case "step-out":
                    stepOut(thread);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private void stepOver(ThreadReference thread) {
        // Old step requests for the thread are deleted first because JDI allows only one pending
        // step request per thread and would reject a second one.
        clearPreviousStepRequest(thread);
        StepRequest request = vm.eventRequestManager().createStepRequest(thread, StepRequest.STEP_LINE, StepRequest.STEP_OVER);
        // A count filter of 1 makes the request report only its first step event, so one command
        // gives one stop.
        request.addCountFilter(1);
        request.enable();

        // vm.resume() resumes every thread in the target, not only the stepped one. The step event
        // fires when this thread reaches the next line.
        vm.resume();

    }

    private void stepInto(ThreadReference thread) {
        clearPreviousStepRequest(thread);
        StepRequest request = vm.eventRequestManager().createStepRequest(thread, StepRequest.STEP_LINE, StepRequest.STEP_INTO);
        request.addCountFilter(1);
        request.enable();
        vm.resume();

    }

    private void stepOut(ThreadReference thread) {
        clearPreviousStepRequest(thread);
        StepRequest request = vm.eventRequestManager().createStepRequest(thread, StepRequest.STEP_LINE, StepRequest.STEP_OUT);
        request.addCountFilter(1);
        request.enable();
        vm.resume();

    }

    private void clearPreviousStepRequest(ThreadReference thread) {
        EventRequestManager manager = vm.eventRequestManager();
        // Matching requests are first collected into a list, so the deletions do not happen while
        // the manager's request list is still being streamed.
        manager.stepRequests().stream()
                .filter(r -> r.thread().equals(thread))
                .collect(Collectors.toList())
                .forEach(manager::deleteEventRequest);
    }

}
