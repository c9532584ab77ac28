/*
 * Stand-in for httpclientandroidlib's DefaultHttpClient: wraps a default Apache HttpClient 4.5
 * client, which sends the request; the Apache response is handed back behind this library's
 * HttpResponse (status line and entity only). No connection settings, cookies or closing beyond what
 * the Apache default client does by itself. Plain HTTP only: on the Android host the platform's older
 * org.apache.http classes stand in for the SSL ones the default client would set up.
 */
package ch.boye.httpclientandroidlib.impl.client;

import ch.boye.httpclientandroidlib.HttpResponse;
import ch.boye.httpclientandroidlib.client.HttpClient;

import org.apache.http.HttpEntity;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;

import java.io.IOException;

public class DefaultHttpClient implements HttpClient {
	private final org.apache.http.client.HttpClient client = HttpClients.custom()
			.setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory> create()
					.register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
			.build();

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
