// A list of objects: the HTTP/2 session's inbound and outbound frame queues.
package VelnoDex;

import java.util.ArrayList;

class ObjectList extends ArrayList<Object> {
}
