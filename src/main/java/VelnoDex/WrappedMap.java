// A typed map over a backing map of internal records whose subclasses name their converters wrapObject/unwrapObject.
package VelnoDex;

import java.util.Map;

public abstract class WrappedMap extends ConvertingMap {

	public WrappedMap(Map map, boolean readOnly) {
		super(map, readOnly);
	}

	protected abstract Object wrapObject(Object raw);

	protected abstract Object unwrapObject(Object wrapped);

	protected Object fromBacking(Object value) {
		return wrapObject(value);
	}

	protected Object toBacking(Object value) {
		return unwrapObject(value);
	}
}
