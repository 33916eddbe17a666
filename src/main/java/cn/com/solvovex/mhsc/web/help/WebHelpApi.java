/*
 * Opens the help title in the shared web view at the address setUrl last stored; start reads the
 * field at call time.
 */
package cn.com.solvovex.mhsc.web.help;

import android.content.Context;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Opens a help page at the given URL.
 */
public class WebHelpApi {
    private final Context context;
    private String url;

    public WebHelpApi(Context context) {
        this.context = context;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void start() {
        WebViewActivity.start(context, "帮助", url);
    }
}
