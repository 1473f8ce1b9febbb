package com.raldaro.toad.oracle.debug.debugger.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldaro.toad.oracle.debug.debugger.ListenerSpec;
import com.raldaro.toad.oracle.debug.debugger.TargetVm;
import com.raldaro.toad.oracle.debug.debugger.listen.ListeningThread;
import com.raldaro.toad.oracle.debug.server.transport.response.MethodEntryResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.MethodEntryResponseMessage;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.event.AccessWatchpointEvent;
import com.sun.jdi.event.BreakpointEvent;
import com.sun.jdi.event.ClassPrepareEvent;
import com.sun.jdi.event.ClassUnloadEvent;
import com.sun.jdi.event.Event;
import com.sun.jdi.event.EventSet;
import com.sun.jdi.event.ExceptionEvent;
import com.sun.jdi.event.MethodEntryEvent;
import com.sun.jdi.event.MethodExitEvent;
import com.sun.jdi.event.ModificationWatchpointEvent;
import com.sun.jdi.event.StepEvent;
import com.sun.jdi.event.ThreadDeathEvent;
import com.sun.jdi.event.ThreadStartEvent;
import com.sun.jdi.event.VMDeathEvent;
import com.sun.jdi.event.VMDisconnectEvent;
import com.sun.jdi.event.VMStartEvent;
import com.sun.jdi.request.EventRequest;
import com.sun.jdi.request.MethodEntryRequest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class DebuggerThreadTest {

	// A session listener that also takes the target's events, as DebuggerThread's loop expects.
	static class Events extends DebuggerAdapter implements TargetListener {
		final BlockingQueue<String> entered = new LinkedBlockingQueue<>();

		public boolean eventSetReceived(EventSet set) { return false; }
		public boolean eventReceived(Event event) { return false; }
		public boolean breakpointReached(BreakpointEvent event) { return false; }
		public boolean exceptionThrown(ExceptionEvent event) { return false; }
		public boolean stepCompleted(StepEvent event) { return false; }
		public boolean classPrepared(ClassPrepareEvent event) { return false; }
		public boolean classUnloaded(ClassUnloadEvent event) { return false; }
		public boolean methodExited(MethodExitEvent event) { return false; }
		public boolean fieldAccessed(AccessWatchpointEvent event) { return false; }
		public boolean fieldModified(ModificationWatchpointEvent event) { return false; }
		public boolean threadStarted(ThreadStartEvent event) { return false; }
		public boolean threadDied(ThreadDeathEvent event) { return false; }
		public boolean vmStarted(VMStartEvent event) { return false; }
		public boolean vmDied(VMDeathEvent event) { return false; }
		public boolean vmDisconnected(VMDisconnectEvent event) { return false; }

		public boolean methodEntered(MethodEntryEvent event) {
			entered.add(event.method().declaringType().name() + "." + event.method().name());
			return true;
		}
	}

	@Test
	void methodEntryEventsReachTheTargetListener() throws Exception {
		int port = TargetVm.freePort();
		BlockingQueue<VirtualMachine> accepted = new LinkedBlockingQueue<>();
		ListeningThread listening = new ListeningThread(new ListenerSpec(false, "127.0.0.1", port, 10000));
		listening.start();
		listening.setCallbacks(accepted::add);
		TargetVm.awaitListening(port, true);

		try (TargetVm target = new TargetVm(port)) {
			VirtualMachine vm = accepted.poll(10, TimeUnit.SECONDS);
			if (vm == null) fail("target did not attach");
			MethodEntryRequest request = vm.eventRequestManager().createMethodEntryRequest();
			request.addClassFilter("Later");
			request.setSuspendPolicy(EventRequest.SUSPEND_NONE);
			request.enable();

			Events events = new Events();
			DebuggerThread thread = new DebuggerThread("vm-1", vm, events);
			thread.setDaemon(true);
			thread.start();
			thread.resumeVM();

			target.send("work");
			String entered = events.entered.poll(10, TimeUnit.SECONDS);
			assertEquals("Later.twice", entered);

			int dot = entered.indexOf('.');
			JsonObject reply = JsonParser.parseString(new Gson().toJson(new MethodEntryResponseMessage(
					new MethodEntryResponseData("vm-1", entered.substring(0, dot), entered.substring(dot + 1))))).getAsJsonObject();
			assertEquals("method-entry", reply.get("event").getAsString());
			assertEquals("Later", reply.getAsJsonObject("data").get("className").getAsString());
			assertEquals("twice", reply.getAsJsonObject("data").get("methodName").getAsString());
			assertEquals("ready", target.nextLine());
			assertEquals("45", target.nextLine());
			assertTrue(events.entered.isEmpty(), "only Later's methods are reported");
		}
	}
}
