/*
 * Stand-in for httpclientandroidlib's HttpClient interface: executes a request and answers the
 * response. The only implementation here (impl.client.DefaultHttpClient) hands the work on to
 * Apache HttpClient 4.5.
 */
package ch.boye.httpclientandroidlib.client;

import ch.boye.httpclientandroidlib.HttpResponse;

import org.apache.http.client.methods.HttpUriRequest;

import java.io.IOException;

public interface HttpClient {
	HttpResponse execute(HttpUriRequest request) throws IOException;
}
