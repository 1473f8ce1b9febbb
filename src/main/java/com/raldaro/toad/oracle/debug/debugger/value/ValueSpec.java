/*
 * Base value spec: a name and a type, shared by both primitive and complex specs.
 */
package com.raldaro.toad.oracle.debug.debugger.value;

public class ValueSpec {
	private String name;
	private String type;

	public ValueSpec(String name, String type) {
		this.name = name;
		this.type = type;
	}
}
