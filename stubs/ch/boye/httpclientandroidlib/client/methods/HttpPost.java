/*
 * Stand-in for httpclientandroidlib's HttpPost: it is Apache HttpClient 4.5's HttpPost under the old
 * package name (setEntity, setHeader, addHeader all come from Apache).
 */
package ch.boye.httpclientandroidlib.client.methods;

public class HttpPost extends org.apache.http.client.methods.HttpPost {
	public HttpPost(String uri) {
		super(uri);
	}
}
