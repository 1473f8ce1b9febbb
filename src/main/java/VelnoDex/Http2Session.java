/*
 * Holds the client-side state of one HTTP/2 connection carried by an Http2Transport: the
 * negotiated settings, the connection flow-control window, the counter for odd stream ids and a
 * single current Http2Exchange. sendPreface writes the connection preface, a SETTINGS frame and a
 * WINDOW_UPDATE. openStream replaces the current exchange, and writeData, flushStream, writeFrame
 * and checkTimeout all act on that one exchange. Every outgoing write, and every frame passed to
 * writeFrame, pushes an inactivity deadline forward by timeoutSeconds, and checkTimeout compares
 * that deadline with the clock. Logging and events are forwarded to the transport.
 */
package VelnoDex;

import java.util.Vector;

class Http2Session {
    private Http2Transport transport = null;
    private ObjectList inbound = new ObjectList();
    private ObjectList outbound = new ObjectList();
    private Http2Exchange stream = null;
    private boolean prefaceSent = false;
    private int nextStreamId = 1;
    private int maxFrameSize = 4096;
    private int headerTableSize = 0;
    private int maxConcurrentStreams = 100;
    /**
     * This value is both sent as the SETTINGS initial window size and used as the WINDOW_UPDATE
     * increment in sendPreface. reset leaves it unchanged.
     */
    private int initialWindow = 2097152;
    /**
     * This char literal is used as the int 65535; the literal on maxSetting is 32768.
     */
    private int maxWindow = '\uffff';
    private int maxHeaderList = 16384;
    private int maxSetting = '耀';
    /**
     * Starts at 65535. sendPreface adds initialWindow, giving 65535 + 2097152 = 2162687 with the
     * defaults.
     */
    public int windowSize = 65535;
    public int streamWindow = 65535;
    private String authority = "";
    private int timeoutSeconds = 0;
    private long deadline = 0L;


    public ObjectList getInbound() {
        return this.inbound;
    }

    public ObjectList getOutbound() {
        return this.outbound;
    }

    public int getTransportValue() {
        return this.transport.getState();
    }

    public int getMaxFrameSize() {
        return this.maxFrameSize;
    }

    public int getHeaderTableSize() {
        return this.headerTableSize;
    }

    public int getInitialWindow() {
        return this.initialWindow;
    }

    public int getMaxWindow() {
        return this.maxWindow;
    }

    public int getMaxHeaderList() {
        return this.maxHeaderList;
    }

    public String getAuthority() {
        return this.authority;
    }

    public int getTimeout() {
        return this.timeoutSeconds;
    }

    public void setMaxFrameSize(int maxFrameSize) {
        this.maxFrameSize = maxFrameSize;
    }

    public void setHeaderTableSize(int headerTableSize) {
        this.headerTableSize = headerTableSize;
    }

    public void setMaxConcurrentStreams(int maxConcurrentStreams) {
        this.maxConcurrentStreams = maxConcurrentStreams;
    }

    public void setInitialWindow(int initialWindow) {
        this.initialWindow = initialWindow;
    }

    public void setMaxWindow(int maxWindow) {
        this.maxWindow = maxWindow;
    }

    public void setMaxHeaderList(int maxHeaderList) {
        this.maxHeaderList = maxHeaderList;
    }

    public void setMaxSetting(int maxSetting) {
        this.maxSetting = maxSetting;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setTimeout(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public boolean isPrefaceSent() {
        return this.prefaceSent;
    }

    Http2Session(Http2Transport transport) {
        this.transport = transport;
        // Calling reset here sets the same defaults as a later reconnect.
        this.reset();
    }

    public void detach() {
        // After this, any call that reaches the transport throws NullPointerException. That
        // includes sendPreface, write, getTransportValue and logEvent.
        this.transport = null;
    }

    /**
     * initialWindow, maxHeaderList, authority, timeoutSeconds and streamWindow are not restored
     * here, so they carry over to the next connection.
     */
    public void reset() {
        this.stream = null;
        this.inbound.clear();
        this.outbound.clear();
        this.maxFrameSize = 4096;
        this.headerTableSize = 0;
        this.maxConcurrentStreams = 100;
        this.maxWindow = '\uffff';
        this.maxSetting = '耀';
        this.prefaceSent = false;
        this.nextStreamId = 1;
        this.windowSize = 65535;
    }

    public void sendPreface() {
        String preface = "PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n";
        // The preface must go out as raw text before any frame, so SETTINGS and WINDOW_UPDATE
        // follow it in that order.
        this.transport.sendRaw(preface);
        Http2SettingsFrame settings = new Http2SettingsFrame();
        settings.setMaxConcurrentStreams(this.maxConcurrentStreams);
        settings.setInitialWindowSize(this.initialWindow);
        this.write(settings.toBytes());
        String description = settings.describe();
        this.logEvent("Send HTTP/2 Frame type is SettingsFrame(" + description + ").", "HTTP2");
        Http2WindowUpdate windowUpdate = new Http2WindowUpdate();
        windowUpdate.setIncrement(this.initialWindow);
        this.write(windowUpdate.toBytes());
        description = windowUpdate.describe();
        this.logEvent("Send HTTP/2 Frame type is WindowUpdateFrame(" + description + ").", "HTTP2");
        // Records in the local window the increment that was just sent.
        this.windowSize += this.initialWindow;
        this.prefaceSent = true;
    }

    /**
     * Overwrites any earlier exchange, so only the newest stream receives data and frames. Ids go
     * 1, 3, 5 and so on.
     */
    public void openStream(Vector headers, boolean endStream) {
        this.stream = new Http2Exchange(this);
        this.stream.setStreamId(this.nextStreamId);
        this.stream.sendHeaders(headers, endStream);
        // Client-initiated stream identifiers stay odd.
        this.nextStreamId += 2;
    }

    /**
     * openStream must have been called first. Data is dropped without notice when the exchange has
     * no handler.
     */
    public void writeData(byte[] data, int offset, int length, boolean endStream) {
        if (this.stream.getHandler() != null) {
            this.stream.sendData(data, offset, length, endStream);
        }

    }

    public void checkTimeout() {
        // Zero or a negative value turns the timeout off.
        if (this.timeoutSeconds <= 0) {
        } else {
            long now = System.currentTimeMillis();
            if (now > this.deadline) {
                this.stream.onTimeout();
            }
        }
    }

    public void flushStream() {
        if (this.stream.getHandler() != null) {
            this.stream.flush();
        }
    }

    public void resetConnection() {
        this.reset();
    }

    public void closeTransport() {
        this.transport.close();
    }

    /**
     * Passes a received frame to the current exchange. The frame is ignored when there is no
     * exchange or it has no handler, but the deadline is still refreshed.
     */
    public void writeFrame(byte[] frame, int length, boolean flag) {
        if (this.timeoutSeconds > 0) {
            long now = System.currentTimeMillis();
            // For example, a 30-second timeout sets the deadline to now + 30000 ms.
            this.deadline = now + (long)(this.timeoutSeconds * 1000);
        }

        if (this.stream != null && this.stream.getHandler() != null) {
            this.stream.receiveFrame(frame, length, flag);
        }

    }

    public void write(byte[] data) {
        if (this.timeoutSeconds > 0) {
            long now = System.currentTimeMillis();
            this.deadline = now + (long)(this.timeoutSeconds * 1000);
        }

        int mode = 1;
        this.sendTransport(data, 0, data.length, mode);
    }

    /**
     * Refreshes the deadline on its own, so direct callers keep the timeout alive just as write
     * does.
     */
    public void sendTransport(byte[] data, int offset, int length, int mode) {
        if (this.timeoutSeconds > 0) {
            long now = System.currentTimeMillis();
            this.deadline = now + (long)(this.timeoutSeconds * 1000);
        }

        this.transport.send(data, offset, length, mode);
    }

    public void notifyTransport(int code, Object data) {
        this.transport.dispatch(code, data);
    }

    public void sendEvent(String message, String category) {
        this.transport.reportEvent(message, category);
    }

    public void logEvent(String message, String category) {
        this.transport.log(message, category);
    }
}
