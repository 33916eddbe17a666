/*
 * Face-validation listener used for card signing during registration. It holds the IdCheckCallback
 * that started it, which gives it the activity and the request parameters. After signing it can
 * show a completion dialog, and resumeRegistration passes the stored ID number and name to the
 * activity's next step.
 */
package cn.com.solvovex.mhsc.models_dongying.register;

import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.app.AlertDialog;

import cn.com.solvovex.mhsc.R;
import cn.com.solvovex.mhsc.utils.ecard_face_validate.FaceValidator;

class SignCardListener implements FaceValidator.FaceValidateListener {
    final IdCheckCallback callback;

    SignCardListener(IdCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showSignDoneDialog() {
        AlertDialog.Builder builder;
        // Same API-21 theme switch as the activity's own dialog, built on the activity's context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(callback.activity.context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(callback.activity.context);
        }
        builder.setTitle("提示");
        builder.setMessage("社保卡签发完成，请继续完成注册");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onSignFailed(String phone, String msg) {

    }

    @Override
    public void resumeRegistration() {
        // Passes on the same "sfzhm" and "xm" that were sent in the identity check.
        callback.activity.goToNextStep(callback.params.get("sfzhm"), callback.params.get("xm"));
    }
}
