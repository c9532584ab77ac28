/*
 * Stand-in for httpclientandroidlib's HttpMultipartMode: names the Apache httpmime 4.5 mode of the
 * same name, which MultipartEntity hands on.
 */
package ch.boye.httpclientandroidlib.entity.mime;

public enum HttpMultipartMode {
	BROWSER_COMPATIBLE;

	org.apache.http.entity.mime.HttpMultipartMode toApache() {
		return org.apache.http.entity.mime.HttpMultipartMode.valueOf(name());
	}
}
