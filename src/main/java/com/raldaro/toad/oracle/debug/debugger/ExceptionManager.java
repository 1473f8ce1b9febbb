/*
 * Installs JDI exception requests by exception class name, deferring any class the VM has not yet
 * prepared. addException creates the request at once when a prepared class exists. Otherwise it
 * queues the spec under the class name and registers a one-shot ClassPrepareRequest.
 * resolvePending, fed from class-prepare events, later creates the queued requests, and created
 * requests are recorded in resolvedExceptions.
 */
package com.raldaro.toad.oracle.debug.debugger;

import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.ReferenceType;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.event.ClassPrepareEvent;
import com.sun.jdi.request.ClassPrepareRequest;
import com.sun.jdi.request.EventRequest;
import com.sun.jdi.request.ExceptionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExceptionManager {

    private final Map<String, ArrayList<ExceptionSpec>> pendingExceptions = new HashMap<>();
    private final Map<String, ClassPrepareRequest> classPrepareRequests = new HashMap<>();
    /**
     * Keyed by ExceptionSpec, whose equality uses the class name only, so a later spec for the
     * same class replaces the earlier map entry.
     */
    private final Map<ExceptionSpec, ExceptionRequest> resolvedExceptions = new HashMap<>();

    private final VirtualMachine vm;

    public ExceptionManager(VirtualMachine vm) {
        this.vm = vm;
    }

    public void addException(ExceptionSpec spec) {
        try {
            ExceptionRequest request = createExceptionRequest(spec);

            if (request == null) {

                // Only the first deferred spec for a class creates the ClassPrepareRequest; later
                // ones join its list.
                if (!pendingExceptions.containsKey(spec.className)) {
                    pendingExceptions.put(spec.className, new ArrayList<>());
                    classPrepareRequests.put(spec.className, createClassPrepareRequest(spec));
                }

                pendingExceptions.get(spec.className).add(spec);
            } else {
                resolvedExceptions.put(spec, request);
            }
        } catch (AbsentInformationException e) {
            e.printStackTrace();
        }
    }

    public void resolvePending(ClassPrepareEvent event) {
        // The list is removed rather than read, so a second prepare of the same name, for example
        // from another class loader, finds nothing to resolve.
        ArrayList<ExceptionSpec> specs = pendingExceptions.remove(event.referenceType().name());

        if (specs == null || specs.isEmpty()) return;

        for (ExceptionSpec spec : specs) {
            try {
                resolvedExceptions.put(spec, createExceptionRequest(spec));
            } catch (AbsentInformationException e) {
                e.printStackTrace();
            }
        }
    }

    private ExceptionRequest createExceptionRequest(ExceptionSpec spec) throws AbsentInformationException {
        // classesByName can return several types loaded by different loaders, and any prepared one
        // is used. A null result tells addException to defer.
        ReferenceType refType = vm.classesByName(spec.className).stream()
                .filter(ReferenceType::isPrepared)
                .findAny()
                .orElse(null);

        if (refType == null) return null;

        ExceptionRequest request = vm.eventRequestManager().createExceptionRequest(refType, spec.notifyCaught, spec.notifyUncaught);
        // SUSPEND_ALL stops every VM thread when the exception is reported.
        request.setSuspendPolicy(EventRequest.SUSPEND_ALL);
        request.setEnabled(spec.enabled);

        return request;
    }

    private ClassPrepareRequest createClassPrepareRequest(ExceptionSpec spec) {
        ClassPrepareRequest request = vm.eventRequestManager().createClassPrepareRequest();
        request.addClassFilter(spec.className);
        // Count filter 1 reports only the first matching prepare. SUSPEND_ALL holds the VM until
        // that event set is resumed, so the request can be created before the class runs.
        request.addCountFilter(1);
        request.setSuspendPolicy(EventRequest.SUSPEND_ALL);
        request.enable();

        return request;
    }
}
