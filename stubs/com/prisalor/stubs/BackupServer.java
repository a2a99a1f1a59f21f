/*
 * A small stand-in for the app maker's backup server and message server, which can't be had: it
 * answers the three calls of com.prisalor.backup.BackupClient (/backup/create, /backup/retrieve,
 * /backup/recover) on 127.0.0.1, keeps the backups in memory, and keeps the mails it would send in
 * a list instead of sending them. It also answers com.prisalor.messaging.LogScheduler's /log
 * report with the config JSON given to setLogReply, and keeps the report's parameters. Point the
 * app at it with the system property "com.prisalor.server" set to getAddress().
 */
package com.prisalor.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackupServer {

	/** A mail the server would have sent. */
	public static final class Mail {
		public final String to;
		public final String text;

		Mail(String to, String text) {
			this.to = to;
			this.text = text;
		}
	}

	private static HttpServer server;
	/** email -> (backup id -> data), in the order stored. */
	private static final Map<String, Map<String, String>> backups = new HashMap<String, Map<String, String>>();
	private static final List<Mail> mails = new ArrayList<Mail>();
	private static int lastId;
	/** The message server's config that /log answers; "{}" shows nothing. */
	private static String logReply = "{}";
	private static Map<String, String> lastLogQuery;

	private BackupServer() {
	}

	/**
	 * Starts the server on a free port of 127.0.0.1 with no backups and no mails, and returns its
	 * address. If it already runs, returns the running one's address.
	 */
	public static synchronized String start() throws IOException {
		if (server == null) {
			backups.clear();
			mails.clear();
			lastId = 0;
			lastLogQuery = null;
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/backup/create", new HttpHandler() {
				@Override
				public void handle(HttpExchange exchange) throws IOException {
					answer(exchange, "text/plain", create(parse(readBody(exchange))));
				}
			});
			server.createContext("/backup/retrieve", new HttpHandler() {
				@Override
				public void handle(HttpExchange exchange) throws IOException {
					answer(exchange, "text/xml", retrieve(parse(exchange.getRequestURI().getRawQuery())));
				}
			});
			server.createContext("/backup/recover", new HttpHandler() {
				@Override
				public void handle(HttpExchange exchange) throws IOException {
					answer(exchange, "application/json", recover(parse(exchange.getRequestURI().getRawQuery())));
				}
			});
			server.createContext("/log", new HttpHandler() {
				@Override
				public void handle(HttpExchange exchange) throws IOException {
					answer(exchange, "application/json", log(parse(exchange.getRequestURI().getRawQuery())));
				}
			});
			server.start();
		}
		return getAddress();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** "http://127.0.0.1:port", or null when the server is not running. */
	public static synchronized String getAddress() {
		return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/** The mails sent so far, oldest first. */
	public static synchronized List<Mail> getSentMails() {
		return new ArrayList<Mail>(mails);
	}

	/** Sets the config JSON that /log answers from now on, and forgets the last report. */
	public static synchronized void setLogReply(String json) {
		logReply = json;
		lastLogQuery = null;
	}

	/** The parameters of the last /log report, or null when none came since start or setLogReply. */
	public static synchronized Map<String, String> getLastLogQuery() {
		return lastLogQuery;
	}

	/** Keeps the report's parameters and answers the config JSON. */
	static synchronized String log(Map<String, String> params) {
		lastLogQuery = params;
		return logReply;
	}

	/** Stores data for email under a new id and answers the id, or "ERROR: ..." when it can't. */
	static synchronized String create(Map<String, String> params) {
		String email = params.get("email");
		String data = params.get("data");
		if (email == null || email.isEmpty())
			return "ERROR: no email given";
		if (data == null || data.isEmpty())
			return "ERROR: no data given";

		String id = String.valueOf(++lastId);
		Map<String, String> ofEmail = backups.get(email);
		if (ofEmail == null) {
			ofEmail = new LinkedHashMap<String, String>();
			backups.put(email, ofEmail);
		}
		ofEmail.put(id, data);
		if ("true".equals(params.get("sendemail")))
			mails.add(new Mail(email, "Your backup id: " + id));
		return id;
	}

	/** The data stored for email under id, or "" when there is none. */
	static synchronized String retrieve(Map<String, String> params) {
		Map<String, String> ofEmail = backups.get(params.get("email"));
		String data = ofEmail == null ? null : ofEmail.get(params.get("id"));
		return data == null ? "" : data;
	}

	/** Mails the backup ids of email and answers success true, or success false when it has none. */
	static synchronized String recover(Map<String, String> params) {
		String email = params.get("email");
		Map<String, String> ofEmail = backups.get(email);
		if (ofEmail == null || ofEmail.isEmpty())
			return "{\"success\": false}";
		StringBuilder text = new StringBuilder("Your backup ids:");
		for (String id : ofEmail.keySet())
			text.append(' ').append(id);
		mails.add(new Mail(email, text.toString()));
		return "{\"success\": true}";
	}

	/** Name/value pairs of a query string or form body; empty pieces (as in "?&a=1") are skipped. */
	static Map<String, String> parse(String encoded) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		if (encoded == null)
			return params;
		for (String pair : encoded.split("&")) {
			if (pair.isEmpty())
				continue;
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
		}
		return params;
	}

	static String readBody(HttpExchange exchange) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		InputStream in = exchange.getRequestBody();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) != -1)
			bytes.write(buf, 0, n);
		in.close();
		return bytes.toString("UTF-8");
	}

	/** Sends body as UTF-8 with status 200; an empty body is sent with no content. */
	static void answer(HttpExchange exchange, String contentType, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
