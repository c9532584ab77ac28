/*
 * Stand-in for httpclientandroidlib's DefaultHttpClient: wraps a default Apache HttpClient 4.5
 * client, which sends the request; the Apache response is handed back behind this library's
 * HttpResponse (status line and entity only). No connection settings, cookies or closing beyond what
 * the Apache default client does by itself.
 */
package ch.boye.httpclientandroidlib.impl.client;

import ch.boye.httpclientandroidlib.HttpResponse;
import ch.boye.httpclientandroidlib.client.HttpClient;

import org.apache.http.HttpEntity;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.HttpClients;

import java.io.IOException;

public class DefaultHttpClient implements HttpClient {
	private final org.apache.http.client.HttpClient client = HttpClients.createDefault();

	public DefaultHttpClient() {
	}

	@Override
	public HttpResponse execute(HttpUriRequest request) throws IOException {
		final org.apache.http.HttpResponse response = client.execute(request);
		return new HttpResponse() {
			@Override
			public StatusLine getStatusLine() {
				return response.getStatusLine();
			}

			@Override
			public HttpEntity getEntity() {
				return response.getEntity();
			}
		};
	}
}
