/*
 * Opens the cardcancel module in WebViewActivity under the title the caller passes, with the
 * signed-in ID number and no extra query.
 */
package cn.com.solvovex.mhsc.card.cancel;

import android.content.Context;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Opens the cardcancel page of the service.
 */
public class SocialCardCancelApi {
    private final Context context;

    public SocialCardCancelApi(Context context) {
        this.context = context;
    }

    public void show(String title) {
        WebViewActivity.startModule(context, title, "cardcancel", null);
    }
}
