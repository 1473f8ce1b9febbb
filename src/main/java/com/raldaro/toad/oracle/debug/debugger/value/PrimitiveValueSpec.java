/*
 * Leaf value spec: a name and type plus the value kept as a string.
 */
package com.raldaro.toad.oracle.debug.debugger.value;

public class PrimitiveValueSpec extends ValueSpec {
	private String value;

	public PrimitiveValueSpec(String name, String type, String value) {
		super(name, type);
		this.value = value;
	}
}
