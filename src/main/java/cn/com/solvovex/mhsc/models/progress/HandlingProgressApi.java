/*
 * Opens the progress module in WebViewActivity under the title the caller passes, with the
 * signed-in ID number and no extra query.
 */
package cn.com.solvovex.mhsc.models.progress;

import android.content.Context;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Opens the progress page of the service.
 */
public class HandlingProgressApi {
    private final Context context;

    public HandlingProgressApi(Context context) {
        this.context = context;
    }

    public void show(String title) {
        WebViewActivity.startModule(context, title, "progress", null);
    }
}
