package VelnoDex;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

public class SessionConfig extends BaseConfig {
	protected boolean daemonThreads = true; // " UseDaemonThreads setting
	
	private static boolean hasAwt; // " will be set in static block to indicate the presence/absence of awt
	static final String[] modeNames = { "CLIENT", "SERVER", "INFO" };
	protected static EventDispatcher platform = null; // " access to awt methods
	protected static int jdkVersion = 1; // " 1 => jdk 1.1, 2 => jdk 1.2, etc
	protected static String androidRelease = ""; // " Android version if this is android
	protected static double androidVersion = 0.0;
	protected static String osName = null; // " lowercase os.name
	
	protected WorkerThread worker = null;
	protected int timeout = 0; // " number of timeout units
	protected long timeoutStart = 0; // " ms timestamp when timeout started
	protected boolean absoluteTimeout = false; // " remove all background timeout reset actions
	protected int timeUnit = 1000; // " 1 ==> timeoutIs measured in milliseconds; 1000 ==> timeout is measured in seconds
	protected int interval = 0; // " interval length (0 = none)
	protected long intervalStart = 0; // " ms timestamp when interval timer started
	
	protected Thread masterThread = null; // " master thread for fostering synchronization
	private Vector threadStack = new Vector(); // " a stack of previous master threads
	
	protected boolean synchronizeEvents = false;
	private boolean useMasterThread = true; // " property analog; dynamic property controlling flag
	private boolean guiAvailable = false;
	private boolean useCustomAwtQueue = true;
	
	private String recordFile = ""; // " set to a path to record traffic to a file
	private FileOutputStream recordStream = null; // " write stream
	protected ByteStream recorder = null; // " when non-null, each record is written to here
	
	private String threadCulture = ""; // " a culture string associated with a given thread
	private String threadUICulture = ""; // " a culture string associated with a given thread to be used w/ UI
	private int logLevel = 1; // " LogLevel setting
	
	// " determine java version, etc
	static {
		try {
			hasAwt = Class.forName("java.awt.EventQueue") != null;
		} catch(Exception | Error ei) {
			hasAwt = false;
		}
		try {
			osName = System.getProperty("os.name");
			if(osName != null) {
				osName = osName.toLowerCase();
			}
		} catch(Exception eds) {
			osName = null;
		}
		String jversion = System.getProperty("java.version", "1.1");
		if(System.getProperty("java.vm.name").equals("Dalvik")) { // " query Build.VERSION.RELEASE
			try {
				Class bv = Class.forName("android.os.Build$VERSION");
				androidRelease = (String)bv.getField("RELEASE").get(null);
				String ar = androidRelease.trim();
				int dotPos = ar.indexOf(".");
				for(int pos = 0; pos < ar.length(); pos++) {
					if((pos != dotPos) && !Character.isDigit(ar.charAt(pos))) {
						ar = ar.substring(0, pos);
						break;
					}
				}
				androidVersion = Double.parseDouble(ar);
			} catch(Exception | Error ei) { }
		}
		if(jversion.equals("0") && System.getProperty("java.vm.name").equals("Dalvik")) { // " occurs on android
			jdkVersion = 5;
		} else if(jversion.compareTo("1.2") < 0) {
			jdkVersion = 1;
		} else if(jversion.compareTo("1.3") < 0) {
			jdkVersion = 2;
		} else if(jversion.compareTo("1.4") < 0) {
			jdkVersion = 3;
		} else if(jversion.compareTo("1.5") < 0) {
			jdkVersion = 4;
		} else if(jversion.compareTo("1.6") < 0) {
			jdkVersion = 5;
		} else if(jversion.compareTo("1.7") < 0) {
			jdkVersion = 6;
		} else if(jversion.compareTo("1.8") < 0) {
			jdkVersion = 7;
		} else {
			jdkVersion = 7;
		}
		initPlatform(jdkVersion);
	}
	
	static int jdkVersion() {
		return jdkVersion;
	}
	
	private static boolean checkJdk(int tv) {
		boolean rv = tv <= jdkVersion;
		if(!rv) {
			System.err.println("Cannot simulate JDK " + tv + ". Current JDK is " + System.getProperty("java.version", "unknown") + ".");
		}
		return rv;
	}
	
	private static void initPlatform(int jv) {
		if(checkJdk(jv)) {
			if(jv < 2) {
				platform = new LegacyDispatcher(); // " jdk 1.1 compatible
			} else if(jv < 4) {
				platform = new Jdk2Dispatcher(); // " jdk 1.2 compatible
			} else {
				platform = new ModernDispatcher(); // " jdk 1.4 compatible
			}
		}
	}

	static boolean isOs(String os) {
		if(os != null) {
			os = os.toLowerCase();
		}
		return (SessionConfig.osName != null) && SessionConfig.osName.contains(os);
	}
	
	// " internal class construction
	SessionConfig(Object source) {
		super(source);
		try {
			// " gui is assumed available when awt is present
			setGuiAvailable(hasAwt);
			if(SessionConfig.this.jdkVersion() >= 7) {
				useCustomAwtQueue = false;
			}
		} catch(AuthException ex) {
		}
	}
	
	// " the flag to control if a master thread will gracefully handle synchronizeEvents
	protected void setUseMasterThread(boolean u2mt) {
		useMasterThread = u2mt;
	}

	protected boolean isUseMasterThread() {
		return useMasterThread;
	}
	
	// " control sync events at class level
	protected void setSynchronizeEvents(boolean yesno) {
		synchronizeEvents = yesno;
	}
	
	protected boolean isSynchronizeEvents() {
		return synchronizeEvents;
	}
	
	public int getLogLevel() {
		return logLevel;
	}
	
	// " log level
	public void setLogLevel(int ll) {
		logLevel = ll;
	}
	
	// " bind the master thread
	void bindCurrentThread() {
		if(useMasterThread) {
			pushThread(NetUtil.currentThread());
		}
	}
	
	void pushThread(Thread t) {
		if(masterThread != t) {
			threadStack.addElement(masterThread);
			masterThread = t;
		}
	}
	
	void popThread() {
		if(threadStack.size() > 0) {
			masterThread = (Thread)threadStack.elementAt(threadStack.size() - 1);
			threadStack.removeElementAt(threadStack.size() - 1);
		} else {
			masterThread = null;
		}
	}
	
	public String getThreadCulture() {
		return threadCulture;
	}

	public void setThreadCulture(String tc) {
		threadCulture = tc;
	}
	
	public String getThreadUICulture() {
		return threadUICulture;
	}

	public void setThreadUICulture(String tuc) {
		threadUICulture = tuc;
	}
	
	// " <SessionConfig>get/set methods</SessionConfig>
	
	@Override
	protected String getSetting(ConfigProperty prop) throws AuthException {
		if(prop.matches("AbsoluteTimeout")) {
			if(prop.isRead()) {
				return this.isAbsoluteTimeout() + "";
			} else {
				setAbsoluteTimeout(prop.getBooleanValue());
			}
		} else if(prop.matches("UseMasterThread")) {
			if(prop.isRead()) {
				return isUseMasterThread() + "";
			} else {
				setUseMasterThread(prop.getBooleanValue());
			}
		} else if(prop.matches("SynchronizeEvents")) {
			if(prop.isRead()) {
				return isSynchronizeEvents() + "";
			} else {
				setSynchronizeEvents(prop.getBooleanValue());
			}
		} else if(prop.matches("TimeoutInMilliseconds")) {
			if(prop.isRead()) {
				return (timeUnit == 1) + "";
			} else {
				timeUnit = prop.getBooleanValue() == true ? 1 : 1000;
			}
		} else if(prop.matches("GuiAvailable")) {
			if(prop.isRead()) {
				return this.isGuiAvailable() + "";
			} else {
				setGuiAvailable(prop.getBooleanValue());
			}
		} else if(prop.matches("RecordToFile")) {
			if(prop.isRead()) {
				return this.getRecordToFile();
			} else {
				this.setRecordToFile(prop.getStringValue());
			}
		} else if(prop.matches("RecordToString")) {
			if(prop.isRead()) {
				return recorder == null ? "" : CodecUtil.bytesToString(recorder.toBytes());
			} else {
				if(CodecUtil.isEqual(prop.getRawValue(), "on")) {
					recorder = new ByteStream();
				} else {
					recorder = null;
				}
			}
		} else if(prop.matches("UseCustomAWTEventQueue")) {
			if(prop.isRead()) {
				return isCustomAwtEventQueue() + "";
			} else {
				setCustomAwtEventQueue(prop.getBooleanValue());
			}
		} else if(prop.matches("ThreadCulture")) {
			if(prop.isRead()) {
				return getThreadCulture();
			} else {
				setThreadCulture(prop.getStringValue());
			}
		} else if(prop.matches("ThreadUICulture")) {
			if(prop.isRead()) {
				return getThreadUICulture();
			} else {
				setThreadUICulture(prop.getStringValue());
			}
		} else if(prop.matches("UseDaemonThreads")) {
			if(prop.isRead()) {
				return this.daemonThreads + "";
			} else {
				this.daemonThreads = prop.getBooleanValue();
			}
		} else if(prop.matches("LogLevel")) {
			if(prop.isRead()) {
				return getLogLevel() + "";
			} else {
				setLogLevel(prop.getIntValue());
			}
		} else {
			return super.getSetting(prop);
		}
		return "";
	}
	
	// " when this flag is raised, interval ticks no longer reset the timeout.
	public void setAbsoluteTimeout(boolean av) {
		absoluteTimeout = av;
	}
	
	public boolean isAbsoluteTimeout() {
		return absoluteTimeout;
	}
	
	// " Set/Get to/from RecordToFile
	public void setRecordToFile(String path) {
		recordFile = path;
	}
	
	public String getRecordToFile() {
		return recordFile;
	}
	
	// " Set/Get to/from Timeout
	public void setTimeout(int ms) {
		synchronized(lock) {
			if(ms > ((int)Integer.MAX_VALUE / 1000)) {
				ms = ((int)Integer.MAX_VALUE / 1000);
			}
			timeout = ms;
			NetUtil.notifyAll(lock);
		}
	}
	
	public int getTimeout() {
		return timeout;
	}
	
	public void setInterval(int ms) {
		interval = ms;
		resetIntervalStart();
		onIntervalChanged(interval);
	}
	
	protected void onIntervalChanged(int to) {
	}
	
	public int getInterval() {
		return interval;
	}
	
	// " control the backend gui impl
	public boolean isCustomAwtEventQueue() {
		return useCustomAwtQueue;
	}
	
	public void setCustomAwtEventQueue(boolean yn) {
		useCustomAwtQueue = yn;
	}

	// " support Timeout, Interval and Interruption properties

	// " prepare for a new operation
	void reset() {
		synchronized(lock) {
			if(synchronizeEvents) {
				bindCurrentThread();
			}
			resetTimeoutStart();
			pendingRequest = null;
		}
	}
	
	// " start a new timeout period when a timeout is set
	void resetTimeoutStart() {
		resetIntervalStart();
		timeoutStart = timeout == 0 ? 0 : System.currentTimeMillis();
	}
	
	// " start a new interval when applicable
	void resetIntervalStart() {
		intervalStart = interval == 0 ? 0 : System.currentTimeMillis();
	}
	
	public void interrupt() throws AuthException {
		doInterrupt();
	}
	
	void doInterrupt() {
		synchronized(lock) {
			raise(new AuthException(301, "Interrupted."));
			NetUtil.notifyAll(lock);
		}
	}
	
	@Override
	public void onInterrupt(boolean yesno) {
		if(yesno && !interrupted) {
			doInterrupt();
		}
	}
	
	// " GuiAvailable setting
	@Override
	public void setGuiAvailable(boolean yn) throws AuthException {
		synchronized(lock) {
			guiAvailable = yn;
		}
	}
	
	@Override
	public boolean isGuiAvailable() {
		return guiAvailable;
	}
	
	// " restart the interval, and the timeout unless it is absolute
	public void onIntervalTick(int seconds) {
		resetIntervalStart();
		if(!absoluteTimeout && timeoutStart != 0) {
			resetTimeoutStart();
		}
	}
	
	// " wait briefly
	public void sleepBriefly() throws AuthException {
		waitMs(50);
	}
	
	// " wait base on the current timeout position
	void waitForTimeout() throws AuthException {
		int towait = 100;
		if(timeoutStart != 0) {
			towait = (int)(timeoutStart + (timeout * timeUnit) - System.currentTimeMillis());
		}
		waitMs(towait);
	}
	
	// " specific wait op; a negative time means the timeout has expired
	void waitMs(int tomsec) throws AuthException {
		synchronized(lock) {
			if(tomsec < 0) {
				throw new AuthException(201, "Timeout.");
			}
			checkState();
			if(guiAvailable) {
				GuiEventPump.pump(this);
			}
			if(tomsec > 0) {
				NetUtil.waitOn(lock, tomsec > 20 ? 20 : tomsec);
			}
			checkState();
		}
	}
	
	// " recordable helpers
	void openRecording() {
		closeRecording();
		if(recordFile.length() > 0) {
			try {
				recordStream = new FileOutputStream(recordFile, true);
			} catch(IOException iox) {
				throw new AuthException(303, "Error opening file specified by RecordToFile.");
			}
		}
		if(recorder != null) {
			recorder.reset();
		}
	}
	
	void closeRecording() {
		if(recordStream != null) {
			try {
				recordStream.close();
			} catch(IOException iox) {
			} finally {
				recordStream = null;
			}
		}
	}
	
	void recordBytes(byte[] praw) {
		if(recordStream != null) {
			try {
				recordStream.write(praw);
			} catch(IOException iox) {
				throw new AuthException(304, "Error writing recorded data to file.");
			}
		}
		if(recorder != null) {
			recorder.append(praw);
		}
	}
	
	// " record the data as an expect script line (0 = received, 1 = sent)
	void recordData(int rdir, byte[] praw, int rstart, int rlen) {
		if(((recordStream != null) || (recorder != null)) && (rlen > 0)) {
			byte[] prout = null;
			if((rstart != 0) || (rlen != praw.length)) {
				prout = CodecUtil.copyRange(praw, rstart, rlen);
			} else {
				prout = praw;
			}
			boolean isbin = !isCrLfOnly(prout);
			switch(rdir) {
				case 0:
					recordBytes(CodecUtil.toBytes("\r\nexpect -exact \""));
					recordEscaped(prout, isbin);
					recordBytes(CodecUtil.toBytes("\"\r\n"));
					break;
				case 1:
					recordBytes(isbin ? CodecUtil.toBytes("\r\nsend -binary \"") : CodecUtil.toBytes("\r\nsend -nonewline \""));
					recordEscaped(prout, isbin);
					recordBytes(CodecUtil.toBytes("\"\r\n"));
					break;
			}
		}
	}
	
	// " write an escaped copy of the input data
	void recordEscaped(byte[] praw, boolean isbin) {
		byte[] pchar = new byte[1];
		for(int pos = 0; pos < praw.length; pos++) {
			int value = praw[pos];
			char ch = (char)value;
			if((ch >= 32) && (ch <= 122)) {
				switch(ch) {
					case '\\':
					case '$':
					case '"':
					case '{':
					case '}':
					case '[':
					case ']':
						recordBytes(CodecUtil.toBytes("\\"));
						break;
				}
				pchar[0] = praw[pos];
				recordBytes(pchar);
			} else if(isbin || ((ch != '\n') && (ch != '\r'))) {
				// " escape value as octal
				recordBytes(CodecUtil.toBytes("\\" + ((value >> 6) & 7) + ((value >> 3) & 7) + (value & 7)));
			} else {
				pchar[0] = praw[pos];
				recordBytes(pchar);
			}
		}
	}
	
	// " true if every line break in the data is a cr/lf pair
	private boolean isCrLfOnly(byte[] prawb) {
		for(int pos = 0; pos < prawb.length; pos++) {
			if(prawb[pos] == '\r') {
				if(pos + 1 < prawb.length) {
					if(prawb[pos + 1] == '\n') {
						pos += 1;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else if(prawb[pos] == '\n') {
				return false;
			}
		}
		return true;
	}
}
