/*
 * Launches the shared web view on the endowmentcert module with a fixed title and no query,
 * starting from the context given at construction.
 */
package cn.com.solvovex.mhsc.models_zibo.endowment_insurance_certificate;

import android.content.Context;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Opens the 养老保险参保缴费凭证 page of the service.
 */
public class EndowmentCertificateApi {
    private final Context context;

    public EndowmentCertificateApi(Context context) {
        this.context = context;
    }

    public void start() {
        WebViewActivity.startModule(context, "养老保险参保缴费凭证", "endowmentcert", null);
    }
}
