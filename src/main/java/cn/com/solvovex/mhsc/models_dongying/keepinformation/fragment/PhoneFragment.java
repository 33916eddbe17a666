/*
 * Fills in the base edit flow for the phone number: field key sjhm with its label and a verify
 * code that is always required. On completion it hands the input to KeepInformationNewActivity as
 * a Phone change.
 */
package cn.com.solvovex.mhsc.models_dongying.keepinformation.fragment;

import cn.com.solvovex.mhsc.models_dongying.keepinformation.activity.KeepInformationNewActivity;
import cn.com.solvovex.mhsc.ui.keepinfo.callback.KeepInfoCallback;

/**
 * Edits the 手机号码.
 */
public class PhoneFragment extends KeepInfoBaseFragment {

    /**
     * The listener must be a KeepInformationNewActivity, or the cast throws ClassCastException.
     */
    @Override
    protected void complete(KeepInfoCallback listener) {
        ((KeepInformationNewActivity) listener).showValue(KeepInformationNewActivity.ModifyType.Phone, inputValue);
    }

    @Override
    boolean checkVerifyCode() {
        // The trimmed code is stored in verifyCode for the base class. " 12 " becomes "12" and
        // passes; spaces alone fail.
        verifyCode = etVerifyCode.getText().toString().trim();
        return verifyCode.length() > 0;
    }

    @Override
    boolean isVerifyRequired() {
        return true;
    }

    @Override
    protected String getFieldKey() {
        return "sjhm";
    }

    @Override
    protected String getFieldLabel() {
        return "手机号码";
    }
}
