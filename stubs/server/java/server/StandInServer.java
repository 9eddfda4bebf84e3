/*
 * Stand-in server: replaces the app's backend, which can't be had. A small HTTP server on
 * loopback, at the port of the settings' BASE_URL_NEW, serving what the app's settings point at:
 *   /new/<path>          BASE_URL_NEW, envelope {"success":1,"data":..}
 *   /kdd?type=N          OLD_KDD_BASE_URL, dispatched on type, same envelope
 *   /basic?action=X      BASIC (supplier gateway), dispatched on action, envelope {"c":"0000","d":..}
 *   /java/Yuyue_F<path>  JAVA_URL, same envelope as /new
 *   /jf/Yuyue_F<path>    JF_URL, the route writes the whole body
 *   /upload/yuyue<path>  UPLOAD_URL, same envelope as /new
 *   /img, /file, /comment, /dining   image hosts: files of data/images by their last path part
 * The endpoints are registered by the *Routes classes, an area each, and work on the Store.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class StandInServer {
	private static StandInServer running;
	private static Properties settings;

	/** What a route returns to write the body itself, with no envelope. */
	public static class Raw {
		final JsonElement body;

		public Raw(JsonElement body) {
			this.body = body;
		}
	}

	private final HttpServer http;
	private final Map<String, Route> routes = new HashMap<String, Route>();
	public Store store = new Store();

	private StandInServer() throws IOException {
		URI base = URI.create(setting("BASE_URL_NEW"));
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
		http.createContext("/", this::serve);
		CoreRoutes.register(this);
		UserRoutes.register(this);
		FoodRoutes.register(this);
		TravelRoutes.register(this);
		MallRoutes.register(this);
		ExchangeRoutes.register(this);
		http.start();
	}

	/** Starts the server once, and gives it fresh seed data at every call. */
	public static synchronized StandInServer start() {
		try {
			if (running == null) {
				running = new StandInServer();
			}
			running.store = new Store();
			return running;
		} catch (IOException e) {
			throw new IllegalStateException("stand-in server did not start", e);
		}
	}

	public static synchronized String setting(String name) {
		if (settings == null) {
			settings = new Properties();
			try (InputStream in = StandInServer.class.getResourceAsStream("/assets/settings.properties")) {
				settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return settings.getProperty(name, "");
	}

	/**
	 * Registers an endpoint: "new:user/signIn", "kdd:30", "basic:hlist", "java:/ExtractCash_tixian.do",
	 * "jf:/integralmall/viewUserDetl.do", "upload:/mobile/updpic.action".
	 */
	public void on(String key, Route route) {
		routes.put(key, route);
	}

	private void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String[] image = { "/img/", "/file/", "/comment/", "/dining/" };
		for (String prefix : image) {
			if (path.startsWith(prefix)) {
				serveImage(exchange, path.substring(path.lastIndexOf('/') + 1));
				return;
			}
		}
		Request request = new Request(path, store);
		readParams(exchange, request);
		String key;
		String transport;
		if (path.startsWith("/new/")) {
			transport = "new";
			key = "new:" + path.substring(5);
		} else if (path.equals("/kdd")) {
			transport = "kdd";
			key = "kdd:" + request.params.get("type");
		} else if (path.equals("/basic")) {
			transport = "basic";
			key = "basic:" + request.params.get("action");
		} else if (path.startsWith("/java/Yuyue_F")) {
			transport = "java";
			key = "java:" + path.substring(13);
		} else if (path.startsWith("/jf/Yuyue_F")) {
			transport = "jf";
			key = "jf:" + path.substring(11);
		} else if (path.startsWith("/upload/yuyue")) {
			transport = "upload";
			key = "upload:" + path.substring(13);
		} else {
			send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
			return;
		}
		Route route = routes.get(key);
		if (route == null) {
			send(exchange, 404, ("no endpoint " + key).getBytes(StandardCharsets.UTF_8), "text/plain");
			return;
		}
		JsonObject body = new JsonObject();
		boolean basic = transport.equals("basic");
		try {
			Object payload = route.handle(request);
			if (payload instanceof Raw) {
				sendJson(exchange, ((Raw) payload).body);
				return;
			}
			JsonElement data = new Gson().toJsonTree(payload);
			if (basic) {
				body.addProperty("c", "0000");
				body.add("d", data);
			} else {
				body.addProperty("success", 1);
				body.add("data", data);
				body.addProperty("msg", "");
			}
		} catch (Fail fail) {
			if (basic) {
				body.addProperty("c", "9999");
			} else {
				body.addProperty("success", 0);
			}
			body.addProperty("msg", fail.getMessage());
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
			return;
		}
		sendJson(exchange, body);
	}

	private void serveImage(HttpExchange exchange, String name) throws IOException {
		if (store.uploads.containsKey(name)) {
			send(exchange, 200, store.uploads.get(name), "image/jpeg");
			return;
		}
		InputStream in = StandInServer.class.getResourceAsStream("/server/images/" + name);
		if (in == null || name.isEmpty()) {
			send(exchange, 404, new byte[0], "text/plain");
			return;
		}
		send(exchange, 200, in.readAllBytes(), "image/png");
		in.close();
	}

	private static void readParams(HttpExchange exchange, Request request) throws IOException {
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			parseForm(query, request.params);
		}
		byte[] body = exchange.getRequestBody().readAllBytes();
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data")) {
			Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), request);
		} else if (body.length > 0) {
			parseForm(new String(body, StandardCharsets.UTF_8), request.params);
		}
	}

	private static void parseForm(String form, Map<String, String> params) {
		for (String pair : form.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
			params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
	}

	private static void sendJson(HttpExchange exchange, JsonElement body) throws IOException {
		send(exchange, 200, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
	}

	private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
