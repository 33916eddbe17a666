/*
 * Network helpers: a connectivity check, the session token lookup, and a form-encoded POST that
 * runs on a new thread and hands its outcome to the main thread. Each post calls exactly one of
 * onFailure or onResponse, depending on whether a reply body was read and parsed as JSON; onCancel
 * is never called here. The Response carries errorCode and errorMessage from the JSON, or -1 and a
 * message when any exception occurs.
 */
package cn.com.solvovex.mhsc.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import cn.com.solvovex.mhsc.global.SessionManager;
import cn.com.solvovex.mhsc.model.Response;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

public class NetworkUtils {
    /**
     * Bound to the main looper so that callbacks run on the thread where views may be touched.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as having no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getToken() {
        return SessionManager.getInstance().getToken();
    }

    /**
     * POSTs the parameters form-encoded off the main thread; the reply, or the failure, reaches the
     * callback on the main thread.
     */
    public static void post(final String address, final Map<String, String> params, final NetCallbacks.ResponseCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Response response;
                String body = null;
                try {
                    StringBuilder form = new StringBuilder();
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        if (form.length() > 0) form.append('&');
                        // Keys and values are URL-encoded as UTF-8 and null values are sent as
                        // empty; for example, a mapped to "1 2" and b mapped to null become
                        // a=1+2&b=, in the map's iteration order.
                        form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    // Connecting gives up after 10 seconds and reading after 20; either timeout
                    // lands in the catch below.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(20000);
                    // Requesting output turns the connection into a POST.
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form.toString().getBytes("UTF-8"));
                    }
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // getInputStream throws for HTTP error statuses, so those replies are also
                    // reported as failures.
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                    }
                    body = bytes.toString("UTF-8");
                    // A body that is not a JSON object throws here and is handled as a failure.
                    JSONObject json = new JSONObject(body);
                    // Missing fields default to errorCode -1 and an empty message.
                    response = new Response(json.optString("errorCode", "-1"), json.optString("errorMessage", ""));
                } catch (Exception e) {
                    response = new Response("-1", "网络请求失败:" + e.getMessage());
                    // Resetting body matters when the reply was read but failed to parse; without
                    // it, that text would reach onResponse paired with the failure Response.
                    body = null;
                }
                // Final copies let the main-thread runnable capture the outcome.
                final Response result = response;
                final String text = body;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null body signals failure; every parsed reply goes to onResponse,
                        // whatever its errorCode.
                        if (text == null) {
                            callback.onFailure(result);
                        } else {
                            callback.onResponse(result, text);
                        }
                    }
                });
            }
        }).start();
    }
}
