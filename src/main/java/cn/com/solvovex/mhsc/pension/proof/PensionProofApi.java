/*
 * Launches the pensionproof module page from a BaseActivity, with the title given to each show
 * call and no query arguments.
 */
package cn.com.solvovex.mhsc.pension.proof;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;
import cn.com.solvovex.mhsc.view.activity.BaseActivity;

/**
 * Opens the pension proof page of the service.
 */
public class PensionProofApi {
    private final BaseActivity activity;

    public PensionProofApi(BaseActivity activity) {
        this.activity = activity;
    }

    public void show(String title) {
        WebViewActivity.startModule(activity, title, "pensionproof", null);
    }
}
