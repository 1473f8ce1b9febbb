/*
 * Keeps the target VM's breakpoint requests: a breakpoint on a class not yet prepared waits for the class's prepare event.
 */
package com.raldaro.toad.oracle.debug.debugger;

import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.Location;
import com.sun.jdi.ReferenceType;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.event.ClassPrepareEvent;
import com.sun.jdi.request.BreakpointRequest;
import com.sun.jdi.request.ClassPrepareRequest;
import com.sun.jdi.request.EventRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BreakpointManager {

    private final Map<String, ArrayList<BreakpointSpec>> pendingBreakpoints = new HashMap<>();
    private final Map<BreakpointSpec, BreakpointRequest> resolvedBreakpoints = new HashMap<>();

    private final VirtualMachine vm;

    public BreakpointManager(VirtualMachine vm) {
        this.vm = vm;
    }

    public synchronized void addBreakpoint(BreakpointSpec spec) {
        try {
            BreakpointRequest request = createBreakpointRequest(spec);

            if (request == null) {

                if (!pendingBreakpoints.containsKey(spec.className)) {
                    pendingBreakpoints.put(spec.className, new ArrayList<>());
                    createClassPrepareRequest(spec);
                }

                pendingBreakpoints.get(spec.className).add(spec);
                // The class may have been prepared between the lookup and the prepare request.
                request = createBreakpointRequest(spec);
                if (request != null) {
                    pendingBreakpoints.get(spec.className).remove(spec);
                    resolvedBreakpoints.put(spec, request);
                }
            } else {
                resolvedBreakpoints.put(spec, request);
            }
        } catch (AbsentInformationException e) {
            e.printStackTrace();
        }
    }

    public synchronized void removeBreakpoint(BreakpointSpec spec) {
        BreakpointRequest request = resolvedBreakpoints.remove(spec);

        if (request != null) {
            vm.eventRequestManager().deleteEventRequest(request);
        } else if (pendingBreakpoints.containsKey(spec.className)) {
            pendingBreakpoints.get(spec.className).remove(spec);
        }
    }

    public synchronized void updateBreakpoint(BreakpointSpec spec) {
        BreakpointRequest request = resolvedBreakpoints.remove(spec);

        if (request != null) {
            request.setEnabled(spec.enabled);
            resolvedBreakpoints.put(spec, request);
        } else if (pendingBreakpoints.containsKey(spec.className)) {
            List<BreakpointSpec> specs = pendingBreakpoints.get(spec.className);
            if (specs.remove(spec)) specs.add(spec);
        }
    }

    public synchronized void resolvePending(ClassPrepareEvent event) {
        ArrayList<BreakpointSpec> specs = pendingBreakpoints.remove(event.referenceType().name());

        if (specs == null || specs.isEmpty()) return;

        for (BreakpointSpec spec : specs) {
            try {
                BreakpointRequest request = createBreakpointRequest(spec);

                if (request != null) resolvedBreakpoints.put(spec, request);
            } catch (AbsentInformationException e) {
                e.printStackTrace();
            }
        }
    }

    private BreakpointRequest createBreakpointRequest(BreakpointSpec spec) throws AbsentInformationException {
        ReferenceType refType = vm.classesByName(spec.className).stream()
                .filter(ReferenceType::isPrepared)
                .findAny()
                .orElse(null);

        if (refType == null) return null;

        List<Location> locations = refType.locationsOfLine(spec.lineNumber);

        if (locations.isEmpty()) throw new AbsentInformationException("No code at " + spec.className + ":" + spec.lineNumber);

        BreakpointRequest request = vm.eventRequestManager().createBreakpointRequest(locations.get(0));
        request.setSuspendPolicy(EventRequest.SUSPEND_ALL);
        request.setEnabled(spec.enabled);

        return request;
    }

    private ClassPrepareRequest createClassPrepareRequest(BreakpointSpec spec) {
        ClassPrepareRequest request = vm.eventRequestManager().createClassPrepareRequest();
        request.addClassFilter(spec.className);
        request.addCountFilter(1);
        request.setSuspendPolicy(EventRequest.SUSPEND_ALL);
        request.enable();

        return request;
    }
}
