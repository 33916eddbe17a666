/*
 * Shows a service page in a WebView, taking the title, URL and title visibility from intent
 * extras. start() fills those extras directly. startModule() first builds the URL with
 * modulePage() from the pageUrl setting, a module name and the signed-in ID number. Subclasses can
 * change the title or URL by overriding getPageTitle and getPageUrl, which onCreate reads.
 */
package cn.com.solvovex.mhsc.models.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.com.solvovex.mhsc.R;
import cn.com.solvovex.mhsc.global.SessionManager;
import cn.com.solvovex.mhsc.utils.AppConfig;
import cn.com.solvovex.mhsc.view.activity.BaseActivity;

/**
 * Shows a page of the service: extras title, url and needTitle.
 */
public class WebViewActivity extends BaseActivity {

    public static void start(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", title)
                .putExtra("url", url).putExtra("needTitle", true));
    }

    /** Opens a module page of the service for the signed-in person, with extra query arguments. */
    public static void startModule(Context context, String title, String module, String query) {
        start(context, title, modulePage(module, query));
    }

    public static String modulePage(String module, String query) {
        // No separator is added after pageUrl, and nothing is URL-encoded. For example, pageUrl
        // P/, module map, idCard X and query funId=7 give P/map?idCard=X&funId=7. A null query
        // adds nothing.
        return AppConfig.getInstance().getString("pageUrl") + module + "?idCard="
                + SessionManager.getInstance().getIdCard() + (query == null ? "" : "&" + query);
    }

    protected String getPageTitle() {
        return getIntent().getStringExtra("title");
    }

    protected String getPageUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        TextView title = findViewById(R.id.label_toolbar_center);
        title.setText(getPageTitle());
        // A missing extra counts as true, and start() always sets it to true.
        title.setVisibility(getIntent().getBooleanExtra("needTitle", true) ? View.VISIBLE : View.GONE);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getPageUrl());
    }
}
