/*
 * Opens the emergency module in WebViewActivity under a fixed title, with the signed-in ID number
 * and no extra query.
 */
package cn.com.solvovex.mhsc.business.emergency;

import android.content.Context;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Opens the 急诊备案 page of the service.
 */
public class EmergencyFilingApi {
    private final Context context;

    public EmergencyFilingApi(Context context) {
        this.context = context;
    }

    public void start() {
        WebViewActivity.startModule(context, "急诊备案", "emergency", null);
    }
}
