package cn.com.solvovex.mhsc;

import android.os.Looper;

import cn.com.solvovex.mhsc.utils.AppConfig;
import cn.com.solvovex.server.StubServer;

import java.lang.reflect.Field;
import java.util.Properties;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in backend once on the port that the settings name, and waits for replies. */
public final class TestSupport {
    private static StubServer server;

    public static synchronized void startServer() throws Exception {
        if (server == null) {
            server = new StubServer(StubServer.DEFAULT_PORT).start();
        }
    }

    /** Runs the main looper until the condition holds (replies arrive from the network thread). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            assertTrue("condition not reached", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Changes one setting for a test; returns the old value. */
    public static String setting(String key, String value) throws Exception {
        Field field = AppConfig.class.getDeclaredField("properties");
        field.setAccessible(true);
        return (String) ((Properties) field.get(AppConfig.getInstance())).setProperty(key, value);
    }
}
