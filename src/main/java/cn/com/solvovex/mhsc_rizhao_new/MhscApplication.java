/*
 * Sets ToastUtil.appContext once at process start, before any activity runs, so toasts that get no
 * context can still be shown.
 */
package cn.com.solvovex.mhsc_rizhao_new;

import android.app.Application;

import cn.com.solvovex.mhsc.utils.ToastUtil;

public class MhscApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtil.appContext = this;
    }
}
