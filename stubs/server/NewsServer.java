/*
 * Stand-in for the news API server that the app's Retrofit interfaces ApiService and
 * EventsApiService talk to. It answers each of their paths on 127.0.0.1 from its own data file
 * (stubs/server/news-data.json) with the JSON the app's models map, and serves the media and the
 * signed upload URL it hands out. Start it with start(port) in-process, or alone with main.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Serves JSON over HTTP on the loopback address from a NewsData loaded at start. Each request
 * becomes an Exchange, and dispatch walks the route table in order, running the first route whose
 * path regex and method both match while holding the NewsData lock; a path matched only under
 * other methods gives 405, no match 404, a body that fails to parse 400 and any other exception
 * 500. Handlers return a Reply, and send serializes its JSON after absolute turns "/media/"
 * strings into URLs on baseUrl. Uploads use an expiring URL signed with HMAC-SHA256 under a random
 * per-instance secret.
 */
public class NewsServer {
    /** The data file, relative to the project root (the working directory of the tests). */
    public static final String DEFAULT_DATA = "stubs/server/news-data.json";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final long UPLOAD_URL_LIFETIME_MS = 60 * 60 * 1000L;

    private final HttpServer http;
    private final ExecutorService executor;
    private final NewsData data;
    private final String baseUrl;
    private final byte[] secret = new byte[32];
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private interface Handler {
        Reply handle(Exchange x) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile("^/" + path + "/?$");
            this.handler = handler;
        }
    }

    private static class Reply {
        final int code;
        final String type;
        final byte[] body;
        final JsonElement json;

        Reply(int code, String type, byte[] body, JsonElement json) {
            this.code = code;
            this.type = type;
            this.body = body;
            this.json = json;
        }
    }

    /** Starts the server on 127.0.0.1 with the default data file; port 0 picks a free port. */
    public static NewsServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    /** Starts the server on 127.0.0.1 with the given data file; port 0 picks a free port. */
    public static NewsServer start(int port, String dataFile) throws IOException {
        return new NewsServer(port, new NewsData(new File(dataFile)));
    }

    private NewsServer(int port, NewsData data) throws IOException {
        this.data = data;
        new SecureRandom().nextBytes(secret);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "news-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        addRoutes();
        http.createContext("/", exchange -> {
            Reply reply;
            try {
                reply = dispatch(new Exchange(exchange));
            } catch (JsonParseException e) {
                reply = error(400, "the body is not JSON");
            } catch (Exception e) {
                reply = error(500, String.valueOf(e));
            }
            send(exchange, reply);
        });
        // Started from a daemon thread, so the server's dispatcher thread is a daemon too and an
        // in-process server never keeps a finished JVM alive; main waits on its own.
        Thread starter = new Thread(http::start, "news-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** "http://127.0.0.1:PORT/", what the app's base-URL setting is pointed at. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Starts the server alone: args[0] the port (default 8080), args[1] a data file. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        NewsServer server = start(port, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println(server.baseUrl());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    private void addRoutes() {
        routes.add(new Route("GET", "home", this::home));
        routes.add(new Route("GET", "categories/([^/]+)", this::categoryPage));
        routes.add(new Route("GET", "trending", this::trending));
        routes.add(new Route("POST", "posts/like", this::like));
        routes.add(new Route("POST", "posts/share", x -> count(x, "total_shares")));
        routes.add(new Route("POST", "posts/download", x -> count(x, "total_downloads")));
        routes.add(new Route("POST", "posts/fb-share", x -> count(x, "total_facebook_shares")));
        routes.add(new Route("POST", "posts/vote", this::vote));
        routes.add(new Route("GET", "posts/([^/]+)", this::postById));
        routes.add(new Route("POST", "view", x -> count(x, "total_views")));
        routes.add(new Route("POST", "coins/add", this::addCoins));
        routes.add(new Route("POST", "coins/deduct", this::deductCoins));
        routes.add(new Route("GET", "upload/signed-url", this::signedUrl));
        routes.add(new Route("PUT", "upload/([A-Za-z0-9-]+)", this::upload));
        routes.add(new Route("POST", "stories", this::createStory));
        routes.add(new Route("POST", "login", this::login));
        routes.add(new Route("POST", "fcm-token", this::fcmToken));
        routes.add(new Route("GET", "version", this::version));
        routes.add(new Route("GET", "profile", this::ownProfile));
        routes.add(new Route("POST", "profile", this::updateProfile));
        routes.add(new Route("POST", "profile/photo", this::profilePhoto));
        routes.add(new Route("GET", "profile/([^/]+)", this::profile));
        routes.add(new Route("GET", "profile/([^/]+)/posts", this::userPosts));
        routes.add(new Route("POST", "profile/([^/]+)/follow", this::follow));
        routes.add(new Route("GET", "media/video/([^/]+)", this::video));
        routes.add(new Route("GET", "media/image/([^/]+)", this::image));
        routes.add(new Route("GET", "media/uploads/([A-Za-z0-9-]+)", this::uploaded));
    }

    private Reply dispatch(Exchange x) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(x.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(x.method)) continue;
            x.match = m;
            synchronized (data) {
                return route.handler.handle(x);
            }
        }
        return pathKnown ? error(405, "method not allowed") : error(404, "no such path: " + x.path);
    }

    // ---- feed ----

    private Reply home(Exchange x) {
        JsonObject region = region(x);
        String regionId = region.get("id").getAsString();
        JsonArray results = new JsonArray();
        for (JsonObject category : data.categories) {
            results.add(page(category, data.postsOf(category, regionId), 1,
                    "categories/" + category.get("id").getAsString() + "/", "&region_id=" + encode(regionId), x));
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        out.add("districts", data.districtsOut());
        out.addProperty("wa_group", data.settingString("wa_group"));
        out.addProperty("show_feedback_card", data.settings.get("show_feedback_card").getAsBoolean());
        out.add("user_region_name", region.get("name"));
        out.add("user_region_name_id", region.get("id"));
        out.add("user_region_phone", region.get("phone"));
        out.addProperty("total_coins", data.coins(x.deviceId()));
        out.addProperty("is_version_supported", versionSupported(x));
        return ok(out);
    }

    /** The region_id asked for, else the district nearest lat/lng, else the user's, else the default. */
    private JsonObject region(Exchange x) {
        JsonObject district = data.district(x.query.get("region_id"));
        if (district == null && x.query.get("lat") != null && x.query.get("lng") != null) {
            try {
                district = data.nearestDistrict(Double.parseDouble(x.query.get("lat")), Double.parseDouble(x.query.get("lng")));
            } catch (NumberFormatException ignored) {
                // Not a position: fall through to the user's or the default region.
            }
        }
        JsonObject user = data.userByToken(x.header("Authorization"));
        if (district == null && user != null && user.has("region_id")) {
            district = data.district(user.get("region_id").getAsString());
        }
        return district != null ? district : data.district(data.settingString("default_region_id"));
    }

    private Reply categoryPage(Exchange x) {
        JsonObject category = data.category(x.group(1));
        if (category == null) return error(404, "no such category");
        Integer page = pageNumber(x);
        if (page == null) return error(400, "page must be a number from 1");
        String regionId = region(x).get("id").getAsString();
        return ok(listing(page(category, data.postsOf(category, regionId), page,
                "categories/" + category.get("id").getAsString() + "/", "&region_id=" + encode(regionId), x)));
    }

    private Reply trending(Exchange x) {
        Integer page = pageNumber(x);
        if (page == null) return error(400, "page must be a number from 1");
        String name = data.settingString("trending_name");
        JsonObject category = new JsonObject();
        category.addProperty("id", name);
        category.addProperty("name", name);
        return ok(listing(page(category, data.trending(), page, "trending/", "", x)));
    }

    private Reply userPosts(Exchange x) {
        JsonObject user = data.user(x.group(1));
        if (user == null) return error(404, "no such user");
        Integer page = pageNumber(x);
        if (page == null) return error(400, "page must be a number from 1");
        JsonObject category = new JsonObject();
        category.addProperty("id", "user-" + user.get("id").getAsString());
        category.addProperty("name", user.get("username").getAsString());
        return ok(listing(page(category, data.postsBy(user.get("id").getAsInt()), page,
                "profile/" + user.get("id").getAsString() + "/posts/", "", x)));
    }

    private Reply postById(Exchange x) {
        JsonObject post = data.post(x.group(1));
        if (post == null) return error(404, "no such post");
        JsonObject category = data.categoryOf(post.get("id").getAsString());
        List<JsonObject> one = new ArrayList<>();
        one.add(post);
        return ok(listing(page(category, one, 1, "", "", x)));
    }

    /** One page of a list as the app's HomeResult; next points at the following page or is null. */
    private JsonObject page(JsonObject category, List<JsonObject> posts, int page, String path, String extra, Exchange x) {
        int size = data.setting("page_size");
        int from = Math.min((page - 1) * size, posts.size());
        int to = Math.min(from + size, posts.size());
        JsonArray results = new JsonArray();
        for (JsonObject post : posts.subList(from, to)) results.add(data.postOut(post, x.deviceId()));
        JsonObject out = new JsonObject();
        out.add("id", category.get("id"));
        out.add("name", category.get("name"));
        out.addProperty("count", posts.size());
        out.addProperty("next", to < posts.size() ? baseUrl + path + "?page=" + (page + 1) + extra : null);
        out.add("results", results);
        return out;
    }

    private static JsonObject listing(JsonObject homeResult) {
        JsonArray results = new JsonArray();
        results.add(homeResult);
        JsonObject out = new JsonObject();
        out.add("results", results);
        return out;
    }

    private static Integer pageNumber(Exchange x) {
        String raw = x.query.get("page");
        if (raw == null) return 1;
        try {
            int page = Integer.parseInt(raw);
            return page >= 1 ? page : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- post actions ----

    private Reply like(Exchange x) {
        JsonObject post = data.post(x.param("post_id"));
        if (post == null) return missingPost(x);
        return ok(data.toggleLike(x.deviceId(), post));
    }

    private Reply count(Exchange x, String key) {
        JsonObject post = data.post(x.param("post_id"));
        if (post == null) return missingPost(x);
        return ok(data.increment(post, key));
    }

    /** post_id is the participant voted for; a device votes once in a poll. */
    private Reply vote(Exchange x) {
        String participantId = x.param("post_id");
        JsonObject poll = participantId == null ? null : data.pollOf(participantId);
        if (poll == null) return missingPost(x);
        if (data.voteOf(x.deviceId(), poll) != null) return error(409, "this device has voted in this poll");
        return ok(data.vote(x.deviceId(), poll, participantId));
    }

    private Reply missingPost(Exchange x) {
        return x.param("post_id") == null ? error(400, "post_id is required") : error(404, "no such post");
    }

    // ---- coins ----

    private Reply addCoins(Exchange x) {
        data.setCoins(x.deviceId(), data.coins(x.deviceId()) + data.setting("coins_per_action"));
        return coins(x);
    }

    private Reply deductCoins(Exchange x) {
        int cost = data.setting("story_cost");
        if (data.coins(x.deviceId()) < cost) return error(400, "not enough coins");
        data.setCoins(x.deviceId(), data.coins(x.deviceId()) - cost);
        return coins(x);
    }

    private Reply coins(Exchange x) {
        JsonObject out = new JsonObject();
        out.addProperty("total_coins", data.coins(x.deviceId()));
        return ok(out);
    }

    // ---- upload and stories ----

    private Reply signedUrl(Exchange x) throws Exception {
        String key = "video-" + Long.toHexString(System.nanoTime()) + "-" + Integer.toHexString(data.uploads.size());
        long expires = System.currentTimeMillis() + UPLOAD_URL_LIFETIME_MS;
        JsonObject out = new JsonObject();
        out.addProperty("upload_url", baseUrl + "upload/" + key + "?expires=" + expires + "&signature=" + sign(key, expires));
        return ok(out);
    }

    private Reply upload(Exchange x) throws Exception {
        String key = x.group(1);
        if (!validSignature(key, x.query.get("expires"), x.query.get("signature"))) {
            return error(403, "bad or expired signature");
        }
        if (x.body.length == 0) return error(400, "empty upload");
        data.uploads.put(key, x.body);
        String type = x.header("Content-Type");
        data.uploadTypes.put(key, type == null ? "application/octet-stream" : type);
        JsonObject out = new JsonObject();
        out.addProperty("url", "/media/uploads/" + key);
        out.addProperty("size", x.body.length);
        return ok(out);
    }

    private String sign(String key, long expires) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        byte[] sig = mac.doFinal((key + ":" + expires).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : sig) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private boolean validSignature(String key, String expires, String signature) throws Exception {
        if (expires == null || signature == null) return false;
        try {
            long until = Long.parseLong(expires);
            return until >= System.currentTimeMillis() && sign(key, until).equals(signature);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A new post from the upload form; a video_url that is our signed upload URL plays the uploaded file. */
    private Reply createStory(Exchange x) throws Exception {
        String headline = x.param("headline");
        String description = x.param("description");
        String videoUrl = x.param("video_url");
        if (isBlank(headline) || isBlank(description) || isBlank(videoUrl)) {
            return error(400, "headline, description and video_url are required");
        }
        URI uri = URI.create(videoUrl.trim());
        Matcher m = Pattern.compile("^/upload/([A-Za-z0-9-]+)/?$").matcher(uri.getPath() == null ? "" : uri.getPath());
        if (m.matches() && videoUrl.startsWith(baseUrl)) {
            Map<String, String> query = new HashMap<>();
            Exchange.parseForm(uri.getRawQuery(), query);
            if (!validSignature(m.group(1), query.get("expires"), query.get("signature"))) {
                return error(400, "video_url is not a valid upload URL");
            }
            videoUrl = "/media/uploads/" + m.group(1);
        }
        JsonObject user = data.userByToken(x.header("Authorization"));
        int authorId = user != null ? user.get("id").getAsInt() : data.setting("default_author_id");
        JsonObject post = data.addStory(headline.trim(), description.trim(), videoUrl, authorId);
        return reply(201, data.postOut(post, x.deviceId()));
    }

    // ---- app, login and profiles ----

    private Reply version(Exchange x) {
        boolean supported = versionSupported(x);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", supported ? "supported" : "please update the app");
        out.addProperty("is_version_supported", supported);
        return ok(out);
    }

    /** Supported when the Version-code header is at least the data file's min_version_code. */
    private boolean versionSupported(Exchange x) {
        String code = x.header("Version-code");
        if (code == null) return true;
        try {
            return Integer.parseInt(code.trim()) >= data.setting("min_version_code");
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private Reply fcmToken(Exchange x) {
        String token = x.param("fcm_token");
        if (isBlank(token)) return error(400, "fcm_token is required");
        data.fcmTokens.put(x.deviceId(), token);
        JsonObject out = new JsonObject();
        out.addProperty("device_id", x.deviceId());
        out.addProperty("fcm_token", token);
        return ok(out);
    }

    /** Signs in by phone number, making the user on a first login, and issues a new token. */
    private Reply login(Exchange x) {
        String phone = x.param("phone_number");
        if (isBlank(phone) || !phone.trim().matches("\\+?[0-9]{10,13}")) return error(400, "a phone_number of 10 to 13 digits is required");
        phone = phone.trim();
        JsonObject user = data.userByPhone(phone);
        if (user == null) {
            String username = x.param("username");
            user = data.addUser(isBlank(username) ? "user" + phone.substring(phone.length() - 4) : username.trim(),
                    phone, region(x).get("id").getAsString());
        }
        JsonObject out = new JsonObject();
        out.add("username", user.get("username"));
        out.add("region_id", user.get("region_id"));
        out.addProperty("access_token", data.issueToken(user));
        return ok(out);
    }

    private Reply ownProfile(Exchange x) {
        JsonObject user = data.userByToken(x.header("Authorization"));
        if (user == null) return error(401, "not signed in");
        return ok(data.profileOut(user, followerKey(x)));
    }

    private Reply profile(Exchange x) {
        JsonObject user = data.user(x.group(1));
        if (user == null) return error(404, "no such user");
        return ok(data.profileOut(user, followerKey(x)));
    }

    private Reply updateProfile(Exchange x) {
        JsonObject user = data.userByToken(x.header("Authorization"));
        if (user == null) return error(401, "not signed in");
        for (String field : new String[]{"first_name", "last_name", "intro"}) {
            String value = x.param(field);
            if (value != null) user.addProperty(field, value.trim());
        }
        return ok(data.profileOut(user, followerKey(x)));
    }

    private Reply profilePhoto(Exchange x) {
        JsonObject user = data.userByToken(x.header("Authorization"));
        if (user == null) return error(401, "not signed in");
        if (x.body.length == 0) return error(400, "empty photo");
        String key = "photo-" + user.get("id").getAsString() + "-" + Long.toHexString(System.nanoTime());
        data.uploads.put(key, x.body);
        String type = x.header("Content-Type");
        data.uploadTypes.put(key, type == null || type.contains("*") ? "image/png" : type);
        user.addProperty("profile_pic", "/media/uploads/" + key);
        return ok(data.profileOut(user, followerKey(x)));
    }

    private Reply follow(Exchange x) {
        JsonObject user = data.user(x.group(1));
        if (user == null) return error(404, "no such user");
        data.toggleFollow(user, followerKey(x));
        return ok(data.profileOut(user, followerKey(x)));
    }

    /** Who follows: the signed-in user, else the device. */
    private String followerKey(Exchange x) {
        JsonObject user = data.userByToken(x.header("Authorization"));
        return user != null ? "user:" + user.get("id").getAsString() : "device:" + x.deviceId();
    }

    // ---- media ----

    /** A few bytes standing for a video file: enough to download, share and count. */
    private Reply video(Exchange x) {
        byte[] bytes = new byte[2048];
        byte[] head = ("\0\0\0\u0018ftypmp42" + x.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(head, 0, bytes, 0, Math.min(head.length, bytes.length));
        return new Reply(200, "video/mp4", bytes, null);
    }

    /** A small plain PNG of one colour, picked from the name, so different images look different. */
    private Reply image(Exchange x) throws IOException {
        String name = x.group(1);
        byte[] png = images.get(name);
        if (png == null) {
            BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
            for (int i = 0; i < 32; i++) for (int j = 0; j < 32; j++) img.setRGB(i, j, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(name, png);
        }
        return new Reply(200, "image/png", png, null);
    }

    private Reply uploaded(Exchange x) {
        byte[] bytes = data.uploads.get(x.group(1));
        if (bytes == null) return error(404, "nothing uploaded under this name");
        return new Reply(200, data.uploadTypes.get(x.group(1)), bytes, null);
    }

    // ---- replies ----

    private static Reply ok(JsonElement json) {
        return reply(200, json);
    }

    private static Reply reply(int code, JsonElement json) {
        return new Reply(code, "application/json; charset=utf-8", null, json);
    }

    private static Reply error(int code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("status", status);
        return reply(code, out);
    }

    private void send(com.sun.net.httpserver.HttpExchange exchange, Reply reply) throws IOException {
        byte[] body = reply.body;
        if (reply.json != null) body = GSON.toJson(absolute(reply.json)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.code, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Makes every "/media/..." path in the reply an absolute URL on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, absolute(array.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/media/")) {
            return new JsonPrimitive(baseUrl + e.getAsString().substring(1));
        }
        return e;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
