package teltetix;

import VelnoDex.ConvertingMap;
import VelnoDex.UserInfoImpl;

import java.util.Hashtable;
import java.util.Map;

/**
 * A convenient view of a Map of XMPPUserInfo 
 * objects as a Map.
 */
@SuppressWarnings("unchecked")
public final class XMPPUserInfoMap extends ConvertingMap
    implements Cloneable
{

    XMPPUserInfoMap(Map delegate, boolean readOnly)
    {
        super(delegate, readOnly);
    }

    protected XMPPUserInfo wrapInfo(UserInfoImpl info)
    {
        return new XMPPUserInfo(info);
    }
    protected UserInfoImpl unwrapInfo(XMPPUserInfo info)
    {
        return info.getDelegate();
    }

    /**
     * Returns the XMPPUserInfo in the map corresponding to the user ID.
     * This is a more natural type-safe equivalent to {@link #get(Object)}.
     * @param key an XMPP User ID.
     * @return An XMPPUserInfo object, or null if the User ID does not 
     * exist in this map.
     */
    public XMPPUserInfo item(Object key)
    {
        return (XMPPUserInfo) get(key);
    }

    /**
     * Creates a deep copy of this map.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        Hashtable copy = new Hashtable();
        for (Object key : keySet())
        {
            copy.put(key, unwrapInfo((XMPPUserInfo) get(key)).clone());
        }
        return new XMPPUserInfoMap(copy, readOnly);
    }

    @Override
    protected Object toBacking(Object x)
    {
        return unwrapInfo((XMPPUserInfo) x);
    }
    @Override
    protected Object fromBacking(Object x)
    {
        return wrapInfo((UserInfoImpl) x);
    }
}
