package VelnoDex;

import java.io.StringWriter;
import java.util.Vector;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

// The XML document (XmlDocument) under the short names the WebDAV client reads its responses with.
public class qn extends XmlDocument {

	public qn(Object owner, Object settings) {
	}

	// Forgets the loaded document.
	public void w() {
		reset();
	}

	// Whether text values are trimmed.
	public void r(boolean trimText) {
		setTrimWhitespace(trimText);
	}

	public void k(String xml) {
		load(xml);
	}

	public void a(String xml, boolean trimText) {
		setTrimWhitespace(trimText);
		load(xml);
	}

	public boolean s(String path) {
		return exists(path);
	}

	public void u(String path) {
		seek(path);
	}

	// Local name of the current element.
	public String M() {
		return getName();
	}

	// Name of the current element as written, with its prefix.
	public String L() {
		return (node() == null) ? "" : node().getTagName();
	}

	public String R() {
		return getText();
	}

	public int P() {
		return getChildCount();
	}

	// The child elements of the current element.
	public Vector z() {
		Vector children = new Vector();
		for (Object entry : getChildren()) {
			if (((XmlEntry)entry).getLevel() == 0)
				children.add(new ij(((XmlEntry)entry).getName(), ((XmlEntry)entry).getValue()));
		}
		return children;
	}

	// Name of the parent of the current element, "" at the root.
	public String O() {
		Node parent = (node() == null) ? null : node().getParentNode();
		return (parent instanceof Element) ? ((Element)parent).getTagName() : "";
	}

	// Path of the current element from the root, each step as name[n].
	public String S() {
		StringBuilder path = new StringBuilder();
		for (Node n = node(); n instanceof Element; n = n.getParentNode()) {
			int pos = 1;
			for (Node s = n.getPreviousSibling(); s != null; s = s.getPreviousSibling()) {
				if (s instanceof Element && s.getNodeName().equals(n.getNodeName())) {
					pos++;
				}
			}
			String step = ((Element)n).getLocalName() == null ? n.getNodeName() : n.getLocalName();
			path.insert(0, "/" + step + (n.getParentNode() instanceof Element ? "[" + pos + "]" : ""));
		}
		return path.toString();
	}

	// The current element and its content as XML text.
	public String J() {
		if (node() == null) {
			return "";
		}
		try {
			StringWriter out = new StringWriter();
			javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			t.transform(new DOMSource(node()), new StreamResult(out));
			return out.toString();
		} catch (Exception ex) {
			throw new rq(101, "Cannot write XML: " + ex.getMessage());
		}
	}
}
