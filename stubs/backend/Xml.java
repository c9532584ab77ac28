/*
 * Stand-in for the app's backend server (no such server is reachable): the reply builder. An Xml
 * is an ordered list of child elements, each a text value or a nested Xml; it is written inside
 * <OpResult> exactly in the shapes the app's Response classes read (child names, ArrayOf lists).
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Xml {
	private final List<String> names = new ArrayList<String>();
	private final List<Object> values = new ArrayList<Object>();

	/** Adds a child element: text for a plain value, nested elements for an Xml; null is left out. */
	public Xml put(String name, Object value) {
		if (value != null) {
			names.add(name);
			values.add(value);
		}
		return this;
	}

	/** Copies the named fields of a row (every field when none is named). */
	public Xml putAll(Map<String, String> row, String... fields) {
		if (fields.length == 0)
			for (Map.Entry<String, String> e : row.entrySet())
				put(e.getKey(), e.getValue());
		for (String f : fields)
			put(f, row.get(f));
		return this;
	}

	/** An ArrayOf* list: <name><itemName>…</itemName><itemName>…</itemName></name>. */
	public Xml list(String name, String itemName, Iterable<Xml> items) {
		Xml array = new Xml();
		for (Xml item : items)
			array.put(itemName, item);
		return put(name, array);
	}

	void write(StringBuilder out) {
		for (int i = 0; i < names.size(); i++) {
			out.append('<').append(names.get(i)).append('>');
			Object v = values.get(i);
			if (v instanceof Xml)
				((Xml) v).write(out);
			else
				out.append(escape(String.valueOf(v)));
			out.append("</").append(names.get(i)).append('>');
		}
	}

	static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
