package com.raldaro.toad.oracle.debug.server.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.raldaro.toad.oracle.debug.debugger.BreakpointSpec;
import com.raldaro.toad.oracle.debug.debugger.ExceptionSpec;
import com.raldaro.toad.oracle.debug.server.transport.BaseMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.BreakpointAddRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.BreakpointRemoveRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.BreakpointUpdateRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.BreakpointsAddRequestMessage;
import com.raldaro.toad.oracle.debug.server.transport.request.ExceptionsAddRequestMessage;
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

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class MessageDeserializerTest {

	// Built as ServerManager builds it for each incoming text.
	private static BaseMessage parse(String json) {
		final GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(BaseMessage.class, new MessageDeserializer<>());
		final Gson gson = gsonBuilder.create();
		return gson.fromJson(json, BaseMessage.class);
	}

	@Test
	void eachEventNamePicksItsRequestClass() {
		Map<String, Class<?>> classes = Map.ofEntries(
				Map.entry("listen-start", ListenStartRequestMessage.class),
				Map.entry("listen-stop", ListenStopRequestMessage.class),
				Map.entry("breakpoint-add", BreakpointAddRequestMessage.class),
				Map.entry("breakpoints-add", BreakpointsAddRequestMessage.class),
				Map.entry("breakpoint-remove", BreakpointRemoveRequestMessage.class),
				Map.entry("breakpoint-update", BreakpointUpdateRequestMessage.class),
				Map.entry("exceptions-add", ExceptionsAddRequestMessage.class),
				Map.entry("value-set", ValueSetRequestMessage.class),
				Map.entry("values", ValuesRequestMessage.class),
				Map.entry("step", StepRequestMessage.class),
				Map.entry("vm-version", VMVersionRequestMessage.class),
				Map.entry("vm-dispose", VMDisposeRequestMessage.class),
				Map.entry("vm-initialize", VMInitializeRequestMessage.class),
				Map.entry("vm-resume", VMResumeRequestMessage.class),
				Map.entry("vm-suspend", VMSuspendRequestMessage.class));
		classes.forEach((event, type) -> {
			BaseMessage message = parse("{\"event\":\"" + event + "\",\"data\":{}}");
			assertEquals(type, message.getClass(), event);
			// the event member stays on the message, so it serializes back unchanged
			assertEquals(event, JsonParser.parseString(new Gson().toJson(message)).getAsJsonObject().get("event").getAsString());
		});
	}

	@Test
	void dataMembersMapOntoTheSpecs() {
		VMInitializeRequestMessage message = (VMInitializeRequestMessage) parse("{\"event\":\"vm-initialize\",\"data\":{"
				+ "\"breakpoints\":[{\"className\":\"a.B\",\"lineNumber\":12,\"enabled\":false}],"
				+ "\"exceptions\":[{\"className\":\"a.E\",\"enabled\":true,\"notifyCaught\":false,\"notifyUncaught\":true}]}}");
		List<BreakpointSpec> breakpoints = message.getData().getBreakpoints();
		assertEquals(new BreakpointSpec("a.B", 12, true), breakpoints.get(0));
		assertEquals(false, breakpoints.get(0).enabled);
		ExceptionSpec exception = message.getData().getExceptions().get(0);
		assertEquals("a.E", exception.className);
		assertEquals(false, exception.notifyCaught);
		assertEquals(true, exception.notifyUncaught);
	}

	@Test
	void unknownOrMiscasedEventsGiveNull() {
		assertNull(parse("{\"event\":\"breakpoint_add\",\"data\":{}}"));
		assertNull(parse("{\"event\":\"Step\",\"data\":{}}"));
	}

	@Test
	void aMessageThatIsNotAnObjectIsRejected() {
		JsonParseException e = assertThrows(JsonParseException.class, () -> parse("[\"step\"]"));
		assertEquals(IllegalStateException.class, e.getCause().getClass());
	}
}
