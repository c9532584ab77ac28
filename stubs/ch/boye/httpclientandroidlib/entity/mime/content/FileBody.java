/*
 * Stand-in for httpclientandroidlib's FileBody: Apache httpmime 4.5's FileBody (a file part,
 * application/octet-stream, named after the file) under the old package name.
 */
package ch.boye.httpclientandroidlib.entity.mime.content;

import java.io.File;

public class FileBody extends org.apache.http.entity.mime.content.FileBody {
	public FileBody(File file) {
		super(file);
	}
}
