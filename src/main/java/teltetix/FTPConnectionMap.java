/*
 * Maps keys to FTPConnection wrappers over stored FTPConnectionData, with wrap and unwrap, and
 * their untyped forms, converting between them; item casts a lookup to FTPConnection.
 */
package teltetix;

import VelnoDex.FTPConnectionData;
import VelnoDex.WrappedMap;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public final class FTPConnectionMap extends WrappedMap implements Cloneable {


    FTPConnectionMap(Map map, boolean readOnly) {
        super(map, readOnly);
    }

    protected FTPConnection wrap(FTPConnectionData delegate) {
        return new FTPConnection(delegate);
    }

    protected FTPConnectionData unwrap(FTPConnection tobj) {
        return tobj.getDelegate();
    }

    public FTPConnection item(Object key) {
        return (FTPConnection) get(key);
    }

  
    public Object clone()
            throws CloneNotSupportedException {
        Hashtable newDelegate = new Hashtable();
        Iterator keys = keySet().iterator();
        while (keys.hasNext()) {
            Object key = keys.next();
            // Each key is copied unchanged into a new Hashtable, paired with a clone of its
            // connection data, not the original object.
            newDelegate.put(key, unwrap(item(key)).clone());
        }
        // The copy keeps the read-only flag.
        return new FTPConnectionMap(newDelegate, readOnly);
    }



    protected Object unwrapObject(Object wrapped) {
        return unwrap((FTPConnection) wrapped);
    }

    protected Object wrapObject(Object raw) {
        return wrap((FTPConnectionData) raw);
    }


}
