package com.raldaro.toad.oracle.debug.debugger;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldaro.toad.oracle.debug.server.transport.response.ListenErrorResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.ListenErrorResponseMessage;

import org.junit.jupiter.api.Test;

class DebuggerTest {

	@Test
	void listeningWithAnInvalidPortReportsAListenError() throws Exception {
		Recorder recorder = new Recorder();
		ListenerSpec listener = new ListenerSpec(false, "127.0.0.1", -1, 1000);
		new Debugger(recorder).startListening(listener);

		Object[] failed = recorder.await("listen-error");
		assertEquals(listener, failed[0]);
		JsonObject reply = JsonParser.parseString(new Gson().toJson(
				new ListenErrorResponseMessage(new ListenErrorResponseData(listener, (ErrorSpec) failed[1])))).getAsJsonObject();
		assertEquals("listen-error", reply.get("event").getAsString());
		JsonObject error = reply.getAsJsonObject("data").getAsJsonObject("error");
		assertEquals(1, error.get("code").getAsInt());
		assertEquals("Argument invalid", error.get("message").getAsString());
		assertEquals(-1, reply.getAsJsonObject("data").getAsJsonObject("listener").get("port").getAsInt());
	}
}
