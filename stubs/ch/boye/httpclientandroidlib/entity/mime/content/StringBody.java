/*
 * Stand-in for httpclientandroidlib's StringBody: Apache httpmime 4.5's StringBody (a text/plain
 * part) under the old package name.
 */
package ch.boye.httpclientandroidlib.entity.mime.content;

import java.io.UnsupportedEncodingException;

public class StringBody extends org.apache.http.entity.mime.content.StringBody {
	public StringBody(String text) throws UnsupportedEncodingException {
		super(text);
	}
}
