// One element of a parsed JSON document: the path tree's node under the name the public JSONElement uses.
package VelnoDex;

public class NativeJSONElement extends PathNode {
}
