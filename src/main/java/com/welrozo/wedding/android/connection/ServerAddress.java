package com.welrozo.wedding.android.connection;

/**
 * <pre>
 * 서버 주소 설정: 시스템 속성 wedding.server (예: http://127.0.0.1:18080)가 있으면
 * 주소의 scheme+host(+port)를 그 값으로 바꾼다. 없으면 코드의 주소를 그대로 쓴다.
 * </pre>
 */
public class ServerAddress {

	public static String of(String url)
	{
		String server = System.getProperty("wedding.server");
		if(server == null || server.equals("") || url == null)
			return url;

		if(server.endsWith("/"))
			server = server.substring(0, server.length() - 1);

		int host = url.indexOf("://");
		int path = url.indexOf('/', host < 0 ? 0 : host + 3);

		return server + (path < 0 ? "" : url.substring(path));
	}
}
