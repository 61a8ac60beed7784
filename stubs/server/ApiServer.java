// Stand-in for the app's server: a small HTTP server on the loopback address that
// answers the app's form posts to /api from the news items and users in data.txt beside it, keeps
// favourites, likes, uploaded pictures and comments in memory while it runs, and serves the pictures.
// Run: java stubs/server/ApiServer.java 8080 [folder of data.txt]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApiServer {
	/** The key that the app's Constants.Text.CODE holds; the request sign is md5(app + class + key). */
	private static final String CODE = "O]dWJ,[*g)%k\"?q~g6Co!`cQvV>>Ilvw";

	static class News {
		String id, categoryId, title, createTime, content;
		int zan;
		String[] pictures;
		final Set<String> zanUsers = new HashSet<>();
	}

	private final File dir;
	private final HttpServer http;
	private final Map<String, News> news = new LinkedHashMap<>();
	private final Map<String, String[]> users = new HashMap<>(); // user_id -> phone, password
	private final Set<String> favorites = new HashSet<>(); // userid + "/" + target_id
	private final List<byte[]> uploads = new ArrayList<>();
	private final Map<String, List<String>> comments = new HashMap<>(); // userid -> comments posted

	public ApiServer(File dir, int port) throws IOException {
		this.dir = dir;
		for (String line : Files.readAllLines(new File(dir, "data.txt").toPath(), StandardCharsets.UTF_8)) {
			String[] f = line.split("\\|", -1);
			if (f[0].equals("news")) {
				News n = new News();
				n.id = f[1];
				n.categoryId = f[2];
				n.title = f[3];
				n.createTime = f[4];
				n.zan = Integer.parseInt(f[5]);
				n.pictures = f[6].isEmpty() ? new String[0] : f[6].split(",");
				n.content = f[7];
				news.put(n.id, n);
			} else if (f[0].equals("user")) {
				users.put(f[1], new String[] { f[2], f[3] });
			}
		}
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/api", this::api);
		http.createContext("/img/", this::picture);
		http.createContext("/upload/", this::upload);
	}

	public static void main(String[] args) throws IOException {
		File dir = new File(args.length > 1 ? args[1] : "stubs/server");
		ApiServer server = new ApiServer(dir, Integer.parseInt(args[0]));
		server.start();
		System.out.println("ApiServer on http://127.0.0.1:" + server.port());
	}

	public void start() {
		http.start();
	}

	public void stop() {
		http.stop(0);
	}

	public int port() {
		return http.getAddress().getPort();
	}

	/** The comments that Order/AddComment has received from this user, as posted. */
	public synchronized List<String> comments(String userid) {
		return comments.getOrDefault(userid, new ArrayList<String>());
	}

	private synchronized void api(HttpExchange ex) throws IOException {
		Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		String app = p.getOrDefault("app", ""), cls = p.getOrDefault("class", "");
		String host = "http://" + ex.getRequestHeaders().getFirst("Host");
		String answer;
		if (!md5(app + cls + CODE).equals(p.get("sign"))) {
			answer = refuse("签名错误");
		} else {
			answer = call(app + "/" + cls, p, host);
		}
		send(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
	}

	private String call(String name, Map<String, String> p, String host) {
		String uid = p.getOrDefault("uid", "");
		String userid = p.getOrDefault("userid", "");
		switch (name) {
		case "News/GetNewsList": {
			StringBuilder list = new StringBuilder("[");
			for (News n : news.values()) {
				if (list.length() > 1) {
					list.append(',');
				}
				list.append(item(n, uid, host));
			}
			return ok("获取成功", list.append(']').toString());
		}
		case "News/GetNewsDetail": {
			News n = news.get(p.get("id"));
			if (n == null) {
				return refuse("资讯不存在");
			}
			StringBuilder attachment = new StringBuilder("[");
			for (String picture : n.pictures) {
				if (attachment.length() > 1) {
					attachment.append(',');
				}
				attachment.append("{\"filepath\":").append(q(host + "/img/" + picture)).append('}');
			}
			String fav = favorites.contains(uid + "/" + n.id) ? "1" : "0";
			return ok("获取成功", "{\"content\":{\"id\":" + q(n.id) + ",\"title\":" + q(n.title)
					+ ",\"createTime\":" + q(n.createTime) + ",\"content\":" + q(n.content)
					+ ",\"attachment\":" + attachment + "],\"is_favorite\":" + q(fav) + "}}");
		}
		case "News/AddZan":
		case "News/DeleteZan": {
			News n = news.get(p.get("id"));
			if (n == null || uid.isEmpty()) {
				return refuse(n == null ? "资讯不存在" : "请先登录");
			}
			boolean add = name.endsWith("AddZan");
			if (add ? n.zanUsers.add(uid) : n.zanUsers.remove(uid)) {
				n.zan += add ? 1 : -1;
			}
			return ok(add ? "点赞成功" : "取消点赞成功", "{\"zan\":" + n.zan + "}");
		}
		case "Cas/AddFavorite":
		case "Cas/DeleteFavorite": {
			String target = p.getOrDefault("target_id", "");
			if (userid.isEmpty() || !news.containsKey(target)) {
				return refuse(userid.isEmpty() ? "请先登录" : "资讯不存在");
			}
			if (name.endsWith("AddFavorite")) {
				favorites.add(userid + "/" + target);
				return ok("收藏成功", "null");
			}
			favorites.remove(userid + "/" + target);
			return ok("取消收藏成功", "null");
		}
		case "User/Login":
			for (Map.Entry<String, String[]> u : users.entrySet()) {
				if (u.getValue()[0].equals(p.get("phone")) && u.getValue()[1].equals(p.get("password"))) {
					return ok("登录成功", "{\"user_id\":" + q(u.getKey()) + "}");
				}
			}
			return refuse("手机号或密码错误");
		case "Cas/UploadArticleImage": {
			byte[] image;
			try {
				image = Base64.getMimeDecoder().decode(p.getOrDefault("image", ""));
			} catch (IllegalArgumentException e) {
				image = new byte[0];
			}
			if (userid.isEmpty() || image.length == 0) {
				return refuse(userid.isEmpty() ? "请先登录" : "图片为空");
			}
			uploads.add(image);
			String id = String.valueOf(uploads.size());
			return ok("上传成功", "{\"id\":" + q(id) + ",\"filepath\":" + q(host + "/upload/" + id + ".jpg") + "}");
		}
		case "Order/AddComment": {
			String posted = p.getOrDefault("comments", "");
			if (userid.isEmpty() || !posted.startsWith("[")) {
				return refuse(userid.isEmpty() ? "请先登录" : "评论内容为空");
			}
			comments.computeIfAbsent(userid, k -> new ArrayList<String>()).add(posted);
			return ok("评论成功", "null");
		}
		default:
			return refuse("未知接口");
		}
	}

	private String item(News n, String uid, String host) {
		String img = n.pictures.length > 0 ? host + "/img/" + n.pictures[0] : "";
		return "{\"id\":" + q(n.id) + ",\"categoryId\":" + q(n.categoryId) + ",\"categoryId_name\":" + q(n.title)
				+ ",\"imgPath\":" + q(img) + ",\"createTime\":" + q(n.createTime) + ",\"content\":" + q(n.content)
				+ ",\"is_zan\":" + q(n.zanUsers.contains(uid) ? "1" : "0") + ",\"zan\":" + n.zan + "}";
	}

	private void picture(HttpExchange ex) throws IOException {
		File file = new File(new File(dir, "img"), new File(ex.getRequestURI().getPath()).getName());
		if (file.isFile()) {
			send(ex, 200, "image/png", Files.readAllBytes(file.toPath()));
		} else {
			send(ex, 404, "text/plain", new byte[0]);
		}
	}

	private synchronized void upload(HttpExchange ex) throws IOException {
		String name = new File(ex.getRequestURI().getPath()).getName().replace(".jpg", "");
		int i = name.matches("\\d+") ? Integer.parseInt(name) : 0;
		if (i >= 1 && i <= uploads.size()) {
			send(ex, 200, "image/jpeg", uploads.get(i - 1));
		} else {
			send(ex, 404, "text/plain", new byte[0]);
		}
	}

	private static String ok(String msg, String data) {
		return "{\"status\":\"0\",\"msg\":" + q(msg) + ",\"data\":" + data + "}";
	}

	private static String refuse(String msg) {
		return "{\"status\":\"1\",\"msg\":" + q(msg) + ",\"data\":null}";
	}

	private static String q(String s) {
		StringBuilder b = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') {
				b.append('\\').append(c);
			} else if (c < 0x20) {
				b.append(String.format("\\u%04x", (int) c));
			} else {
				b.append(c);
			}
		}
		return b.append('"').toString();
	}

	private static Map<String, String> form(String body) {
		Map<String, String> map = new HashMap<>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return map;
	}

	private static String md5(String s) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
