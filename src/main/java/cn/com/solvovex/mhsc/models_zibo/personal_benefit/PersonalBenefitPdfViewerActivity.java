/*
 * Web view screen that supplies only a fixed title and the personalbenefit module page, which
 * modulePage builds with no extra query.
 */
package cn.com.solvovex.mhsc.models_zibo.personal_benefit;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;

/**
 * Shows the personalbenefit page of the service.
 */
public class PersonalBenefitPdfViewerActivity extends WebViewActivity {
    @Override
    protected String getPageTitle() {
        return "个人权益清单";
    }

    @Override
    protected String getPageUrl() {
        return modulePage("personalbenefit", null);
    }
}
