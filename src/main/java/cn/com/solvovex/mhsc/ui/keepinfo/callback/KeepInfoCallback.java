/*
 * Declares two no-argument notifications, onCancel and back, for implementers to receive.
 */
package cn.com.solvovex.mhsc.ui.keepinfo.callback;

public interface KeepInfoCallback {
    void onCancel();

    void back();
}
