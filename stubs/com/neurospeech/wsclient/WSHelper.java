/*
 * Stand-in for the neurospeech wsclient library: builds request elements in a document and reads
 * reply elements. Child names are matched without their prefix.
 */
package com.neurospeech.wsclient;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WSHelper {
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	private final Document document;

	public WSHelper(Document document) {
		this.document = document;
	}

	public Element createElement(String name) {
		return document.createElement(name);
	}

	public void addChild(Element parent, String name, String value, boolean asAttribute) {
		if (asAttribute) {
			parent.setAttribute(name, value);
			return;
		}
		Element e = createElement(name);
		if (value != null)
			e.setTextContent(value);
		parent.appendChild(e);
	}

	public void addChildNode(Element parent, String name, String type, WSObject value) {
		Element e = createElement(name);
		if (value != null)
			value.fillXML(this, e);
		else
			e.setAttribute("xsi:nil", "true");
		parent.appendChild(e);
	}

	public void addChildArrayInline(Element parent, String name, String type, Vector<?> items) {
		for (Object item : items) {
			if (item instanceof WSObject)
				addChildNode(parent, name, type, (WSObject) item);
			else
				addChild(parent, name, item == null ? null : String.valueOf(item), false);
		}
	}

	private static String localName(Node n) {
		String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
		int colon = name.indexOf(':');
		return colon < 0 ? name : name.substring(colon + 1);
	}

	public static boolean isNull(Element e) {
		if (e == null)
			return true;
		String nil = e.getAttributeNS(XSI, "nil");
		if (nil == null || nil.isEmpty())
			nil = e.getAttribute("xsi:nil");
		return "true".equals(nil);
	}

	public static Element getElement(Element parent, String name) {
		if (parent == null)
			return null;
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n.getNodeType() == Node.ELEMENT_NODE && localName(n).equals(name))
				return (Element) n;
		return null;
	}

	public static NodeList getChildren(Element parent, String name) {
		final List<Node> found = new ArrayList<Node>();
		if (parent != null)
			for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
				if (n.getNodeType() == Node.ELEMENT_NODE && localName(n).equals(name))
					found.add(n);
		return new NodeList() {
			public Node item(int index) {
				return index < found.size() ? found.get(index) : null;
			}

			public int getLength() {
				return found.size();
			}
		};
	}

	public static String getString(Element parent, String name, boolean asAttribute) {
		if (parent == null)
			return null;
		if (asAttribute)
			return parent.hasAttribute(name) ? parent.getAttribute(name) : null;
		Element e = getElement(parent, name);
		if (isNull(e))
			return null;
		return e.getTextContent();
	}

	private static String number(Element parent, String name, boolean asAttribute) {
		String s = getString(parent, name, asAttribute);
		if (s == null)
			return null;
		s = s.trim();
		return s.isEmpty() || s.equals("null") ? null : s;
	}

	public static Integer getInteger(Element parent, String name, boolean asAttribute) {
		String s = number(parent, name, asAttribute);
		return s == null ? null : Integer.valueOf(s);
	}

	public static Boolean getBoolean(Element parent, String name, boolean asAttribute) {
		String s = number(parent, name, asAttribute);
		return s == null ? null : Boolean.valueOf(s.equalsIgnoreCase("true") || s.equals("1"));
	}

	public static Float getFloat(Element parent, String name, boolean asAttribute) {
		String s = number(parent, name, asAttribute);
		return s == null ? null : Float.valueOf(s);
	}

	public static Double getDouble(Element parent, String name, boolean asAttribute) {
		String s = number(parent, name, asAttribute);
		return s == null ? null : Double.valueOf(s);
	}
}
