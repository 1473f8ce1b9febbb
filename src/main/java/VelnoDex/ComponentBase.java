// Base class of the library's components: their shared constants, lock, header codec and configuration entry.
package VelnoDex;

public abstract class ComponentBase {

	protected static final byte[] EMPTY_BYTES = new byte[0];
	protected static final byte[] CRLF = {'\r', '\n'};
	protected static final byte[] HEADER_END = {'\r', '\n', '\r', '\n'};

	/** Guards the component's busy state and the events it fires. */
	protected final Object syncLock = new Object();
	protected final HeaderCodec headerCodec = new HeaderCodec();

	protected ComponentBase() {
	}

	protected ComponentBase(Object internalParent) {
	}

	/** Reads or sets a setting; subclasses handle theirs and pass the rest here. */
	protected String config(ConfigProperty prop) throws AuthException {
		throw new AuthException(201, "Unknown configuration setting.");
	}
}
