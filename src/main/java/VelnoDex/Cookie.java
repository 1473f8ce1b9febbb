/*
 * Models an HTTP cookie. parse builds one from a header value through HeaderParameter: the first
 * parameter supplies the name and value, and expires, domain, path and the secure flag are looked
 * up among the remaining parameters. Parsed cookies are marked non-persistent, while the public
 * constructors fill missing fields with empty strings and mark the cookie persistent. After
 * construction only the name and value can change.
 */
package VelnoDex;

import java.util.Vector;

public class Cookie extends AttributeBase
{
	public static Cookie parse(String value)
	{
		Vector<HeaderParameter> xs = HeaderParameter.parse(value);
		// An empty parameter list gives null instead of a cookie.
		if (xs.size() > 0)
		{
			HeaderParameter p = xs.elementAt(0);
			String name = p.getName();
			String dataValue = p.getValue();
			String expires = HeaderParameter.getValueByName(xs, "expires");
			String domain = HeaderParameter.getValueByName(xs, "domain");
			String path = HeaderParameter.getValueByName(xs, "path");
			// Secure is a bare flag, so only whether its name appears is checked, not any value.
			boolean secure = HeaderParameter.containsName(xs, "secure");
			return new Cookie(name, dataValue, expires, domain, path, secure, false);
		}
		return null;
	}

	private String name;
	private String value;
	private String expires;
	private String domain;
	private String path;
	private boolean secure;

	private boolean persistent;

	public Cookie()
	{
		this("", "", "", "", "", false, true);
	}

	public Cookie(String name, String value)
	{
		this(name, value, "", "", "", false, true);
	}

	public Cookie(String name, String value, String expires, String domain, String path, boolean secure, boolean persistent)
	{
		super();
		this.name = name;
		this.value = value;
		this.expires = expires;
		this.domain = domain;
		this.path = path;
		this.secure = secure;
		this.persistent = persistent;
	}

	public String getName()
	{
		return this.name;
	}

	public String getValue()
	{
		return this.value;
	}

	public String getExpires()
	{
		return this.expires;
	}

	public String getDomain()
	{
		return this.domain;
	}

	public String getPath()
	{
		return this.path;
	}

	public boolean isSecure()
	{
		return this.secure;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public boolean isPersistent()
	{
		return this.persistent;
	}

	@Override
	public boolean equals(Object o)
	{		
		// A plain String argument is compared with the cookie name alone.
		if(o instanceof String) 
		{
			return this.name.equals(o);
		}
		
		if(o instanceof Cookie)
		{
			Cookie c = (Cookie)o;
			// The value is left out, so cookies with the same name, domain and path are equal even
			// when their values differ.
			return this.name.equals(c.name) && this.domain.equals(c.domain) && this.path.equals(c.path);
		}
		
		return super.equals(o);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode();
	}

	@Override
	public String toString()
	{		
		return this.name + "=" + this.value;
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{		
		return super.clone();
	}
}
