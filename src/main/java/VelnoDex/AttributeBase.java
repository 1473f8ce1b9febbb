// Cloneable base of the library's small value classes (cookies, name/value pairs, path nodes, records).
package VelnoDex;

public class AttributeBase implements Cloneable {

	public static final byte[] EMPTY_BYTES = BaseConfig.EMPTY_BYTES;

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
