package com.braleria.android;

import android.content.Context;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.utils.AppConstants;
import com.braleria.android.utils.SharedPrefsUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;

import com.sun.net.httpserver.HttpServer;

import server.NewsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in news server on a free loopback port and points the app's base-URL setting at
 * it before the app's Application is created.
 */
public abstract class ServerRule {
    protected static NewsServer server;
    static final SharedPrefsUtils prefs = new SharedPrefsUtils();

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.start(0);
        System.setProperty(AppConstants.BASE_URL_PROPERTY, server.baseUrl());
    }

    /** The host has no Play services: Facebook's SDK must not wait for their advertising-id service. */
    @Before
    public void noPlayServices() {
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // Robolectric creates no manifest provider by itself; a device creates Picasso's at start.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** FileProvider keeps the paths of the first test's data folder in a static cache: clear it. */
    @Before
    public void freshFileProviderPaths() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Restarts the stand-in server on a copy of its data with one text replaced, and points the app at it. */
    static void serveDataWith(String text, String replacement) throws Exception {
        File data = File.createTempFile("news-data", ".json");
        data.deleteOnExit();
        String json = new String(Files.readAllBytes(Paths.get(NewsServer.DEFAULT_DATA)), StandardCharsets.UTF_8);
        Files.write(data.toPath(), json.replace(text, replacement).getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = NewsServer.start(0, data.getPath());
        System.setProperty(AppConstants.BASE_URL_PROPERTY, server.baseUrl());
    }

    /** Points the app at a server that answers every request with the status and body; stop it with
     *  {@link #serveAgain}. */
    static HttpServer answering(int status, String body) throws Exception {
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", x -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().add("Content-Type", "application/json");
            x.sendResponseHeaders(status, bytes.length);
            x.getResponseBody().write(bytes);
            x.close();
        });
        other.start();
        System.setProperty(AppConstants.BASE_URL_PROPERTY, "http://127.0.0.1:" + other.getAddress().getPort() + "/");
        return other;
    }

    static void serveAgain(HttpServer other) {
        other.stop(0);
        System.setProperty(AppConstants.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(AppConstants.BASE_URL_PROPERTY);
    }

    /** Onboarded in Lucknow (d1): the state the launcher leaves before it opens the home screen. */
    static void onboarded() {
        Context app = RuntimeEnvironment.getApplication();
        prefs.setBooleanPreference(app, "firstLaunch", false);
        prefs.setStringPreference(app, "savedDistrictId", "d1");
        prefs.setStringPreference(app, "savedDistrictName", "लखनऊ");
    }

    static TabContainerActivity home() {
        onboarded();
        return Robolectric.buildActivity(TabContainerActivity.class).setup().get();
    }

    /** What the server answers a GET of path with. */
    static JsonObject serverJson(String path) throws Exception {
        try (InputStreamReader in = new InputStreamReader(
                new URL(server.baseUrl() + path).openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** A post as the server now holds it. */
    static JsonObject serverPost(String id) throws Exception {
        return serverJson("posts/" + id + "/").getAsJsonArray("results").get(0)
                .getAsJsonObject().getAsJsonArray("results").get(0).getAsJsonObject();
    }

    /** The shown text view under v that holds the text. */
    static TextView withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + Long.getLong("idle.ms", 10000);
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** idleUntil that also moves the clock a frame each round, so posted frame callbacks (data
     *  binding's rebinds, layout passes) run. */
    static void framesUntil(Callable<Boolean> condition) throws Exception {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        });
    }
}
