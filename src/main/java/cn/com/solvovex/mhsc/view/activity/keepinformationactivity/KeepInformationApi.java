/*
 * Starts KeepInformationNewActivity from the stored context and hands the caller's title over as
 * the title extra of the intent.
 */
package cn.com.solvovex.mhsc.view.activity.keepinformationactivity;

import android.content.Context;
import android.content.Intent;

import cn.com.solvovex.mhsc.models_dongying.keepinformation.activity.KeepInformationNewActivity;

public class KeepInformationApi {
    private final Context context;

    public KeepInformationApi(Context context) {
        this.context = context;
    }

    public void show(String title) {
        context.startActivity(new Intent(context, KeepInformationNewActivity.class).putExtra("title", title));
    }
}
