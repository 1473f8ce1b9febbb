package VelnoDex;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

// An XML document navigated by path: "/a/b" takes the first child element named b (local name), "/[n]" the n-th child element (1-based).
public class XmlDocument implements IcsSource {

	private Document doc;
	private Element current;

	public void load(String xml) throws AuthException {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
			current = doc.getDocumentElement();
		} catch (Exception ex) {
			throw new AuthException(ex, 101, "Invalid XML: " + AuthException.describe(ex));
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

	public String getText() {
		return (current == null) ? "" : current.getTextContent();
	}

	public String getParam(String name) {
		return (current == null) ? "" : current.getAttribute(name);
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
