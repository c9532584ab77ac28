/*
 * Stand-in for httpclientandroidlib (the repackaged Apache HttpClient for Android): the response of
 * HttpClient.execute. It carries only what the callers read, the status line and the body entity, as
 * the Apache httpcore types of the response that Apache HttpClient 4.5 really received.
 */
package ch.boye.httpclientandroidlib;

import org.apache.http.HttpEntity;
import org.apache.http.StatusLine;

public interface HttpResponse {
	StatusLine getStatusLine();

	HttpEntity getEntity();
}
