/*
 * Stand-in for the neurospeech wsclient library, which no package registry serves: a small SOAP 1.1
 * client. Each service client sets its relative path; the request is POSTed to the global base URL
 * plus that path with the SOAPAction header, and the reply is parsed with DOM.
 */
package com.neurospeech.wsclient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapWebService {
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

	private static String globalBaseUrl = "";

	private String url = "";
	private int connectionTimeout = 30000;

	public static void setGlobalBaseUrl(String baseUrl) {
		globalBaseUrl = baseUrl == null ? "" : baseUrl;
	}

	public static String getGlobalBaseUrl() {
		return globalBaseUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/** The address a call goes to: the global base URL plus this service's path. */
	public String getUrl() {
		if (url.startsWith("http://") || url.startsWith("https://"))
			return url;
		String base = globalBaseUrl.endsWith("/") && url.startsWith("/")
				? globalBaseUrl.substring(0, globalBaseUrl.length() - 1) : globalBaseUrl;
		return base + url;
	}

	public void setConnectionTimeout(int millis) {
		this.connectionTimeout = millis;
	}

	protected String getNamespaces() {
		return " xmlns:soap=\"" + SOAP + "\" ";
	}

	protected void appendNamespaces(Element header) {
		header.setAttribute("xmlns:soap", SOAP);
	}

	private static DocumentBuilder builder() throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder();
	}

	protected SoapRequest buildSoapRequest(String action) throws Exception {
		SoapRequest request = new SoapRequest();
		request.document = builder().newDocument();
		request.root = request.document.createElement("soap:Envelope");
		appendNamespaces(request.root);
		request.document.appendChild(request.root);
		request.action = action;
		return request;
	}

	public static String toXml(Document document) throws Exception {
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		t.transform(new DOMSource(document), new StreamResult(out));
		return out.toString("UTF-8");
	}

	protected SoapResponse getSoapResponse(SoapRequest request) throws Exception {
		Element body = request.document.createElement("soap:Body");
		if (request.method != null)
			body.appendChild(request.method);
		request.root.appendChild(body);
		// Serialize and parse again so that the prefixes the clients wrote resolve to namespaces.
		byte[] payload = toXml(request.document).getBytes("UTF-8");

		HttpURLConnection con = (HttpURLConnection) new URL(getUrl()).openConnection();
		con.setConnectTimeout(connectionTimeout);
		con.setReadTimeout(connectionTimeout);
		con.setDoOutput(true);
		con.setRequestMethod("POST");
		con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		con.setRequestProperty("SOAPAction", "\"" + request.action + "\"");
		try (OutputStream out = con.getOutputStream()) {
			out.write(payload);
		}
		int code = con.getResponseCode();
		InputStream in = code >= 400 ? con.getErrorStream() : con.getInputStream();
		if (in == null)
			throw new Exception("HTTP " + code + " from " + getUrl());
		byte[] reply;
		try {
			reply = in.readAllBytes();
		} finally {
			in.close();
			con.disconnect();
		}
		Document doc = builder().parse(new ByteArrayInputStream(reply));
		SoapResponse response = new SoapResponse();
		for (Node n = doc.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() != Node.ELEMENT_NODE)
				continue;
			if ("Header".equals(n.getLocalName()))
				response.header = (Element) n;
			else if ("Body".equals(n.getLocalName()))
				response.body = stripWhitespace((Element) n);
		}
		if (response.body == null)
			throw new Exception("No soap:Body in the reply from " + getUrl());
		Element fault = WSHelper.getElement(response.body, "Fault");
		if (fault != null)
			throw new Exception(String.valueOf(WSHelper.getString(fault, "faultstring", false)));
		if (code >= 400)
			throw new Exception("HTTP " + code + " from " + getUrl());
		return response;
	}

	/** Drops whitespace text between elements, so that the body's first child is its element. */
	private static Element stripWhitespace(Element e) {
		boolean hasElements = false;
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			hasElements |= n.getNodeType() == Node.ELEMENT_NODE;
		Node n = e.getFirstChild();
		while (n != null) {
			Node next = n.getNextSibling();
			if (hasElements && n.getNodeType() == Node.TEXT_NODE && n.getTextContent().trim().isEmpty())
				e.removeChild(n);
			else if (n.getNodeType() == Node.ELEMENT_NODE)
				stripWhitespace((Element) n);
			n = next;
		}
		return e;
	}
}
