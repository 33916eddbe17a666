/*
 * The launcher: it does the host's part and no more. There is no device here, so it starts the
 * stand-in backend, starts MainActivity under Robolectric and does the actions that its arguments
 * give (or, with none, that its input gives, one a line, until an empty line): a name taps that
 * item, looked up in the showing dialog, then on the current screen, then on home; id=text types
 * into the field with that view id; back presses the back key. A screen that closes itself gives
 * way to the one below, which gets its result. After each action it prints what changed: a new
 * screen or form, a dialog or a toast.
 * Run: mvn -q test-compile exec:exec -Dargs="参保信息 电子社保卡服务 扫码购药"
 */
package cn.com.solvovex.server;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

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
        /** The open screens, the top one last, and the request code that started each. */
        private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        private final List<Integer> requestCodes = new ArrayList<>();
        private Activity printedScreen;
        private String printedText;
        private Dialog printedDialog;
        private Toast printedToast;

        @Test
        public void run() throws Exception {
            screens.add(Robolectric.buildActivity(MainActivity.class).setup());
            requestCodes.add(-1);
            report();
            String given = System.getProperty("launcher.taps");
            Iterator<String> actions = Arrays.asList(given.split("\n")).iterator();
            BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            while (!screens.isEmpty()) {
                String action = given.isEmpty() ? input.readLine() : actions.hasNext() ? actions.next() : null;
                if (action == null || given.isEmpty() && action.trim().isEmpty()) break;
                if (!action.trim().isEmpty()) act(action.trim());
            }
        }

        private Activity top() {
            return screens.get(screens.size() - 1).get();
        }

        private void act(String action) throws Exception {
            Dialog dialog = showingDialog();
            if (action.equals("back")) {
                System.out.println("\n> back");
                // Calls onBackPressed directly, unlike a device, which dispatches a key event
                // first, so onKeyDown or dispatchKeyEvent overrides are not reached.
                if (dialog != null) dialog.onBackPressed(); else top().onBackPressed();
            } else if (action.matches("\\w+=.*")) {
                String id = action.substring(0, action.indexOf('='));
                int viewId = top().getResources().getIdentifier(id, "id", top().getPackageName());
                View field = dialog == null ? null : dialog.getWindow().getDecorView().findViewById(viewId);
                if (field == null) field = top().getWindow().getDecorView().findViewById(viewId);
                if (!(field instanceof EditText) || !field.isShown()) {
                    System.out.println("\n> " + id + ": no such field on the screen");
                    return;
                }
                System.out.println("\n> type " + action);
                ((EditText) field).setText(action.substring(id.length() + 1));
                shadowOf(Looper.getMainLooper()).idle();
                // the typed text shows in its field; the screen is not printed again for it
                printedText = screenText();
                return;
            } else {
                View item = dialog == null ? null : find(dialog.getWindow().getDecorView(), action);
                if (item == null) item = find(top().getWindow().getDecorView(), action);
                if (item == null) item = find(screens.get(0).get().getWindow().getDecorView(), action);
                if (item == null) {
                    System.out.println("\n> " + action + ": not on the screen");
                    return;
                }
                System.out.println("\n> tap " + action);
                if (item.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) item.getParent();
                    int position = list.getPositionForView(item);
                    list.performItemClick(item, position, list.getItemIdAtPosition(position));
                } else {
                    // performClick runs the click listener without touch events, unlike a device,
                    // so touch listeners are not called.
                    item.performClick();
                }
            }
            settle();
            report();
        }

        /** Closes the screens that finished, opens the ones started, and prints what changed. */
        private void report() throws Exception {
            while (!screens.isEmpty() && top().isFinishing()) {
                ActivityController<? extends Activity> closed = screens.remove(screens.size() - 1);
                int requestCode = requestCodes.remove(requestCodes.size() - 1);
                if (!screens.isEmpty() && requestCode >= 0) {
                    shadowOf(top()).callOnActivityResult(requestCode, shadowOf(closed.get()).getResultCode(),
                            shadowOf(closed.get()).getResultIntent());
                }
                // The result reaches the screen below before the closed one is paused, stopped and
                // destroyed; unlike a device, the screen below was never paused when the other
                // opened over it.
                closed.pause().stop().destroy();
            }
            if (screens.isEmpty()) {
                System.out.println("The app closed");
                return;
            }
            for (IntentForResult started; (started = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
                if (started.intent.getComponent() == null) {
                    // Unlike a device, an intent with no component is not resolved to another app;
                    // it is only printed.
                    System.out.println("Opens outside the app: " + started.intent);
                    continue;
                }
                // Each started screen is pushed as a new one; unlike a device, launch modes and
                // intent flags such as clearing the top are not applied.
                screens.add(Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                        .asSubclass(Activity.class), started.intent).setup());
                requestCodes.add(started.requestCode);
                settle();
            }
            String text = screenText();
            if (top() != printedScreen || !text.equals(printedText)) {
                System.out.print("Screen " + top().getClass().getSimpleName() + ":\n" + text);
                printedScreen = top();
                printedText = text;
            }
            Dialog dialog = showingDialog();
            if (dialog != null && dialog != printedDialog) {
                StringBuilder shown = new StringBuilder();
                print(dialog.getWindow().getDecorView(), shown);
                System.out.print("Dialog:\n" + shown);
            }
            printedDialog = dialog;
            if (ShadowToast.getLatestToast() != printedToast) {
                printedToast = ShadowToast.getLatestToast();
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
        }

        private String screenText() throws Exception {
            StringBuilder text = new StringBuilder();
            print(top().getWindow().getDecorView(), text);
            return text.toString();
        }

        private static Dialog showingDialog() {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                if (dialogs.get(i).isShowing()) return dialogs.get(i);
            }
            return null;
        }

        /** Runs the main looper for a while, so that the backend's replies reach the screen. */
        private static void settle() throws InterruptedException {
            // Runs the looper for 30 rounds of 50 ms, about 1.5 seconds; unlike a device, whose
            // looper runs all the time, a reply that takes longer shows only after a later action.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        }

        /** The clickable view that holds a text equal to the name. */
        private static View find(View view, String name) {
            if (!view.isShown()) return null;
            if (view instanceof RecyclerView) {
                view.measure(0, 0);
                // Lays out a RecyclerView at a fixed 1080 by 100000, so every item is bound and
                // can be found; on a device only the rows on the screen are.
                view.layout(0, 0, 1080, 100000);
            }
            if (view instanceof TextView && name.equals(((TextView) view).getText().toString())) {
                // Takes the nearest clickable ancestor of the matching text, where a device tap
                // goes to the view under the touch point.
                for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    if (v.isClickable() || v.getParent() instanceof AdapterView) return v;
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

        /** What the view shows, a line each: texts, fields with their id, tick boxes and pages. */
        private static void print(View view, StringBuilder out) throws Exception {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof RecyclerView) {
                view.measure(0, 0);
                view.layout(0, 0, 1080, 100000);
            }
            if (view instanceof EditText) {
                EditText field = (EditText) view;
                out.append("  [").append(view.getResources().getResourceEntryName(view.getId())).append("] ")
                        .append(field.getText().length() > 0 ? field.getText()
                                : field.getHint() == null ? "" : "(" + field.getHint() + ")").append('\n');
            } else if (view instanceof CompoundButton) {
                out.append(((CompoundButton) view).isChecked() ? "  [x] " : "  [ ] ").append(((CompoundButton) view).getText()).append('\n');
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append("  ").append(((TextView) view).getText()).append('\n');
            } else if (view instanceof WebView) {
                ShadowWebView web = shadowOf((WebView) view);
                if (web.getLastLoadedUrl() != null) {
                    out.append("  page ").append(web.getLastLoadedUrl()).append('\n');
                    out.append("  ").append(text(fetch(web.getLastLoadedUrl()))).append('\n');
                } else if (web.getLastLoadDataWithBaseURL() != null) {
                    out.append("  ").append(text(web.getLastLoadDataWithBaseURL().data)).append('\n');
                }
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), out);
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
            return android.text.Html.fromHtml(html.replaceAll("(?s)<(script|style).*?</\\1>", " ")
                    .replaceAll("<[^>]*>", " ")).toString().replaceAll("\\s+", " ").trim();
        }
    }
}
