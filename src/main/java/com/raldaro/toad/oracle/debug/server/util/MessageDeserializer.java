/*
 * Turns one incoming JSON request into its concrete request message object for Gson. It reads the
 * string in the object's event member and matches it against a fixed set of event names. It then
 * hands the whole element back to the Gson context with the matching request class, so Gson does
 * the per-class field mapping. An event name outside the set yields null instead of an exception,
 * so callers must test for null.
 */
package com.raldaro.toad.oracle.debug.server.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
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

import java.lang.reflect.Type;

/**
 * BaseMessage is this class's own type parameter, not an imported type, so each branch's result is
 * returned as whatever type argument the instance was created with.
 */
public class MessageDeserializer<BaseMessage> implements JsonDeserializer<BaseMessage>{

	@Override
	public BaseMessage deserialize(JsonElement jsonElement, Type type,
			JsonDeserializationContext cxt) throws JsonParseException {
		// Gson throws IllegalStateException here when the element is an array, a primitive or JSON
		// null rather than an object.
		JsonObject jsonObject = jsonElement.getAsJsonObject();
		JsonElement jsonEle =  jsonObject.get("event");
		// Precondition: the event member must be present and hold a single primitive value; names
		// are compared exactly, so a different case or stray spaces fall through to null.
		String evt = jsonEle.getAsString();
		
		if("listen-start".equals(evt)){
			// The unmodified element, event member included, goes to the context, so each request
			// class takes its own fields from the same object; for example an event of step builds
			// a StepRequestMessage.
			return cxt.deserialize(jsonElement, ListenStartRequestMessage.class);
		}else if("listen-stop".equals(evt)){
			return cxt.deserialize(jsonElement, ListenStopRequestMessage.class);
		}else if("breakpoint-add".equals(evt)){
			return cxt.deserialize(jsonElement, BreakpointAddRequestMessage.class);
		}else if("breakpoints-add".equals(evt)){
			return cxt.deserialize(jsonElement, BreakpointsAddRequestMessage.class);
		}else if("breakpoint-remove".equals(evt)){
			return cxt.deserialize(jsonElement, BreakpointRemoveRequestMessage.class);
		}else if("breakpoint-update".equals(evt)){
			return cxt.deserialize(jsonElement, BreakpointUpdateRequestMessage.class);
		}else if("exceptions-add".equals(evt)){
			return cxt.deserialize(jsonElement, ExceptionsAddRequestMessage.class);
		}else if("value-set".equals(evt)){
			return cxt.deserialize(jsonElement, ValueSetRequestMessage.class);
		}else if("values".equals(evt)){
			return cxt.deserialize(jsonElement, ValuesRequestMessage.class);
		}else if("step".equals(evt)){
			return cxt.deserialize(jsonElement, StepRequestMessage.class);
		}else if("vm-version".equals(evt)){
			return cxt.deserialize(jsonElement, VMVersionRequestMessage.class);
		}else if("vm-dispose".equals(evt)){
			return cxt.deserialize(jsonElement, VMDisposeRequestMessage.class);
		}else if("vm-initialize".equals(evt)){
			return cxt.deserialize(jsonElement, VMInitializeRequestMessage.class);
		}else if("vm-resume".equals(evt)){
			return cxt.deserialize(jsonElement, VMResumeRequestMessage.class);
		}else if("vm-suspend".equals(evt)){
			return cxt.deserialize(jsonElement, VMSuspendRequestMessage.class);
		}
		
		// Reached for any event not listed above, such as a misspelled breakpoint_add.
		return null;
	}

}
