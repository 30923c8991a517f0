/*
 * Stand-in for the news API server (the app's ApiService and EventsApiService backend): one HTTP
 * request as the stand-in's handlers see it, read from the JDK's HttpExchange.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Wraps one request of the JDK HTTP server: the constructor reads the method, raw path, decoded
 * query fields and whole body at once, so they can be read many times. json() builds and caches
 * one object from a JSON or form body plus query fields it lacks, which param reads; group needs
 * match set first.
 */
class Exchange {
    final HttpExchange http;
    final String method;
    final String path;
    final Map<String, String> query = new LinkedHashMap<>();
    final byte[] body;
    Matcher match;
    private JsonObject json;

    Exchange(HttpExchange http) throws IOException {
        this.http = http;
        this.method = http.getRequestMethod().toUpperCase();
        this.path = http.getRequestURI().getRawPath();
        parseForm(http.getRequestURI().getRawQuery(), query);
        this.body = readAll(http.getRequestBody());
    }

    String group(int i) {
        return decode(match.group(i));
    }

    String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    /** The "Device-id" header the app's MyServiceInterceptor sends; "unknown" without one. */
    String deviceId() {
        String id = header("Device-id");
        return id == null || id.isEmpty() ? "unknown" : id;
    }

    /** The JSON body as an object; form-encoded and query fields are folded in as strings. */
    JsonObject json() {
        if (json != null) return json;
        JsonObject o = new JsonObject();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = header("Content-Type");
        if (text.startsWith("{")) {
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonObject()) o = e.getAsJsonObject();
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(text, form);
            for (Map.Entry<String, String> f : form.entrySet()) o.addProperty(f.getKey(), f.getValue());
        }
        for (Map.Entry<String, String> q : query.entrySet()) {
            if (!o.has(q.getKey())) o.addProperty(q.getKey(), q.getValue());
        }
        json = o;
        return o;
    }

    /** The value of a field from the query, a form or a JSON body, or null. */
    String param(String name) {
        JsonElement e = json().get(name);
        return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }
}
