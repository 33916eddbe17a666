/*
 * Opens the insurance module in WebViewActivity under the title the caller passes, with the
 * signed-in ID number and no extra query.
 */
package cn.com.solvovex.mhsc.models.insurance;

import android.content.Context;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Opens the insurance page of the service.
 */
public class InsuranceInfoApi {
    private final Context context;

    public InsuranceInfoApi(Context context) {
        this.context = context;
    }

    public void show(String title) {
        WebViewActivity.startModule(context, title, "insurance", null);
    }
}
