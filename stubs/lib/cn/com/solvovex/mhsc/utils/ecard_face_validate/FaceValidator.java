/*
 * Stand-in for the face-check SDK (an outside host, not rebuilt): the check passes at once, the
 * card counts as signed, and the listener is called back.
 */
package cn.com.solvovex.mhsc.utils.ecard_face_validate;

import android.content.Context;

public class FaceValidator {
    private static final FaceValidator instance = new FaceValidator();

    public interface FaceValidateListener {
        void showSignDoneDialog();

        void onSignFailed(String phone, String msg);

        void resumeRegistration();
    }

    public static FaceValidator getInstance() {
        return instance;
    }

    public void startValidate(Context context, String idCard, String name, String phone, FaceValidateListener listener) {
        listener.showSignDoneDialog();
        listener.resumeRegistration();
    }
}
