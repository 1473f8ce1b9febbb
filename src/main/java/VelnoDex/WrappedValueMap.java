package VelnoDex;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

// A ConvertingMap whose subclasses name their converters wrapValue(Object)/unwrapValue(Object); it hands every call to a ConvertingMap over the backing map.
public abstract class WrappedValueMap extends AbstractMap<Object,Object> {

	protected boolean readOnly;
	private final ConvertingMap<Object,Object> map;

	public WrappedValueMap(Map backing, boolean readOnly) {
		this.readOnly = readOnly;
		this.map = new ConvertingMap<Object,Object>(backing, readOnly) {
			protected Object fromBacking(Object value) {
				return WrappedValueMap.this.wrapValue(value);
			}
			protected Object toBacking(Object value) {
				return WrappedValueMap.this.unwrapValue(value);
			}
		};
	}

	protected abstract Object wrapValue(Object o);

	protected abstract Object unwrapValue(Object o);

	@Override
	public Set<Entry<Object,Object>> entrySet() {
		return map.entrySet();
	}

	@Override
	public Object get(Object key) {
		return map.get(key);
	}

	@Override
	public Object put(Object key, Object value) {
		return map.put(key, value);
	}

	@Override
	public Object remove(Object key) {
		return map.remove(key);
	}

	@Override
	public boolean containsKey(Object key) {
		return map.containsKey(key);
	}

	@Override
	public boolean containsValue(Object value) {
		return map.containsValue(value);
	}

	@Override
	public void clear() {
		map.clear();
	}

	@Override
	public int size() {
		return map.size();
	}

	@Override
	public Set<Object> keySet() {
		return map.keySet();
	}
}
