/*
 * Opens the qualification module in WebViewActivity under a fixed title, with the signed-in ID
 * number and no extra query.
 */
package cn.com.solvovex.mhsc.models.qualification;

import android.content.Context;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Opens the 养老资格认证 page of the service.
 */
public class QualificationCertApi {
    private final Context context;

    public QualificationCertApi(Context context) {
        this.context = context;
    }

    public void start() {
        WebViewActivity.startModule(context, "养老资格认证", "qualification", null);
    }
}
