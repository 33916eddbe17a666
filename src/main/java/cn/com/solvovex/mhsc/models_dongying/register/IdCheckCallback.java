/*
 * Handles the already-registered check for RegCheckIdNameActivity. Every outcome makes btnNext
 * clickable again, and every response stores the city id on RegActivity. When the error code is
 * "0" and isreg is false, the heZe flavor starts face validation to sign a card and other flavors
 * go straight to the next step; when isreg is true, the registered dialog is shown.
 */
package cn.com.solvovex.mhsc.models_dongying.register;

import cn.com.solvovex.mhsc.global.Flavor;
import cn.com.solvovex.mhsc.login_reg.login.activity.RegActivity;
import cn.com.solvovex.mhsc.model.Response;
import cn.com.solvovex.mhsc.utils.NetCallbacks;
import cn.com.solvovex.mhsc.utils.ecard_face_validate.FaceValidator;

import com.solvovex.framework.util.DataObject;

import java.util.HashMap;

class IdCheckCallback implements NetCallbacks.ResponseCallback {
    final RegCheckIdNameActivity activity;
    final HashMap<String, String> params;

    IdCheckCallback(RegCheckIdNameActivity activity, HashMap<String, String> params) {
        this.activity = activity;
        this.params = params;
    }

    private void signSiCard(String sfzhm, String xm) {
        // Passing SignCardListener(this) lets the validator's callbacks reach this activity and
        // params.
        FaceValidator.getInstance().startValidate(activity.context, sfzhm, xm, "", new SignCardListener(this));
    }

    @Override
    public void onFailure(Response originResponse) {
        activity.btnNext.setClickable(true);
    }

    @Override
    public void onResponse(Response originResponse, String response) {
        activity.btnNext.setClickable(true);
        // Stored for every response, before the error code is checked.
        RegActivity.cityId = params.get("cityid");
        if (originResponse.getErrorCode().equals("0")) {
            try {
                DataObject dataObject = DataObject.parseJSON(response);
                // A parse error or a missing isreg flag is caught and only printed, leaving the
                // user on the form.
                if (!dataObject.getBoolean("isreg")) {
                    if (Flavor.heZe.match()) {
                        signSiCard(params.get("sfzhm"), params.get("xm"));
                    } else {
                        activity.goToNextStep(params.get("sfzhm"), params.get("xm"));
                    }
                } else {
                    activity.showRegisteredDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCancel() {
        activity.btnNext.setClickable(true);
    }
}
