/*
 * Web view screen for the pensioncalc page, whose address joins the pageUrl setting with the
 * idCard extra of the launching intent.
 */
package cn.com.solvovex.mhsc.models_taian.activity;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;
import cn.com.solvovex.mhsc.utils.AppConfig;

/**
 * Shows the pensioncalc page of the service.
 */
public class PensionCalculationRegisterActivity extends WebViewActivity {
    @Override
    protected String getPageTitle() {
        return "居民养老保险待遇核定支付";
    }

    @Override
    protected String getPageUrl() {
        // If pageUrl is not set, the prefix is empty text, because AppConfig returns empty text
        // for missing keys.
        return AppConfig.getInstance().getString("pageUrl") + "pensioncalc?idCard=" + getIntent().getStringExtra("idCard");
    }
}
