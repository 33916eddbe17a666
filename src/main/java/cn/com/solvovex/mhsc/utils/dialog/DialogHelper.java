/*
 * Thin wrappers: one passes an alert with a title, a message, one button and a click listener to
 * DialogUtil.showDialog, and the other returns a view's context.
 */
package cn.com.solvovex.mhsc.utils.dialog;

import android.content.Context;
import android.view.View;

import cn.com.solvovex.library.android.utils.dialog.DialogUtil;

public class DialogHelper {
    public static void showAlert(Context context, boolean cancelable, String title, String message, String button,
                                 DialogUtil.OnPositiveClickedListener listener) {
        DialogUtil.showDialog(context, cancelable, title, message, button, listener);
    }

    public static Context getContext(View view) {
        return view.getContext();
    }
}
