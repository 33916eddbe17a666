/*
 * Stand-in for the maker's Android utility library (not served): a one-button alert dialog.
 */
package cn.com.solvovex.library.android.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogUtil {

    public interface OnPositiveClickedListener {
        void onClick(DialogInterface dialog, int which);
    }

    public static AlertDialog showDialog(Activity activity, String title, String message, String button,
                                         OnPositiveClickedListener listener) {
        return showDialog(activity, true, title, message, button, listener);
    }

    public static AlertDialog showDialog(Context context, boolean cancelable, String title, String message,
                                         String button, final OnPositiveClickedListener listener) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onClick(dialog, which);
                        }
                    }
                }).show();
    }
}
