// A typed list over a backing list of internal records whose subclasses name their converters wrapObject/unwrapObject.
package VelnoDex;

import java.util.List;

public abstract class WrappedList extends ConvertingList {

	public WrappedList(List list, boolean readOnly) {
		super(list, readOnly);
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
