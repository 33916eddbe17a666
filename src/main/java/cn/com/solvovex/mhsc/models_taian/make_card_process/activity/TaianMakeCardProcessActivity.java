/*
 * Web view screen with a fixed title whose address comes from the shared modulePage helper for the
 * makecardprocess module, with no extra query.
 */
package cn.com.solvovex.mhsc.models_taian.make_card_process.activity;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Shows the makecardprocess page of the service.
 */
public class TaianMakeCardProcessActivity extends WebViewActivity {
    @Override
    protected String getPageTitle() {
        return "制卡进度查询";
    }

    @Override
    protected String getPageUrl() {
        return modulePage("makecardprocess", null);
    }
}
