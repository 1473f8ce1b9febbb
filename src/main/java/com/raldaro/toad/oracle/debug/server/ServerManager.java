/*
 * Connects a WebSocket client to a debug session. Incoming JSON text is decoded into typed request
 * messages, and each one is dispatched to a handler that calls the DebugSession and usually
 * replies. Debugger events arrive through the DebuggerAdapter callbacks and are pushed to the
 * client as event messages. The constructor starts the server, then blocks the calling thread
 * until an error or disconnect clears the listening flag, and then shuts the server down. Two
 * pieces of state are shared: the last connected connection id and the VM id learned when a listen
 * is accepted. Most replies and every pushed event go to that stored connection and carry that VM
 * id.
 */
package com.raldaro.toad.oracle.debug.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raldaro.toad.oracle.debug.debugger.BreakpointSpec;
import com.raldaro.toad.oracle.debug.debugger.DebugSession;
import com.raldaro.toad.oracle.debug.debugger.Debugger;
import com.raldaro.toad.oracle.debug.debugger.ErrorSpec;
import com.raldaro.toad.oracle.debug.debugger.ExceptionSpec;
import com.raldaro.toad.oracle.debug.debugger.ListenerSpec;
import com.raldaro.toad.oracle.debug.debugger.LoggerManager;
import com.raldaro.toad.oracle.debug.debugger.ThreadSpec;
import com.raldaro.toad.oracle.debug.debugger.event.DebuggerAdapter;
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
import com.raldaro.toad.oracle.debug.server.transport.response.MethodEntryResponseData;
import com.raldaro.toad.oracle.debug.server.transport.response.MethodEntryResponseMessage;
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

import teltetix.DefaultWSServerEventListener;
import teltetix.TelteTixException;
import teltetix.WSServer;
import teltetix.WSServerConnectedEvent;
import teltetix.WSServerDataInEvent;
import teltetix.WSServerDisconnectedEvent;
import teltetix.WSServerErrorEvent;
import teltetix.WSServerReadyToSendEvent;

import java.util.List;
import java.util.logging.Level;

public class ServerManager extends DebuggerAdapter {
	/**
	 * Logger named after the Debugger class and set up from the log option. Every decoded request
	 * and every outgoing message is logged through it at info level.
	 */
	private final LoggerManager loggerManager;
	private WSServer websocketserver;
	/**
	 * Set false by the error and disconnect callbacks and read by the constructor's polling loop.
	 * It is volatile so that a write from a listener callback is visible to the loop without other
	 * locking.
	 */
	private volatile boolean listening;
	/**
	 * Built once per server and handed this instance, whose DebuggerAdapter overrides below turn
	 * debugger events into client messages.
	 */
	private DebugSession session;
	/**
	 * Id of the most recently connected client, and null before the first connect. A later
	 * connection replaces it, so pushed events and most replies reach only the newest client.
	 */
	private String connectionId;
	/**
	 * Assigned only in onListenAccepted. Until a listen is accepted it is null, and every message
	 * stamped with it carries null.
	 */
	private String vmId;

	/**
	 * Runs the whole server lifecycle on the calling thread. It does not return until listening
	 * turns false or an exception is caught, so Launcher.main stays blocked here for the life of
	 * the server.
	 */
	ServerManager(final int port, final String log) {
		this.loggerManager = new LoggerManager(Debugger.class.getName(), log);

		this.session = new DebugSession(this);
		// Set before the server starts, so an error or disconnect that arrives early can still end
		// the wait loop instead of being overwritten back to true.
		this.listening = true;
		try {
			this.websocketserver = new WSServer("YOUR_TELTETIX_RUNTIME_LICENSE");
			this.websocketserver.addWSServerEventListener(new DefaultWSServerEventListener() {
				@Override
				public void connected(final WSServerConnectedEvent e) {
					// The id is stored first, and the log line then looks up that same connection
					// to report its remote host.
					ServerManager.this.connectionId = e.connectionId;
					ServerManager.this.loggerManager.logger.info(
							"Connected: " + ServerManager.this.websocketserver.getConnections().item(e.connectionId).getRemoteHost());
				}

				@Override
				public void error(WSServerErrorEvent wsServerErrorEvent) {
					super.error(wsServerErrorEvent);
					ServerManager.this.loggerManager.logger.info("Error: " + wsServerErrorEvent.description);
					// Any server error, not only a failed connection, ends the polling loop and so
					// shuts down the whole server.
					ServerManager.this.listening = false;
				}

				@Override
				public void readyToSend(WSServerReadyToSendEvent wsServerReadyToSendEvent) {
					super.readyToSend(wsServerReadyToSendEvent);
					ServerManager.this.loggerManager.logger.info("Ready To Send");
				}

				@Override
				public void disconnected(final WSServerDisconnectedEvent e) {
					super.disconnected(e);
					ServerManager.this.loggerManager.logger.info("Server Disconnected");
					// A single client disconnecting stops the server, because this same flag
					// controls the constructor's wait loop.
					ServerManager.this.listening = false;
				}

				@Override
				public void dataIn(final WSServerDataInEvent e) {
					// A fresh Gson with MessageDeserializer registered for BaseMessage is built
					// for each incoming message. The deserializer chooses the concrete request
					// subclass, and the instanceof chain below depends on that runtime type.
					final GsonBuilder gsonBuilder = new GsonBuilder();
					gsonBuilder.registerTypeAdapter(BaseMessage.class, new MessageDeserializer<>());
					final Gson gson = gsonBuilder.create();

					final BaseMessage message = gson.fromJson(new String(e.text), BaseMessage.class);
					// Re-serializes the decoded object with a plain Gson, so the log shows the
					// parsed message rather than the raw text received.
					ServerManager.this.loggerManager.logger.info("Server Request: " + new Gson().toJson(message));
					// Listen start and stop reply to the connection the request came from, while
					// every other handler uses the stored connectionId. A type matched by no
					// branch is logged above and otherwise ignored, with no reply.
					if (message instanceof ListenStartRequestMessage) {
						ServerManager.this.startListening(e.connectionId, (ListenStartRequestMessage) message);
					} else if (message instanceof ListenStopRequestMessage) {
						ServerManager.this.stopListening(e.connectionId, (ListenStopRequestMessage) message);
					} else if (message instanceof BreakpointAddRequestMessage) {
						ServerManager.this.addBreakpoint((BreakpointAddRequestMessage) message);
					} else if (message instanceof BreakpointRemoveRequestMessage) {
						ServerManager.this.removeBreakpoint((BreakpointRemoveRequestMessage) message);
					} else if (message instanceof BreakpointUpdateRequestMessage) {
						ServerManager.this.updateBreakpoint((BreakpointUpdateRequestMessage) message);
					} else if (message instanceof StepRequestMessage) {
						ServerManager.this.step((StepRequestMessage) message);
					} else if (message instanceof ValuesRequestMessage) {
						ServerManager.this.getValues((ValuesRequestMessage) message);
					} else if (message instanceof ValueSetRequestMessage) {
						ServerManager.this.setValue((ValueSetRequestMessage) message);
					} else if (message instanceof VMVersionRequestMessage) {
						ServerManager.this.version((VMVersionRequestMessage) message);
					} else if (message instanceof VMDisposeRequestMessage) {
						ServerManager.this.dispose((VMDisposeRequestMessage) message);
					} else if (message instanceof VMInitializeRequestMessage) {
						ServerManager.this.initialize((VMInitializeRequestMessage) message);
					} else if (message instanceof VMResumeRequestMessage) {
						ServerManager.this.resume((VMResumeRequestMessage) message);
					} else if (message instanceof VMSuspendRequestMessage) {
						ServerManager.this.suspend((VMSuspendRequestMessage) message);
					}
				}
			});

			this.websocketserver.setLocalPort(port);
			this.websocketserver.startListening();
			// Reads the port back from the server after it has started listening and prints it to
			// standard output as port=N, in addition to the log line.
			System.out.println("port=" + this.websocketserver.getLocalPort());
			this.loggerManager.logger.info("Listening for WebSocket connections on port " + this.websocketserver.getLocalPort() + "...");

			// Block until an error or a disconnect clears the listening flag.
			while (this.listening) {
				// Polls every millisecond rather than waiting on a signal. Clearing the flag is
				// the only way out of the loop other than an exception.
				Thread.sleep(1);
			}
			this.websocketserver.shutdown();
		} catch (final Exception e) {
			this.loggerManager.logger.log(Level.SEVERE, "Server Error", e);
		}
	}

	/**
	 * Passes the client's listener spec to the session and echoes the same spec back to the
	 * requesting connection. Acceptance of a debuggee is reported later and separately through
	 * onListenAccepted.
	 */
	private void startListening(final String connectionId, final ListenStartRequestMessage message) {
		this.session.startListening(message.getData().getListener());

		final ListenStartResponseData data = new ListenStartResponseData(message.getData().getListener());
		final ListenStartResponseMessage responseMessage = new ListenStartResponseMessage(data);
		this.send(connectionId, responseMessage);
	}

	/**
	 * Sends nothing, because the listen-start reply is already sent directly by startListening.
	 */
	@Override
	public void onListenStart(final String id, final ListenerSpec listener) {
	}

	/**
	 * The reply echoes the listener spec from the request, not any state held by the session.
	 */
	private void stopListening(final String connectionId, final ListenStopRequestMessage message) {
		this.session.stopListening();
		final ListenStopResponseData data = new ListenStopResponseData(message.getData().getListener());
		final ListenStopResponseMessage responseMessage = new ListenStopResponseMessage(data);
		this.send(connectionId, responseMessage);
	}

	/**
	 * Registers one breakpoint and echoes it together with the current vmId, which is still null
	 * if no listen has been accepted yet.
	 */
	private void addBreakpoint(final BreakpointAddRequestMessage message) {
		this.session.addBreakpoint(message.getData().getBreakpoint());

		final BreakpointAddResponseData data = new BreakpointAddResponseData(this.vmId, message.getData().getBreakpoint());
		final BreakpointAddResponseMessage responseMessage = new BreakpointAddResponseMessage(data);
		this.send(this.connectionId, responseMessage);
	}

	/**
	 * Like updateBreakpoint, step and dispose below, this handler sends no reply to the client.
	 */
	private void removeBreakpoint(final BreakpointRemoveRequestMessage message) {
		this.session.removeBreakpoint(message.getData().getBreakpoint());
	}

	private void updateBreakpoint(final BreakpointUpdateRequestMessage message) {
		this.session.updateBreakpoint(message.getData().getBreakpoint());
	}

	/**
	 * The requested depth is passed through unchanged, and the step's completion is reported later
	 * through onStep.
	 */
	private void step(final StepRequestMessage message) {
		this.session.step(message.getData().getDepth());
	}

	private void dispose(final VMDisposeRequestMessage message) {
		this.session.dispose();
	}

	/**
	 * Sets up the session's event thread first. It then registers the request's breakpoints and
	 * exception specs, each list in its given order. Only after that does it send the
	 * acknowledgement carrying the current vmId.
	 */
	private void initialize(final VMInitializeRequestMessage message) {
		System.out.println("initialize...");
		this.session.setupEventThread();
		for (final BreakpointSpec breakpoint : message.getData().getBreakpoints()) {
			this.session.addBreakpoint(breakpoint);
		}
		for (final ExceptionSpec exception : message.getData().getExceptions()) {
			this.session.addException(exception);
		}

		final VMInitializeResponseData data = new VMInitializeResponseData(this.vmId);
		final VMInitializeResponseMessage responseMessage = new VMInitializeResponseMessage(data);
		this.send(this.connectionId, responseMessage);
	}

	/**
	 * Resume and suspend echo the id from the request rather than the stored vmId.
	 */
	private void resume(final VMResumeRequestMessage message) {
		this.session.resume();

		final VMResumeResponseData data = new VMResumeResponseData(message.getData().getId());
		final VMResumeResponseMessage responseMessage = new VMResumeResponseMessage(data);
		this.send(this.connectionId, responseMessage);
	}

	private void suspend(final VMSuspendRequestMessage message) {
		this.session.suspend();

		final VMSuspendResponseData data = new VMSuspendResponseData(message.getData().getId());
		final VMSuspendResponseMessage responseMessage = new VMSuspendResponseMessage(data);
		this.send(this.connectionId, responseMessage);
	}

	/**
	 * The session returns the frame's values synchronously. The reply echoes the request's id and
	 * frame next to those values.
	 */
	private void getValues(final ValuesRequestMessage message) {
		final List<ValueSpec> values = this.session.getValues(message.getData().getFrame());

		final ValuesResponseData data = new ValuesResponseData(message.getData().getId(), message.getData().getFrame(), values);
		final ValuesResponseMessage responseMessage = new ValuesResponseMessage(data);
		this.send(this.connectionId, responseMessage);
	}

	/**
	 * The reply carries the string returned by session.setValue rather than the value from the
	 * request, together with the echoed id, frame and path.
	 */
	private void setValue(final ValueSetRequestMessage message) {
		final String newValue = this.session.setValue(message.getData().getFrame(), message.getData().getPath(), message.getData().getValue());

		final ValueSetResponseData data = new ValueSetResponseData(message.getData().getId(), message.getData().getFrame(),
				message.getData().getPath(), newValue);
		final ValueSetResponseMessage responseMessage = new ValueSetResponseMessage(data);
		this.send(this.connectionId, responseMessage);
	}

	/**
	 * The version comes from a direct session call, so onVersion adds nothing to this reply.
	 */
	private void version(final VMVersionRequestMessage message) {
		final VMVersionResponseData data = new VMVersionResponseData(message.getData().getId(), this.session.version());
		final VMVersionResponseMessage responseMessage = new VMVersionResponseMessage(data);
		this.send(this.connectionId, responseMessage);
	}

	/**
	 * Sends a listen-accepted message to an explicitly given connection and VM id, and stores
	 * neither of them.
	 */
	private void acceptedListen(final String connectionId, final String vmId, final ListenerSpec listener) {
		final ListenAcceptedResponseData data = new ListenAcceptedResponseData(vmId, listener);
		final ListenAcceptedResponseMessage message = new ListenAcceptedResponseMessage(data);
		this.send(connectionId, message);

	}

	/**
	 * Stores the VM id before sending, so every later reply and event is stamped with it. The
	 * accepted message goes to the stored connection, which may not be the one that asked to
	 * listen.
	 */
	@Override
	public void onListenAccepted(final String vmId, final ListenerSpec listener) {
		super.onListenAccepted(vmId, listener);
		this.vmId = vmId;

		final ListenAcceptedResponseData data = new ListenAcceptedResponseData(vmId, listener);
		final ListenAcceptedResponseMessage message = new ListenAcceptedResponseMessage(data);
		this.send(this.connectionId, message);
	}

	/**
	 * Only delegates to the adapter, so no error message reaches the client.
	 */
	@Override
	public void onListenError(final ListenerSpec listener, final ErrorSpec error) {
		super.onListenError(listener, error);
	}

	/**
	 * Unlike the other events, this one uses the id passed with the event rather than the stored
	 * vmId.
	 */
	@Override
	public void onMethodEntry(final String id, final String className, final String methodName) {
		super.onMethodEntry(id, className, methodName);

		final MethodEntryResponseData data = new MethodEntryResponseData(id, className, methodName);
		final MethodEntryResponseMessage message = new MethodEntryResponseMessage(data);
		this.send(this.connectionId, message);
	}

	/**
	 * Forwards the exception value and thread list reported by the debugger, stamped with the
	 * stored vmId.
	 */
	@Override
	public void onException(final ValueSpec exception, final List<ThreadSpec> threads) {
		super.onException(exception, threads);

		final ExceptionResponseData data = new ExceptionResponseData(this.vmId, exception, threads);
		final ExceptionResponseMessage message = new ExceptionResponseMessage(data);
		this.send(this.connectionId, message);
	}

	@Override
	public void onClassPrepare(final String className) {
		super.onClassPrepare(className);

		final ClassPrepareResponseData data = new ClassPrepareResponseData(this.vmId, className);
		final ClassPrepareResponseMessage message = new ClassPrepareResponseMessage(data);
		this.send(this.connectionId, message);
	}

	/**
	 * Breakpoint and step events both forward the thread list with the stored vmId and differ only
	 * in message type.
	 */
	@Override
	public void onBreakpoint(final List<ThreadSpec> threads) {
		super.onBreakpoint(threads);

		final BreakpointResponseData data = new BreakpointResponseData(this.vmId, threads);
		final BreakpointResponseMessage message = new BreakpointResponseMessage(data);
		this.send(this.connectionId, message);
	}

	@Override
	public void onStep(final List<ThreadSpec> threads) {
		super.onStep(threads);

		final StepResponseData data = new StepResponseData(this.vmId, threads);
		final StepResponseMessage message = new StepResponseMessage(data);
		this.send(this.connectionId, message);
	}

	/**
	 * VM death and disconnect are forwarded to the client, but neither one clears vmId or stops
	 * the WebSocket server.
	 */
	@Override
	public void onVMDeath() {
		super.onVMDeath();

		final VMDeathResponseData data = new VMDeathResponseData(this.vmId);
		final VMDeathResponseMessage message = new VMDeathResponseMessage(data);
		this.send(this.connectionId, message);
	}

	@Override
	public void onVMDisconnect() {
		super.onVMDisconnect();

		final VMDisconnectResponseData data = new VMDisconnectResponseData(this.vmId);
		final VMDisconnectResponseMessage message = new VMDisconnectResponseMessage(data);
		this.send(this.connectionId, message);
	}

	/**
	 * Ignores the id parameter and stamps the message with the stored vmId.
	 */
	@Override
	public void onVMStart(final String id, final List<ThreadSpec> threads) {
		super.onVMStart(id, threads);

		final VMStartResponseData data = new VMStartResponseData(this.vmId, threads);
		final VMStartResponseMessage message = new VMStartResponseMessage(data);
		this.send(this.connectionId, message);
	}

	@Override
	public void onVersion(String version) {
		super.onVersion(version);
	}

	/**
	 * Serializes the message with a plain Gson, logs the JSON, then sends it as text to the given
	 * connection. Only TelteTixException is caught; it is logged at info level and dropped, so a
	 * failed send is neither retried nor reported to the caller.
	 */
	private void send(final String id, final BaseMessage message) {
		try {
			final String json = new Gson().toJson(message);
			this.loggerManager.logger.info("Server Response: " + json);
			this.websocketserver.sendText(id, json);
		} catch (final TelteTixException e) {
			this.loggerManager.logger.info(e.getMessage());
		}
	}
}
