package VelnoDex;

import java.util.List;

// A ConvertingList whose converters carry short names: a(Object) wraps a stored item, b(Object) unwraps one; field a tells whether it is read-only.
public abstract class ahe extends ConvertingList {

	protected boolean a;

	public ahe(List list, boolean readOnly) {
		super(list, readOnly);
		this.a = readOnly;
	}

	protected abstract Object a(Object o);

	protected abstract Object b(Object o);

	@Override
	protected Object fromBacking(Object o) {
		return a(o);
	}

	@Override
	protected Object toBacking(Object o) {
		return b(o);
	}
}
