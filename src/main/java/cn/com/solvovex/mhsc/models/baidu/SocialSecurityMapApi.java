package cn.com.solvovex.mhsc.models.baidu;

import android.content.Context;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Opens the service-site map page for the function that asks for it.
 */
public class SocialSecurityMapApi {
    private final Context context;
    private final String funId;

    public SocialSecurityMapApi(Context context, String funId) {
        this.context = context;
        this.funId = funId;
    }

    public void show(String title) {
        WebViewActivity.startModule(context, title, "map", "funId=" + funId);
    }
}
