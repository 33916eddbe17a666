package cn.com.solvovex.mhsc.login_reg.login.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.solvovex.mhsc.view.activity.BaseActivity;

/**
 * The next registration step, for the ID number and name checked in step 1.
 */
public class RegActivity extends BaseActivity {
    public static String cityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("注册\n身份证号:" + getIntent().getStringExtra("idNum") + "\n姓名:" + getIntent().getStringExtra("name"));
        setContentView(text);
    }
}
