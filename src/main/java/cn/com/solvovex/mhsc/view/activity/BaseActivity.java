/*
 * Base activity that exposes itself as context after onCreate, names its log tag after the
 * concrete subclass, and shows a non-cancelable alert with a fixed title and button.
 */
package cn.com.solvovex.mhsc.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.com.solvovex.library.android.utils.dialog.DialogUtil;

public class BaseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Null until onCreate runs.
     */
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public void dialogAlert(String message) {
        dialogAlert(message, null);
    }

    public void dialogAlert(String message, DialogUtil.OnPositiveClickedListener listener) {
        DialogUtil.showDialog(this, false, "提示", message, "确定", listener);
    }
}
