package cn.com.solvovex.mhsc.models.payment.helper;

import cn.com.solvovex.mhsc.models.web.WebViewActivity;
import cn.com.solvovex.mhsc.view.activity.BaseActivity;

/**
 * Opens the payment page of the given mode; payment itself is a billing service that answers
 * unpaid here.
 */
public class BenefitPaymentHelper {
    public static void pay(BaseActivity activity, int mode, String name) {
        WebViewActivity.startModule(activity, name, "payment", "mode=" + mode);
    }
}
