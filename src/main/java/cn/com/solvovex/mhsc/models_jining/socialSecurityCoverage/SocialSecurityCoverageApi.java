/*
 * Opens a module page in the shared web view and passes the stored type as the type query
 * argument. start reads the field at call time, so setType has to run first.
 */
package cn.com.solvovex.mhsc.models_jining.socialSecurityCoverage;

import android.content.Context;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Opens the coverage certificate page of the given type.
 */
public class SocialSecurityCoverageApi {
    private final Context context;
    /**
     * Mutable; start sends whatever value setType last stored.
     */
    private String type;

    public SocialSecurityCoverageApi(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void start() {
        WebViewActivity.startModule(context, "待遇领取证明", "coverage", "type=" + type);
    }
}
