/*
 * Stand-in for the app's backend server (no such server is reachable): one stored record, its
 * fields by name in the order they were set (members, notices, and later companies, posts …).
 */
package backend;

import java.util.LinkedHashMap;

public class Row extends LinkedHashMap<String, String> {

	public Row set(String field, Object value) {
		put(field, value == null ? null : String.valueOf(value));
		return this;
	}

	public String str(String field) {
		return get(field);
	}

	/** A number field; def when absent, empty or "null". */
	public int num(String field, int def) {
		String s = get(field);
		if (s == null || s.trim().isEmpty() || s.trim().equals("null"))
			return def;
		return Integer.parseInt(s.trim());
	}
}
