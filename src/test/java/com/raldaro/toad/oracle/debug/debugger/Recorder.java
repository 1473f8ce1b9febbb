/*
 * Test listener: records each debugger callback with its argument so a test can wait for it in order.
 */
package com.raldaro.toad.oracle.debug.debugger;

import static org.junit.jupiter.api.Assertions.fail;

import com.raldaro.toad.oracle.debug.debugger.event.DebuggerAdapter;
import com.raldaro.toad.oracle.debug.debugger.value.ValueSpec;

import java.util.ArrayList;
import java.util.List;

class Recorder extends DebuggerAdapter {

	private final List<Object[]> events = new ArrayList<>();

	private synchronized void record(String name, Object... args) {
		events.add(new Object[] { name, args });
		notifyAll();
	}

	// Takes the first recorded, not yet taken callback of that name and returns its arguments.
	synchronized Object[] await(String name) throws InterruptedException {
		long end = System.currentTimeMillis() + 60_000;
		while (true) {
			for (int i = 0; i < events.size(); i++) {
				if (events.get(i)[0].equals(name)) return (Object[]) events.remove(i)[1];
			}
			long left = end - System.currentTimeMillis();
			if (left <= 0) fail("no " + name + " callback; got " + names());
			wait(left);
		}
	}

	synchronized List<String> names() {
		List<String> names = new ArrayList<>();
		for (Object[] event : events) names.add((String) event[0]);
		return names;
	}

	@Override
	public void onVMDisconnect() {
		record("vm-disconnect");
	}

	@Override
	public void onVMDeath() {
		record("vm-death");
	}

	@Override
	public void onBreakpoint(List<ThreadSpec> threads) {
		record("breakpoint", threads);
	}

	@Override
	public void onException(ValueSpec exception, List<ThreadSpec> threads) {
		record("exception", exception, threads);
	}

	@Override
	public void onStep(List<ThreadSpec> threads) {
		record("step", threads);
	}

	@Override
	public void onVMStart(String sessionId, List<ThreadSpec> threads) {
		record("vm-start", sessionId, threads);
	}

	@Override
	public void onListenError(ListenerSpec listener, ErrorSpec error) {
		record("listen-error", listener, error);
	}

	@Override
	public void onListenAccepted(String sessionId, ListenerSpec listener) {
		record("listen-accepted", sessionId, listener);
	}

	@Override
	public void onClassPrepare(String className) {
		record("class-prepare", className);
	}

	@Override
	public void onMethodEntry(String id, String className, String methodName) {
		record("method-entry", id, className, methodName);
	}
}
