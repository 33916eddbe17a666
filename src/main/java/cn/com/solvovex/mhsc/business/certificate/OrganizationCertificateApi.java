/*
 * Opens the organizationcert module in WebViewActivity under a fixed title, with the signed-in ID
 * number and no extra query arguments.
 */
package cn.com.solvovex.mhsc.business.certificate;

import android.content.Context;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Opens the 机关参保证明下载 page of the service.
 */
public class OrganizationCertificateApi {
    private final Context context;

    public OrganizationCertificateApi(Context context) {
        this.context = context;
    }

    public void start() {
        WebViewActivity.startModule(context, "机关参保证明下载", "organizationcert", null);
    }
}
