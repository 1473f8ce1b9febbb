// A list that converts its natively stored items to the public wrapper types and back.
package VelnoDex;

import java.util.List;

public abstract class NativeList extends ConvertingList {

	public NativeList(List source, boolean readOnly) {
		super(source, readOnly);
	}
}
