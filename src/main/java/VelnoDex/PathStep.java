/*
 * Classifies one path step. A string starting with '[' and containing ']' is an index; otherwise
 * it is a key when preferKeys is set, or else type 2, which neither isIndex nor isKey reports.
 */
package VelnoDex;

class PathStep extends AttributeBase
{
	private String path = "";
	private int type = 5;

	public PathStep(String path, boolean preferKeys)
	{
		this.path = path;
		type = classify(path, preferKeys);
	}

	public String getPath()
	{
		return path;
	}

	public boolean isIndex()
	{
		return type == 1;
	}

	public boolean isKey()
	{
		return type == 0;
	}

	private static int classify(String s, boolean preferKeys)
	{
		// A bracketed step such as [0] is an index.
		if (!CodecUtil.isNullOrEmpty(s) && s.charAt(0) == '[' && s.indexOf(']') > 0)
		{
			return 1;
		}
		else if (preferKeys)
		{
			return 0;
		}

		return 2;
	}
}
