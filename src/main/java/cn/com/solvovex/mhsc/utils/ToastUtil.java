/*
 * Shows short toasts in two ways: through an instance bound to a given context, or through the
 * static appContext that MhscApplication sets at startup. showMessage and show both use
 * appContext.
 */
package cn.com.solvovex.mhsc.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    /** Set by the Application, for the calls that get no context. */
    public static Context appContext;
    private final Context context;

    private ToastUtil(Context context) {
        this.context = context;
    }

    public static ToastUtil with(Context context) {
        return new ToastUtil(context);
    }

    public void showText(String text) {
        showToast(context, text);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String text) {
        showToast(appContext, text);
    }

    public static void show(String text) {
        showToast(appContext, text);
    }
}
