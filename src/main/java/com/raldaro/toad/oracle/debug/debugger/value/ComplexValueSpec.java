/*
 * Holds a named, typed value built from a list of child value specs, so nested values form a tree
 * whose leaves are PrimitiveValueSpec.
 */
package com.raldaro.toad.oracle.debug.debugger.value;

import java.util.ArrayList;
import java.util.List;

public class ComplexValueSpec extends ValueSpec {
	private List<ValueSpec> value;

	public ComplexValueSpec(String name, String type, List<ValueSpec> value) {
		super(name, type);
		this.value = value;
	}

	/**
	 * The three-argument form keeps the caller's list reference, while this form starts with a new
	 * empty, mutable list.
	 */
	public ComplexValueSpec(String name, String type) {
		super(name, type);
		this.value = new ArrayList<ValueSpec>();
	}

	/**
	 * Returns the stored list itself, so callers add children by changing it.
	 */
	public List<ValueSpec> getValue() {
		return this.value;
	}
}
