/*
 * Stand-in for the app's backend server (no such server is reachable): a minimal reader of a
 * multipart/form-data body, enough for the app's uploads.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Multipart {
	private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
	private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

	static class Part {
		String name;
		/** null for a plain field. */
		String fileName;
		byte[] data;

		String text() {
			return new String(data, StandardCharsets.UTF_8);
		}
	}

	static List<Part> parse(String contentType, byte[] body) {
		List<Part> parts = new ArrayList<Part>();
		int b = contentType == null ? -1 : contentType.indexOf("boundary=");
		if (b < 0)
			return parts;
		String boundary = contentType.substring(b + 9).split(";")[0].trim();
		if (boundary.startsWith("\""))
			boundary = boundary.substring(1, boundary.length() - 1);
		byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);

		int pos = indexOf(body, delimiter, 0);
		while (pos >= 0) {
			pos += delimiter.length;
			if (pos + 1 >= body.length || (body[pos] == '-' && body[pos + 1] == '-'))
				break;
			int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
			int end = headersEnd < 0 ? -1 : indexOf(body, next, headersEnd + 4);
			if (end < 0)
				break;
			String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
			Part part = new Part();
			for (String line : headers.split("\r\n")) {
				if (!line.toLowerCase().startsWith("content-disposition:"))
					continue;
				Matcher m = NAME.matcher(line);
				if (m.find())
					part.name = m.group(1);
				m = FILENAME.matcher(line);
				if (m.find())
					part.fileName = m.group(1);
			}
			part.data = Arrays.copyOfRange(body, headersEnd + 4, end);
			parts.add(part);
			pos = end + 2;
		}
		return parts;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer: for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++)
				if (data[i + j] != pattern[j])
					continue outer;
			return i;
		}
		return -1;
	}
}
