package VelnoDex;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

// An XML document navigated by path: "/a/b" takes the first child element named b (local name), "/b[n]" the n-th one, "/[n]" the n-th child element of any name (1-based).
public class XmlDocument implements IcsSource {

	private Document doc;
	private Element current;
	private String source = "";
	private boolean trim;
	private boolean lenient;

	public XmlDocument() {
	}

	public XmlDocument(Object listener, Object owner) {
	}

	public void load(String xml) throws AuthException {
		try {
			doc = parse(xml);
		} catch (Exception ex) {
			// Lenient loading retries with each '&' that starts no entity written as "&amp;".
			try {
				if (!lenient) {
					throw ex;
				}
				doc = parse(xml.replaceAll("&(?![a-zA-Z]+;|#[0-9]+;|#x[0-9a-fA-F]+;)", "&amp;"));
			} catch (Exception ex2) {
				throw new AuthException(ex, 101, "Invalid XML: " + AuthException.describe(ex));
			}
		}
		source = xml;
		current = doc.getDocumentElement();
	}

	private static Document parse(String xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	// Forgets the loaded document.
	public void reset() {
		doc = null;
		current = null;
		source = "";
	}

	// Whether getText trims white space from the text it returns.
	public void setTrimWhitespace(boolean value) {
		trim = value;
	}

	public void setLenient(boolean value) {
		lenient = value;
	}

	// The XML text last loaded.
	public String getSource() {
		return source;
	}

	// The elements under the current node in document order, each with its local name, text and
	// level (0 for a child, 1 for a grandchild, ...).
	public java.util.Vector getChildren() {
		java.util.Vector children = new java.util.Vector();
		addChildren(children, current, 0);
		return children;
	}

	private void addChildren(java.util.Vector out, Node parent, int level) {
		for (Node n = (parent == null) ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				String text = n.getTextContent();
				out.add(new XmlEntry(localName(n), trim ? text.trim() : text, level));
				addChildren(out, n, level + 1);
			}
		}
	}

	public void seek(String path) throws AuthException {
		if (doc == null) {
			throw new AuthException(102, "No XML loaded.");
		}
		Element node = null;
		for (String step : CodecUtil.split(path, "/", true, false)) {
			Element next = null;
			if (node == null) {
				Element root = doc.getDocumentElement();
				next = (step.startsWith("[") || step.equals(localName(root))) ? root : null;
				if (next != null && step.startsWith("[") && !step.equals("[1]")) {
					next = null;
				}
			} else if (step.startsWith("[") && step.endsWith("]")) {
				int pos;
				try {
					pos = Integer.parseInt(step.substring(1, step.length() - 1));
				} catch (NumberFormatException ex) {
					pos = 0;
				}
				next = child(node, null, pos);
			} else if (step.endsWith("]") && step.indexOf('[') > 0) {
				int open = step.indexOf('[');
				int pos;
				try {
					pos = Integer.parseInt(step.substring(open + 1, step.length() - 1));
				} catch (NumberFormatException ex) {
					pos = 0;
				}
				next = child(node, step.substring(0, open), pos);
			} else {
				next = child(node, step, 1);
			}
			if (next == null) {
				throw new AuthException(103, "XML node not found: " + path);
			}
			node = next;
		}
		current = (node == null) ? doc.getDocumentElement() : node;
	}

	public void select(String path) throws AuthException {
		seek(path);
	}

	// Whether a node is at the path; the current node stays as it was.
	public boolean exists(String path) {
		Element saved = current;
		try {
			seek(path);
			return true;
		} catch (AuthException ex) {
			return false;
		} finally {
			current = saved;
		}
	}

	// The local name of the current node.
	public String getName() {
		return (current == null) ? "" : localName(current);
	}

	public int getChildCount() {
		int count = 0;
		for (Node n = (current == null) ? null : current.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				count++;
			}
		}
		return count;
	}

	public String getAttribute(String name) {
		return getParam(name);
	}

	public int getAttributeCount() {
		return (current == null) ? 0 : current.getAttributes().getLength();
	}

	public String getAttributeName(int index) {
		return current.getAttributes().item(index).getNodeName();
	}

	public String getAttributeValue(int index) {
		return current.getAttributes().item(index).getNodeValue();
	}

	public String getText() {
		String text = (current == null) ? "" : current.getTextContent();
		return trim ? text.trim() : text;
	}

	public String getParam(String name) {
		return (current == null) ? "" : current.getAttribute(name);
	}

	// The node the last seek reached (the root after load); null before a load.
	protected Element node() {
		return current;
	}

	// The pos-th (1-based) child element, of any name when name is null.
	private static Element child(Element parent, String name, int pos) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (name == null || name.equals(localName(n))) && --pos == 0) {
				return (Element)n;
			}
		}
		return null;
	}

	private static String localName(Node n) {
		return (n.getLocalName() != null) ? n.getLocalName() : n.getNodeName();
	}
}
