// Stand-in for the injection library's HTTP helper, which no registry serves: it posts the form
// fields on a background thread and hands the answer to the target's @InjectHttpOk method, or a
// failure to its @InjectHttpErr method, on the main thread.
package com.android.pc.ioc.internet;

import android.os.Handler;
import android.os.Looper;

import com.android.pc.ioc.inject.InjectHttpErr;
import com.android.pc.ioc.inject.InjectHttpOk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class FastHttpHander {

	public static void ajax(final String url, final LinkedHashMap<String, String> params,
			final InternetConfig config, final Object target) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			public void run() {
				ResponseEntity entity;
				Class<? extends Annotation> callback;
				try {
					entity = new ResponseEntity(0, config.getKey(), post(url, params));
					callback = InjectHttpOk.class;
				} catch (IOException e) {
					entity = new ResponseEntity(-1, config.getKey(), e.toString());
					callback = InjectHttpErr.class;
				}
				final ResponseEntity answer = entity;
				final Class<? extends Annotation> type = callback;
				main.post(new Runnable() {
					public void run() {
						deliver(target, type, answer);
					}
				});
			}
		}).start();
	}

	private static String post(String url, Map<String, String> params) throws IOException {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (body.length() > 0) {
				body.append('&');
			}
			String value = e.getValue() == null ? "" : e.getValue();
			body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(value, "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(5000);
		conn.setReadTimeout(10000);
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		try (OutputStream out = conn.getOutputStream()) {
			out.write(body.toString().getBytes("UTF-8"));
		}
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("HTTP " + conn.getResponseCode());
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (InputStream in = conn.getInputStream()) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				bytes.write(buf, 0, n);
			}
		}
		return bytes.toString("UTF-8");
	}

	private static void deliver(Object target, Class<? extends Annotation> type, ResponseEntity entity) {
		for (Method method : target.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(type)) {
				try {
					method.setAccessible(true);
					method.invoke(target, entity);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
