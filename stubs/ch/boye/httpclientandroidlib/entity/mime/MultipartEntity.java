/*
 * Stand-in for httpclientandroidlib's MultipartEntity: it is Apache httpmime 4.5's MultipartEntity
 * under the old package name, so addPart, writeTo, the content type and length are all Apache's.
 */
package ch.boye.httpclientandroidlib.entity.mime;

import java.nio.charset.Charset;

public class MultipartEntity extends org.apache.http.entity.mime.MultipartEntity {
	public MultipartEntity() {
		super();
	}

	public MultipartEntity(HttpMultipartMode mode) {
		super(mode.toApache());
	}

	public MultipartEntity(HttpMultipartMode mode, String boundary, Charset charset) {
		super(mode.toApache(), boundary, charset);
	}
}
