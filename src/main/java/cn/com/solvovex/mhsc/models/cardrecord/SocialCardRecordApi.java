/*
 * Opens the cardrecord module in WebViewActivity under the title the caller passes, with the
 * signed-in ID number and no extra query.
 */
package cn.com.solvovex.mhsc.models.cardrecord;

import android.content.Context;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Opens the cardrecord page of the service.
 */
public class SocialCardRecordApi {
    private final Context context;

    public SocialCardRecordApi(Context context) {
        this.context = context;
    }

    public void show(String title) {
        WebViewActivity.startModule(context, title, "cardrecord", null);
    }
}
