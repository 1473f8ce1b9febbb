/*
 * Wraps a NativeJSONElement handle and reads the element's type, name and value from it. The
 * public constructor creates a new native element, while package code wraps an existing one and
 * gets it back through getHandle. clone wraps a clone of the handle, not the same handle.
 */
package teltetix;

import VelnoDex.NativeJSONElement;

public class JSONElement implements Cloneable {

	public static final int etObject = 0;
	public static final int etArray = 1;
	public static final int etString = 2;
	public static final int etNumber = 3;
	public static final int etBool = 4;
	public static final int etNull = 5;

    private NativeJSONElement handle = null;

    public JSONElement() {
        handle = new NativeJSONElement();
    }
    
    JSONElement(NativeJSONElement handle) {
    	this.handle = handle;
    }

    NativeJSONElement getHandle() {
    	return handle;
    }

    public int getElementType() {
        return handle.getRankValue();
    }
    public String getName() {
        return handle.getName();
    }
    public String getXText() {
        return handle.getValue();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
    	return new JSONElement((NativeJSONElement) handle.clone());
    }
}
