package com.braleria.android;

import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.braleria.android.utils.AppConstants;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import server.NewsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in news server on a free loopback port and points the app's base-URL setting at
 * it before the app's Application is created.
 */
public abstract class ServerRule {
    protected static NewsServer server;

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

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(AppConstants.BASE_URL_PROPERTY);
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
}
