// A list of strings.
package VelnoDex;

import java.util.ArrayList;

public class StringList extends ArrayList<String> {
}
