/*
 * Opens the applycard module in WebViewActivity under a fixed title, with the signed-in ID number
 * and no extra query.
 */
package cn.com.solvovex.mhsc.makecard.apply;

import android.content.Context;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Opens the 制卡申请 page of the service.
 */
public class ApplyCardApi {
    private final Context context;

    public ApplyCardApi(Context context) {
        this.context = context;
    }

    public void start() {
        WebViewActivity.startModule(context, "制卡申请", "applycard", null);
    }
}
