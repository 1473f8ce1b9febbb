package VelnoDex;

import java.util.Vector;

class HttpRequest
{
	// The parsed HTTP request: request line, cookies, query parameters, headers and body.
	// Cookies, query parameters and headers are stored as name/value pairs.
	private String      method   = "";
	private String      uri      = "";
	private String      path     = "";
	private String      version  = "";
	private Vector<String> cookies  = new Vector<String>();
	private Vector<String> query    = new Vector<String>();
	private Vector<String> headers  = new Vector<String>();
	private ByteStream inputBuffer = new ByteStream();

	public void reset()
	{
		// Reset properties
		method = "";
		uri = "";
		path = "";
		version = "";
		cookies.clear();
		query.clear();
		headers.clear();

		inputBuffer.clear();
	}

	public String getMethod()
	{
		return method;
	}

	public void setMethod(String value)
	{
		method = value;
	}
	public String getUri()
	{
		return uri;
	}
	public String getVersion()
	{
		return version;
	}
	public ByteStream getBuffer()
	{
		return inputBuffer;
	}
	public Vector<String> getQuery()
	{
		return query;
	}
	public Vector<String> getHeaders()
	{
		return headers;
	}
	public String getHeader(String key)
	{
		return findValue(headers, key);
	}

	public void addHeader(String key, String value)
	{
		headers.add(key);
		headers.add(value);
	}

	public void parseRequestLine(byte[] data, int length)
	{
		// Parse the request line, without its CRLF: method, URI and version
		String request = CodecUtil.bytesToString(data, 0, length);
		int loc = request.indexOf(" ");
		if (loc > 0)
		{
			method = request.substring(0, loc);
			request = request.substring(loc + 1);
			loc = request.indexOf(" ");
			if (loc > 0)
			{
				// Full request line found
				String target = request.substring(0, loc);
				uri = CodecUtil.urlDecode(target);
				String ver = request.substring(loc + 1);
				// The query is split before its names and values are decoded
				parseQuery(target);
				loc = uri.indexOf("?");
				path = loc >= 0 ? CodecUtil.substring(uri, 0, loc) : uri;
				version = ver;
			}
		}
	}

	public void parseCookies(String twoPartHeader)
	{
		// Cookies are separated by "; " and written as name=value
		String[] allvc = twoPartHeader.split("; ");
		for (int i = 0; i < allvc.length; i++)
		{
			// Each is a key = value, so split again and add to the collection
			String[] twop = CodecUtil.split(allvc[i], "=", true, false);
			if (twop.length == 2)
			{
				// This is valid nameValueKey
				cookies.add(twop[0]);
				cookies.add(twop[1]);
			}
		}
	}

	private void parseQuery(String uri)
	{
		String name = "", val = "";

		int loc = uri.indexOf("?");
		if (loc < 0)
			return;   // Nothing to do
		String data = uri.substring(loc + 1);

		// Process for the hash delimiter as well
		loc = data.indexOf("#");
		if (loc > 0)
			data = data.substring(0, loc);

		while (data.length() > 0)
		{
			loc = data.indexOf("&");
			String item = "";
			if (loc > 0)
			{
				// Found
				item = data.substring(0, loc);
				data = data.substring(loc + 1);
			}
			else
			{
				// This is the last one
				item = data;
				data  = "";
			}
			// Parse the item
			loc = item.indexOf("=");
			if (loc > 0)
			{
				// equal character found, so separate out into name and value
				name = CodecUtil.urlDecode(CodecUtil.trim(item.substring(0, loc), new char[] {}));
				val = CodecUtil.trim(item.substring(loc + 1), new char[] {});
				val = CodecUtil.urlDecode(val);
			}
			else
			{
				// No equals, so just a name
				name = CodecUtil.urlDecode(CodecUtil.trim(item, new char[] {}));
				val = "";
			}
			query.add(name);
			query.add(val);
		}
	}

	// Index of the name in a name/value collection, or -1
	public static int indexOfKey(Vector<String> coll, String key)
	{
		for (int i = 0; i < coll.size(); i += 2)
		{
			if (CodecUtil.equalsIgnoreCase(key, coll.get(i)))
				return i;
		}
		return -1;
	}
	// Value for the name in a name/value collection, or ""
	public static String findValue(Vector<String> coll, String key)
	{
		int loc = indexOfKey(coll, key);
		return loc >= 0 && loc + 1 < coll.size() ? coll.get(loc + 1) : "";
	}
}
