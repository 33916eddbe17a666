/*
 * The launcher: it does the host's part and no more. There is no device here, so it starts the
 * stand-in backend, starts MainActivity under Robolectric, prints what the home screen shows and
 * taps the items that its arguments name, printing each screen, dialog or toast that they open. A
 * name is looked up on the last screen opened first, then on the home screen.
 * Run: mvn -q test-compile exec:exec -Dargs="参保信息 电子社保卡服务 扫码购药"
 */
package cn.com.solvovex.server;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.solvovex.mhsc_rizhao_new.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

public class AppLauncher {

    public static void main(String[] args) throws Exception {
        new StubServer(StubServer.DEFAULT_PORT).start();
        // Robolectric loads the app's classes again in its own class loader, so the taps travel as a property
        System.setProperty("launcher.taps", String.join("\n", args));
        Result result = JUnitCore.runClasses(Device.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Device {
        @Test
        public void run() throws Exception {
            Activity home = Robolectric.setupActivity(MainActivity.class);
            Activity current = home;
            print("Screen MainActivity", home.getWindow().getDecorView());
            for (String name : System.getProperty("launcher.taps").split("\n")) {
                if (name.isEmpty()) continue;
                View item = find(current.getWindow().getDecorView(), name);
                if (item == null) item = find(home.getWindow().getDecorView(), name);
                if (item == null) {
                    System.out.println("\n> " + name + ": not on the screen");
                    continue;
                }
                System.out.println("\n> tap " + name);
                Dialog dialog = ShadowDialog.getLatestDialog();
                Toast toast = ShadowToast.getLatestToast();
                item.performClick();
                settle();
                Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (started != null) {
                    current = Robolectric.buildActivity(
                            Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                            .setup().get();
                    settle();
                    print("Screen " + current.getClass().getSimpleName(), current.getWindow().getDecorView());
                }
                Dialog shown = ShadowDialog.getLatestDialog();
                if (shown != null && shown != dialog && shown.isShowing()) {
                    print("Dialog", shown.getWindow().getDecorView());
                }
                if (ShadowToast.getLatestToast() != toast) {
                    System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
                }
            }
        }

        /** Runs the main looper for a while, so that the backend's replies reach the screen. */
        private static void settle() throws InterruptedException {
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        }

        /** The clickable view that holds a text equal to the name. */
        private static View find(View view, String name) {
            if (view instanceof RecyclerView) {
                view.measure(0, 0);
                view.layout(0, 0, 1080, 100000);
            }
            if (view instanceof TextView && name.equals(((TextView) view).getText().toString())) {
                for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    if (v.isClickable()) return v;
                }
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = find(((ViewGroup) view).getChildAt(i), name);
                    if (found != null) return found;
                }
            }
            return null;
        }

        private static void print(String heading, View root) throws Exception {
            System.out.println(heading + ":");
            print(root);
        }

        private static void print(View view) throws Exception {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof RecyclerView) {
                view.measure(0, 0);
                view.layout(0, 0, 1080, 100000);
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            } else if (view instanceof WebView) {
                ShadowWebView web = shadowOf((WebView) view);
                if (web.getLastLoadedUrl() != null) {
                    System.out.println("  page " + web.getLastLoadedUrl());
                    System.out.println("  " + text(fetch(web.getLastLoadedUrl())));
                } else if (web.getLastLoadDataWithBaseURL() != null) {
                    System.out.println("  " + text(web.getLastLoadDataWithBaseURL().data));
                }
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }

        private static String fetch(String url) {
            try (InputStream in = new URL(url).openStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                return bytes.toString(StandardCharsets.UTF_8.name());
            } catch (Exception e) {
                return "(page not fetched: " + e + ")";
            }
        }

        /** A page's text without its tags. */
        private static String text(String html) {
            return html.replaceAll("(?s)<(script|style).*?</\\1>", " ").replaceAll("<[^>]*>", " ")
                    .replaceAll("\\s+", " ").trim();
        }
    }
}
