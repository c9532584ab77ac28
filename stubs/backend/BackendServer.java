/*
 * Stand-in for the app's backend server (no such server is reachable): a small working server,
 * in memory, on 127.0.0.1. It answers service_info.txt, the SOAP services (<name>.asmx, one
 * SoapService each, registered in the constructor) and the file server, from a State seeded
 * with seed.tsv. Run it alone with `java backend.BackendServer [port]` (default 18080).
 */
package backend;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class BackendServer {
	interface Route {
		void handle(HttpExchange ex) throws Exception;
	}

	private final State state = new State();
	private final Map<String, SoapService> services = new HashMap<String, SoapService>();
	private final Map<String, Route> routes = new HashMap<String, Route>();
	private final FileService files = new FileService(state);
	private final HttpServer http;

	private BackendServer(int port) throws IOException {
		services.put("/account.asmx", new AccountService(state));
		services.put("/1472_Notify.asmx", new NotifyService(state));
		services.put("/main_service.asmx", new MainService(state));
		services.put("/CafeManager.asmx", new CafeService(state));
		services.put("/world.asmx", new WorldService(state));
		services.put("/echo_service.asmx", new EchoService(state));
		services.put("/univ_info.asmx", new UnivService(state));
		services.put("/diary_service.asmx", new DiaryService(state));
		services.put("/1472_QNA.asmx", new QnaService(state));

		routes.put("/esi/service_info.txt", this::serviceInfo);
		routes.put("/file_download.ashx", files::download);
		routes.put("/file_delete.ashx", files::delete);
		routes.put("/file_upload.ashx", files::upload);
		routes.put("/m_bbs_move_file_upload.go", files::movieUpload);
		routes.put("/maps/api/geocode/json", new GeocodeService(state)::handle);
		BlogPages blog = new BlogPages(state);
		routes.put("/blog/company.go", blog::company);
		routes.put("/blog/blog.go", blog::blog);
		routes.put("/m/zerowedding.go", blog::zeroWedding);
		routes.put("/cafe_notice/mento_reg.html", blog::mentoReg);

		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
	}

	/** Starts a server on port (0 = a free port) with a fresh state loaded from seed.tsv. */
	public static BackendServer start(int port) {
		try {
			BackendServer server = new BackendServer(port);
			try (InputStream seed = BackendServer.class.getResourceAsStream("seed.tsv")) {
				if (seed != null)
					server.state.loadSeed(seed);
				else
					System.err.println("backend: seed.tsv not on the class path");
			}
			server.http.start();
			return server;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public State state() {
		return state;
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] args) {
		BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
		System.out.println(server.baseUrl());
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			SoapService service = services.get(path);
			if (service != null)
				soap(ex, service);
			else if (routes.containsKey(path))
				routes.get(path).handle(ex);
			else if (path.endsWith(".asmx"))
				fault(ex, "soap:Client", "Unknown service " + path);
			else if (path.startsWith("/self_movie/"))
				files.movie(ex);
			else
				reply(ex, 404, "text/plain", "not found: " + path);
		} catch (Exception e) {
			e.printStackTrace();
			reply(ex, 500, "text/plain", String.valueOf(e));
		} finally {
			ex.close();
		}
	}

	/** Which web and file server serves an id: every id here ("~~" sorts after any id prefix). */
	private void serviceInfo(HttpExchange ex) throws IOException {
		String alias = "[{\"id\":\"~~\",\"url\":\"" + baseUrl() + "\"}]";
		reply(ex, 200, "text/plain; charset=utf-8", "{\"web_service\":" + alias + ",\"file_service\":" + alias + "}");
	}

	private void soap(HttpExchange ex, SoapService service) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Element envelope = f.newDocumentBuilder().parse(new ByteArrayInputStream(ex.getRequestBody().readAllBytes())).getDocumentElement();
		Element operation = firstElement(child(envelope, "Body"), null);
		String op = ex.getRequestHeaders().getFirst("SOAPAction");
		op = op == null ? "" : op.replace("\"", "").trim();
		op = op.isEmpty() ? operation.getLocalName() : op.substring(op.lastIndexOf('/') + 1);

		Xml result;
		try {
			result = service.call(op, new Params(child(operation, "Params")));
		} catch (Exception e) {
			e.printStackTrace();
			fault(ex, "soap:Server", op + ": " + e);
			return;
		}
		if (result == null) {
			System.err.println("backend: unknown operation " + op + " on " + ex.getRequestURI().getPath());
			fault(ex, "soap:Client", "Unknown operation " + op + " on " + ex.getRequestURI().getPath());
			return;
		}
		StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>");
		out.append('<').append(op).append("Response xmlns=\"http://tempuri.org/\"><").append(op).append("Result>");
		result.write(out);
		out.append("</").append(op).append("Result></").append(op).append("Response></soap:Body></soap:Envelope>");
		reply(ex, 200, "text/xml; charset=utf-8", out.toString());
	}

	private static void fault(HttpExchange ex, String code, String message) throws IOException {
		reply(ex, 500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
				+ "<faultcode>" + code + "</faultcode><faultstring>" + Xml.escape(message) + "</faultstring>"
				+ "</soap:Fault></soap:Body></soap:Envelope>");
	}

	private static Element child(Element parent, String localName) {
		return parent == null ? null : firstElement(parent, localName);
	}

	private static Element firstElement(Element parent, String localName) {
		if (parent != null)
			for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
				if (n.getNodeType() == Node.ELEMENT_NODE && (localName == null || localName.equals(n.getLocalName())))
					return (Element) n;
		return null;
	}

	/** A query parameter of the request, decoded; null when absent. */
	static String query(HttpExchange ex, String name) {
		String q = ex.getRequestURI().getRawQuery();
		if (q != null)
			for (String pair : q.split("&")) {
				int eq = pair.indexOf('=');
				String key = eq < 0 ? pair : pair.substring(0, eq);
				if (key.equals(name))
					return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			}
		return null;
	}

	static void reply(HttpExchange ex, int status, String contentType, String text) throws IOException {
		reply(ex, status, contentType, text.getBytes(StandardCharsets.UTF_8));
	}

	static void reply(HttpExchange ex, int status, String contentType, byte[] data) throws IOException {
		ex.getResponseHeaders().set("Content-Type", contentType);
		ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(data);
		}
	}
}
