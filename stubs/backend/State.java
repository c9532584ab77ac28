/*
 * Stand-in for the app's backend server (no such server is reachable): everything the server
 * keeps, in memory and shared by all services. Records live in tables named by kind ("member",
 * "notice", …); the seed file fills the tables that no screen can create. Files are kept by
 * f_type and name.
 */
package backend;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class State {
	private final Map<String, List<Row>> tables = new HashMap<String, List<Row>>();
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();
	private int seq = 1000;

	public synchronized List<Row> table(String kind) {
		List<Row> rows = tables.get(kind);
		if (rows == null)
			tables.put(kind, rows = new ArrayList<Row>());
		return rows;
	}

	/** The first row of kind whose field equals value; null when none. */
	public synchronized Row find(String kind, String field, String value) {
		for (Row r : table(kind))
			if (value != null && value.equals(r.get(field)))
				return r;
		return null;
	}

	public synchronized List<Row> where(String kind, String field, String value) {
		List<Row> found = new ArrayList<Row>();
		for (Row r : table(kind))
			if (value != null && value.equals(r.get(field)))
				found.add(r);
		return found;
	}

	public synchronized Row insert(String kind, Row row) {
		table(kind).add(row);
		return row;
	}

	public synchronized boolean delete(String kind, String field, String value) {
		return table(kind).removeIf(r -> value != null && value.equals(r.get(field)));
	}

	/** A new key, unique across all tables. */
	public synchronized int nextSeq() {
		return ++seq;
	}

	public synchronized byte[] file(String fType, String name) {
		return files.get(fType + "/" + name);
	}

	public synchronized void putFile(String fType, String name, byte[] data) {
		files.put(fType + "/" + name, data);
	}

	public synchronized boolean deleteFile(String fType, String name) {
		return files.remove(fType + "/" + name) != null;
	}

	/**
	 * Seed rows, one a line: kind, then FIELD=value columns, tab-separated. In values \t, \n and \\
	 * stand for a tab, a line break and a backslash. Blank lines and lines starting with # are
	 * skipped. Each row is added to the table named by its kind.
	 */
	public synchronized void loadSeed(InputStream in) throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		String line;
		while ((line = reader.readLine()) != null) {
			if (line.trim().isEmpty() || line.startsWith("#"))
				continue;
			String[] cols = line.split("\t");
			Row row = new Row();
			for (int i = 1; i < cols.length; i++) {
				int eq = cols[i].indexOf('=');
				if (eq > 0)
					row.set(cols[i].substring(0, eq), unescape(cols[i].substring(eq + 1)));
			}
			insert(cols[0].trim(), row);
		}
	}

	private static String unescape(String s) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' && i + 1 < s.length()) {
				char n = s.charAt(++i);
				out.append(n == 't' ? '\t' : n == 'n' ? '\n' : n);
			} else
				out.append(c);
		}
		return out.toString();
	}
}
