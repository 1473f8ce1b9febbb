package com.raldaro.toad.oracle.debug.debugger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldaro.toad.oracle.debug.debugger.value.ValueSpec;
import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.BreakpointAddRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.BreakpointRemoveRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.BreakpointUpdateRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.ListenStartRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.ListenStopRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.StepRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.VMDisposeRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.VMInitializeRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.VMResumeRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.VMSuspendRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.VMVersionRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.ValueSetRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.ValuesRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.BreakpointAddResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.BreakpointAddResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.BreakpointResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.BreakpointResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.ClassPrepareResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.ClassPrepareResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.ExceptionResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.ExceptionResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.ListenAcceptedResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.ListenAcceptedResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.ListenStartResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.ListenStartResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.ListenStopResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.ListenStopResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.StepResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.StepResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.VMDeathResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.VMDeathResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.VMDisconnectResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.VMDisconnectResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.VMInitializeResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.VMInitializeResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.VMResumeResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.VMResumeResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.VMStartResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.VMStartResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.VMSuspendResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.VMSuspendResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.VMVersionResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.VMVersionResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.ValueSetResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.ValueSetResponseMessage;
import com.raldaro.toad.oracle.debug.server.transport.response.ValuesResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.ValuesResponseMessage;
import com.raldaro.toad.oracle.debug.server.util.MessageDeserializer;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * One target JVM goes through the jobs in order, as a client would drive ServerManager: requests are
 * parsed from JSON like ServerManager does, replies are the response messages it would send.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DebugSessionTest {

	private static final int CALL = TargetVm.line("CALL");
	private static final int ENTRY = TargetVm.line("ENTRY");
	private static final int MID = TargetVm.line("MID");
	private static final int RET = TargetVm.line("RET");

	private final Recorder recorder = new Recorder();
	private final DebugSession session = new DebugSession(recorder);
	private int port;
	private TargetVm target;
	private String vmId;
	private ListenerSpec listener;
	private JsonObject workFrame;

	@BeforeAll
	void compileTarget() throws Exception {
		TargetVm.classes();
		port = TargetVm.freePort();
	}

	@AfterAll
	void killTarget() throws Exception {
		if (target != null) target.close();
	}

	@SuppressWarnings("unchecked")
	static <T extends BaseMessage> T request(String json) {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(BaseMessage.class, new MessageDeserializer<>());
		return (T) gsonBuilder.create().fromJson(json, BaseMessage.class);
	}

	static JsonObject reply(BaseMessage message) {
		return JsonParser.parseString(new Gson().toJson(message)).getAsJsonObject();
	}

	static String listenerJson(int port) {
		return "{\"continuous\":false,\"localAddress\":\"127.0.0.1\",\"port\":" + port + ",\"timeout\":10000}";
	}

	// The top frame of the thread that stopped, as the client reads it from a breakpoint or step reply.
	static JsonObject currentFrame(JsonObject reply) {
		for (JsonElement thread : reply.getAsJsonObject("data").getAsJsonArray("threads")) {
			if (thread.getAsJsonObject().get("current").getAsBoolean()) {
				return thread.getAsJsonObject().getAsJsonArray("frames").get(0).getAsJsonObject();
			}
		}
		throw new AssertionError("no current thread in " + reply);
	}

	static void assertAt(JsonObject frame, String method, int line) {
		assertEquals(method, frame.get("method").getAsString(), frame.toString());
		assertEquals(line, frame.get("line").getAsInt(), frame.toString());
	}

	@SuppressWarnings("unchecked")
	private JsonObject stopped(String event) throws InterruptedException {
		List<ThreadSpec> threads = (List<ThreadSpec>) recorder.await(event)[0];
		BaseMessage message = event.equals("step")
				? new StepResponseMessage(new StepResponseData(vmId, threads))
				: new BreakpointResponseMessage(new BreakpointResponseData(vmId, threads));
		JsonObject reply = reply(message);
		assertEquals(event, reply.get("event").getAsString());
		assertEquals(vmId, reply.getAsJsonObject("data").get("id").getAsString());
		return reply;
	}

	private JsonArray values(JsonObject frame) {
		ValuesRequestMessage request = request(
				"{\"event\":\"values\",\"data\":{\"id\":\"" + vmId + "\",\"frame\":" + frame + "}}");
		List<ValueSpec> values = session.getValues(request.getData().getFrame());
		JsonObject reply = reply(new ValuesResponseMessage(
				new ValuesResponseData(request.getData().getId(), request.getData().getFrame(), values)));
		assertEquals("values", reply.get("event").getAsString());
		assertEquals(frame, reply.getAsJsonObject("data").getAsJsonObject("frame"));
		return reply.getAsJsonObject("data").getAsJsonArray("values");
	}

	static JsonObject named(JsonArray values, String name) {
		for (JsonElement value : values) {
			if (value.getAsJsonObject().get("name").getAsString().equals(name)) return value.getAsJsonObject();
		}
		throw new AssertionError(name + " not in " + values);
	}

	private void step(String depth) {
		StepRequestMessage request = request("{\"event\":\"step\",\"data\":{\"depth\":\"" + depth + "\"}}");
		session.step(request.getData().getDepth());
	}

	private void resume() {
		VMResumeRequestMessage request = request("{\"event\":\"vm-resume\",\"data\":{\"id\":\"" + vmId + "\"}}");
		session.resume();
		JsonObject reply = reply(new VMResumeResponseMessage(new VMResumeResponseData(request.getData().getId())));
		assertEquals("vm-resume", reply.get("event").getAsString());
		assertEquals(vmId, reply.getAsJsonObject("data").get("id").getAsString());
	}

	@Test
	@Order(1)
	void listenStartAcceptsTheAttachingTarget() throws Exception {
		ListenStartRequestMessage request = request("{\"event\":\"listen-start\",\"data\":{\"listener\":" + listenerJson(port) + "}}");
		listener = request.getData().getListener();
		session.startListening(listener);
		JsonObject started = reply(new ListenStartResponseMessage(new ListenStartResponseData(listener)));
		assertEquals("listen-start", started.get("event").getAsString());
		assertEquals(port, started.getAsJsonObject("data").getAsJsonObject("listener").get("port").getAsInt());

		TargetVm.awaitListening(port, true);
		target = new TargetVm(port);

		Object[] accepted = recorder.await("listen-accepted");
		vmId = (String) accepted[0];
		assertEquals(listener, accepted[1]);
		JsonObject reply = reply(new ListenAcceptedResponseMessage(new ListenAcceptedResponseData(vmId, listener)));
		assertEquals("listen-accepted", reply.get("event").getAsString());
		assertEquals(vmId, reply.getAsJsonObject("data").get("id").getAsString());
		// Target is prepared before initialize: its breakpoint resolves at once and no class-prepare of it is left for a later step
		assertEquals("ready", target.nextLine());
	}

	@Test
	@Order(2)
	@SuppressWarnings("unchecked")
	void initializeStartsTheEventLoopWithBreakpointsAndExceptions() throws Exception {
		VMInitializeRequestMessage request = request("{\"event\":\"vm-initialize\",\"data\":{"
				+ "\"breakpoints\":[{\"className\":\"Target\",\"lineNumber\":" + CALL + ",\"enabled\":true},"
				+ "{\"className\":\"Later\",\"lineNumber\":" + RET + ",\"enabled\":true}],"
				+ "\"exceptions\":[{\"className\":\"java.lang.IllegalStateException\",\"enabled\":true,\"notifyCaught\":true,\"notifyUncaught\":true}]}}");
		session.setupEventThread();
		for (BreakpointSpec breakpoint : request.getData().getBreakpoints()) session.addBreakpoint(breakpoint);
		for (ExceptionSpec exception : request.getData().getExceptions()) session.addException(exception);

		Object[] start = recorder.await("vm-start");
		JsonObject reply = reply(new VMStartResponseMessage(new VMStartResponseData(vmId, (List<ThreadSpec>) start[1])));
		assertEquals("vm-start", reply.get("event").getAsString());
		assertEquals(vmId, reply.getAsJsonObject("data").get("id").getAsString());
		assertEquals("vm-initialize", reply(new VMInitializeResponseMessage(new VMInitializeResponseData(vmId))).get("event").getAsString());
	}

	@Test
	@Order(3)
	void breakpointStopsWithTheThreadsAndTheirFrames() throws Exception {
		target.send("work");
		JsonObject reply = stopped("breakpoint");
		JsonObject frame = currentFrame(reply);
		assertAt(frame, "work", CALL);
		workFrame = frame;
		assertEquals("Target", frame.get("name").getAsString());
		assertEquals("Target.java", frame.get("source").getAsString());
		JsonArray threads = reply.getAsJsonObject("data").getAsJsonArray("threads");
		assertTrue(threads.size() > 1, "all threads of the target are listed");
	}

	@Test
	@Order(4)
	void valuesOfAFrameListPrimitivesAndObjects() throws Exception {
		JsonArray values = values(workFrame);
		assertEquals("20", named(values, "n").get("value").getAsString());
		JsonObject holder = named(values, "h");
		assertEquals("Target$Holder", holder.get("type").getAsString());
		assertEquals("\"start\"", named(holder.getAsJsonArray("value"), "_value").get("value").getAsString());
		JsonArray list = named(values, "list").getAsJsonArray("value");
		assertEquals("2", named(list, "size").get("value").getAsString());
		JsonArray first = named(list, "first").getAsJsonArray("value");
		assertEquals("\"b\"", named(named(first, "next").getAsJsonArray("value"), "item").get("value").getAsString());
	}

	@Test
	@Order(5)
	void valueSetWritesTheObjectsValueField() throws Exception {
		ValueSetRequestMessage request = request("{\"event\":\"value-set\",\"data\":{\"id\":\"" + vmId + "\",\"frame\":"
				+ workFrame + ",\"path\":\"h\",\"value\":\"changed!\"}}");
		String newValue = session.setValue(request.getData().getFrame(), request.getData().getPath(), request.getData().getValue());
		assertEquals("\"changed!\"", newValue);
		assertNull(session.setValue(request.getData().getFrame(), "nothere", "x"), "a name the frame doesn't show sets nothing");

		JsonObject reply = reply(new ValueSetResponseMessage(new ValueSetResponseData(request.getData().getId(),
				request.getData().getFrame(), request.getData().getPath(), newValue)));
		assertEquals("value-set", reply.get("event").getAsString());
		assertEquals("h", reply.getAsJsonObject("data").get("path").getAsString());
		JsonObject holder = named(values(workFrame), "h");
		assertEquals("\"changed!\"", named(holder.getAsJsonArray("value"), "_value").get("value").getAsString());
	}

	@Test
	@Order(6)
	void stepIntoEntersTheCalledMethodOfAClassPreparedOnTheWay() throws Exception {
		step("step-into");
		String className = (String) recorder.await("class-prepare")[0];
		assertEquals("Later", className);
		JsonObject prepared = reply(new ClassPrepareResponseMessage(new ClassPrepareResponseData(vmId, className)));
		assertEquals("class-prepare", prepared.get("event").getAsString());
		assertEquals("Later", prepared.getAsJsonObject("data").get("className").getAsString());

		assertAt(currentFrame(stopped("step")), "twice", ENTRY);
	}

	@Test
	@Order(7)
	void stepOverGoesToTheNextLine() throws Exception {
		step("step-over");
		assertAt(currentFrame(stopped("step")), "twice", MID);
	}

	@Test
	@Order(8)
	void breakpointOnAClassPreparedAfterInitializeStops() throws Exception {
		resume();
		assertAt(currentFrame(stopped("breakpoint")), "twice", RET);
	}

	@Test
	@Order(9)
	void stepOutReturnsToTheCaller() throws Exception {
		step("step-out");
		assertAt(currentFrame(stopped("step")), "work", CALL);
	}

	@Test
	@Order(10)
	void disabledAndRemovedBreakpointsNoLongerStop() throws Exception {
		BreakpointUpdateRequestMessage update = request("{\"event\":\"breakpoint-update\",\"data\":{\"breakpoint\":"
				+ "{\"className\":\"Target\",\"lineNumber\":" + CALL + ",\"enabled\":false}}}");
		session.updateBreakpoint(update.getData().getBreakpoint());
		BreakpointRemoveRequestMessage remove = request("{\"event\":\"breakpoint-remove\",\"data\":{\"breakpoint\":"
				+ "{\"className\":\"Later\",\"lineNumber\":" + RET + ",\"enabled\":true}}}");
		session.removeBreakpoint(remove.getData().getBreakpoint());

		resume();
		assertEquals("48", target.nextLine(), "the set value reached the target");
		target.send("work");
		assertEquals("45", target.nextLine());
		assertFalse(recorder.names().contains("breakpoint"));
	}

	@Test
	@Order(11)
	@SuppressWarnings("unchecked")
	void exceptionOfAClassLoadedAfterInitializeStops() throws Exception {
		target.send("throw");
		Object[] thrown = recorder.await("exception");
		JsonObject reply = reply(new ExceptionResponseMessage(
				new ExceptionResponseData(vmId, (ValueSpec) thrown[0], (List<ThreadSpec>) thrown[1])));
		assertEquals("exception", reply.get("event").getAsString());
		JsonObject exception = reply.getAsJsonObject("data").getAsJsonObject("exception");
		assertEquals("java.lang.IllegalStateException", exception.get("type").getAsString());
		assertEquals("\"bad\"", named(exception.getAsJsonArray("value"), "detailMessage").get("value").getAsString());
		assertAt(currentFrame(reply), "fail", TargetVm.line("THROW"));

		resume();
		assertEquals("caught", target.nextLine());
	}

	@Test
	@Order(12)
	void breakpointAddedToALoadedClassStopsAtOnce() throws Exception {
		BreakpointAddRequestMessage request = request("{\"event\":\"breakpoint-add\",\"data\":{\"breakpoint\":"
				+ "{\"className\":\"Later\",\"lineNumber\":" + MID + ",\"enabled\":true}}}");
		session.addBreakpoint(request.getData().getBreakpoint());
		JsonObject reply = reply(new BreakpointAddResponseMessage(new BreakpointAddResponseData(vmId, request.getData().getBreakpoint())));
		assertEquals("breakpoint-add", reply.get("event").getAsString());
		assertEquals(MID, reply.getAsJsonObject("data").getAsJsonObject("breakpoint").get("lineNumber").getAsInt());

		target.send("work");
		assertAt(currentFrame(stopped("breakpoint")), "twice", MID);
		session.removeBreakpoint(request.getData().getBreakpoint());
		resume();
		assertEquals("45", target.nextLine());
	}

	@Test
	@Order(13)
	void suspendHoldsTheTargetUntilResume() throws Exception {
		VMSuspendRequestMessage request = request("{\"event\":\"vm-suspend\",\"data\":{\"id\":\"" + vmId + "\"}}");
		session.suspend();
		JsonObject reply = reply(new VMSuspendResponseMessage(new VMSuspendResponseData(request.getData().getId())));
		assertEquals("vm-suspend", reply.get("event").getAsString());

		target.send("work");
		assertTrue(target.silentFor(300));
		resume();
		assertEquals("45", target.nextLine());
	}

	@Test
	@Order(14)
	void versionIsTheTargetsJavaVersion() {
		VMVersionRequestMessage request = request("{\"event\":\"vm-version\",\"data\":{\"id\":\"" + vmId + "\"}}");
		JsonObject reply = reply(new VMVersionResponseMessage(new VMVersionResponseData(request.getData().getId(), session.version())));
		assertEquals("vm-version", reply.get("event").getAsString());
		assertEquals(System.getProperty("java.version"), reply.getAsJsonObject("data").get("version").getAsString());
	}

	@Test
	@Order(15)
	void targetEndingReportsDeathAndDisconnect() throws Exception {
		target.send("exit");
		recorder.await("vm-death");
		recorder.await("vm-disconnect");
		assertTrue(target.ended());
		assertEquals("vm-death", reply(new VMDeathResponseMessage(new VMDeathResponseData(vmId))).get("event").getAsString());
		JsonObject reply = reply(new VMDisconnectResponseMessage(new VMDisconnectResponseData(vmId)));
		assertEquals("vm-disconnect", reply.get("event").getAsString());
		assertEquals(vmId, reply.getAsJsonObject("data").get("id").getAsString());
	}

	@Test
	@Order(20)
	void listenStopClosesTheListeningConnector() throws Exception {
		int stopPort = TargetVm.freePort();
		DebugSession other = new DebugSession(new Recorder());
		other.startListening(new ListenerSpec(false, "127.0.0.1", stopPort, 10000));
		TargetVm.awaitListening(stopPort, true);

		ListenStopRequestMessage request = request("{\"event\":\"listen-stop\",\"data\":{\"listener\":" + listenerJson(stopPort) + "}}");
		other.stopListening();
		TargetVm.awaitListening(stopPort, false);
		JsonObject reply = reply(new ListenStopResponseMessage(new ListenStopResponseData(request.getData().getListener())));
		assertEquals("listen-stop", reply.get("event").getAsString());
		assertEquals(stopPort, reply.getAsJsonObject("data").getAsJsonObject("listener").get("port").getAsInt());
	}

	@Test
	@Order(21)
	void disposeDetachesAndLetsTheTargetRunOn() throws Exception {
		int disposePort = TargetVm.freePort();
		Recorder events = new Recorder();
		DebugSession other = new DebugSession(events);
		other.startListening(new ListenerSpec(false, "127.0.0.1", disposePort, 10000));
		TargetVm.awaitListening(disposePort, true);
		try (TargetVm detached = new TargetVm(disposePort)) {
			events.await("listen-accepted");
			other.setupEventThread();
			events.await("vm-start");

			VMDisposeRequestMessage request = request("{\"event\":\"vm-dispose\",\"data\":{}}");
			assertEquals(VMDisposeRequestMessage.class, request.getClass());
			other.dispose();
			events.await("vm-disconnect");

			detached.send("work");
			assertEquals("ready", detached.nextLine());
			assertEquals("45", detached.nextLine());
		}
	}
}
