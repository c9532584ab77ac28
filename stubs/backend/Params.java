/*
 * Stand-in for the app's backend server (no such server is reachable): what the app sent in one
 * SOAP call, the Params element of the operation. Children are matched by local name.
 */
package backend;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Params {
	private final Element element;

	Params(Element element) {
		this.element = element;
	}

	private Element child(String name) {
		if (element != null)
			for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
				if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getLocalName()))
					return (Element) n;
		return null;
	}

	/** The text of a field as sent (an unset field of the app arrives as "null"); null when absent. */
	public String str(String name) {
		Element e = child(name);
		return e == null ? null : e.getTextContent();
	}

	/** A number field; def when absent, empty or "null". */
	public int num(String name, int def) {
		String s = str(name);
		if (s == null || s.trim().isEmpty() || s.trim().equals("null"))
			return def;
		return (int) Double.parseDouble(s.trim());
	}

	public boolean bool(String name) {
		String s = str(name);
		return s != null && (s.trim().equalsIgnoreCase("true") || s.trim().equals("1"));
	}

	/** A sub-object; null when absent. */
	public Params get(String name) {
		Element e = child(name);
		return e == null ? null : new Params(e);
	}

	/** The items of a wrapped list field (<name><Item/><Item/></name>). */
	public List<Params> list(String name) {
		List<Params> items = new ArrayList<Params>();
		Element e = child(name);
		if (e != null)
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
				if (n.getNodeType() == Node.ELEMENT_NODE)
					items.add(new Params((Element) n));
		return items;
	}

	/** The repeated fields named name written inline (addChildArrayInline). */
	public List<Params> all(String name) {
		List<Params> items = new ArrayList<Params>();
		if (element != null)
			for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
				if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getLocalName()))
					items.add(new Params((Element) n));
		return items;
	}
}
