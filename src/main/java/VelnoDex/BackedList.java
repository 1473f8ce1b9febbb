// A typed list over a backing list of the library's internal values; the ConvertingList under its other name.
package VelnoDex;

import java.util.List;

public abstract class BackedList extends ConvertingList {

	public BackedList(List items, boolean readOnly) {
		super(items, readOnly);
	}
}
