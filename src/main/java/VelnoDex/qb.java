package VelnoDex;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

// Reads a WebDAV multistatus reply handed to it in pieces and reports each response to the client (pw):
// its properties (the 2xx ones join the client's property list), its XML, and, during a listing, a directory entry.
public class qb {

	private static final String DAV = "DAV:";

	private final pw owner;
	private final StringBuilder text = new StringBuilder();

	public qb(pw owner, Object settings) {
		this.owner = owner;
	}

	// Starts a new reply.
	public void a() {
		text.setLength(0);
	}

	// Takes the next piece of the reply.
	public void a(String piece) {
		text.append(piece);
	}

	// The reply is complete: parses it and reports it.
	public void eG() {
		// Only an XML reply is read; any other body (an iCalendar text, say) is left to the caller.
		if (!text.toString().trim().startsWith("<")) {
			text.setLength(0);
			return;
		}
		String xml = text.toString();
		text.setLength(0);
		Document doc;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (Exception ex) {
			owner.c(new rq(101, "Invalid XML response: " + ex.getMessage()));
			return;
		}
		String collection = null;
		for (Element response : children(doc.getDocumentElement(), "response")) {
			String href = text(first(response, "href"));
			if (collection == null) {
				collection = href;
			}
			StringBuilder props = new StringBuilder();
			long length = 0;
			String modified = "";
			String eTag = "";
			boolean dir = false;
			for (Element propstat : children(response, "propstat")) {
				String status = text(first(propstat, "status"));
				boolean ok = status.length() == 0 || status.matches("\\S+\\s+2\\d\\d.*");
				Element prop = first(propstat, "prop");
				if (prop == null) {
					continue;
				}
				props.append(write(prop));
				if (!ok) {
					continue;
				}
				for (Node n = prop.getFirstChild(); n != null; n = n.getNextSibling()) {
					if (!(n instanceof Element)) {
						continue;
					}
					Element p = (Element)n;
					String ns = ro.a(p.getNamespaceURI());
					String name = p.getLocalName();
					String value = p.getTextContent().trim();
					owner.a(new fm(ns, name, 0, ro.a(p.getPrefix()), value, ro.a(p.getAttributeNS("http://www.w3.org/XML/1998/namespace", "lang"))));
					if (DAV.equals(ns)) {
						if (name.equals("getcontentlength") && value.matches("\\d+")) {
							length = Long.parseLong(value);
						} else if (name.equals("getlastmodified")) {
							modified = value;
						} else if (name.equals("getetag")) {
							eTag = value;
						} else if (name.equals("resourcetype")) {
							dir = first(p, "collection") != null;
						}
					}
				}
			}
			owner.q(href, props.toString());
			if (owner.s) {
				String path = href.endsWith("/") ? href.substring(0, href.length() - 1) : href;
				String fileName = CodecUtil.urlDecode(path.substring(path.lastIndexOf('/') + 1));
				owner.a(collection, href, fileName, length, modified, eTag, dir);
			}
		}
	}

	private static java.util.List<Element> children(Element parent, String name) {
		java.util.List<Element> out = new java.util.ArrayList<>();
		for (Node n = (parent == null) ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && DAV.equals(n.getNamespaceURI()) && name.equals(n.getLocalName())) {
				out.add((Element)n);
			}
		}
		return out;
	}

	private static Element first(Element parent, String name) {
		java.util.List<Element> found = children(parent, name);
		return found.isEmpty() ? null : found.get(0);
	}

	private static String text(Element e) {
		return (e == null) ? "" : e.getTextContent().trim();
	}

	private static String write(Element e) {
		try {
			StringWriter out = new StringWriter();
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			t.transform(new DOMSource(e), new StreamResult(out));
			return out.toString();
		} catch (Exception ex) {
			return "";
		}
	}
}
