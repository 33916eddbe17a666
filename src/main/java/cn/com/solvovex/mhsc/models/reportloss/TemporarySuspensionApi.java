/*
 * Opens the reportloss module in WebViewActivity under the title the caller passes, with the
 * signed-in ID number and no extra query.
 */
package cn.com.solvovex.mhsc.models.reportloss;

import android.content.Context;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Opens the reportloss page of the service.
 */
public class TemporarySuspensionApi {
    private final Context context;

    public TemporarySuspensionApi(Context context) {
        this.context = context;
    }

    public void show(String title) {
        WebViewActivity.startModule(context, title, "reportloss", null);
    }
}
