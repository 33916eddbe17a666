/*
 * Base screen for editing one personal-info field; subclasses supply the field key, the label and
 * the verification rules. initViews reads the old value, phone, "ryid" and "type" from the
 * fragment arguments and fills a shared layout. Tapping send requests an SMS code for getPhone(),
 * stores the returned id in verifyId and starts a 120-second countdown on the send button. Tapping
 * confirm puts the trimmed input, the code, verifyId and personId into a parameter map and posts
 * it to one of two update calls, chosen by the modify type. On success the listener is told to go
 * back and then complete is called; the timer is cancelled when the view is destroyed.
 */
package cn.com.solvovex.mhsc.models_dongying.keepinformation.fragment;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.solvovex.library.android.utils.http.SimpleDealListener;
import cn.com.solvovex.mhsc.R;
import cn.com.solvovex.mhsc.base.JsonUtils;
import cn.com.solvovex.mhsc.common.CommonApi;
import cn.com.solvovex.mhsc.ui.keepinfo.callback.KeepInfoCallback;
import cn.com.solvovex.mhsc.models_dongying.keepinformation.activity.KeepInformationNewActivity;
import cn.com.solvovex.mhsc.models_dongying.keepinformation.bean.VerifyCodeDataBean;
import cn.com.solvovex.mhsc.models_dongying.keepinformation.bean.VerifyCodeOriginBean;
import cn.com.solvovex.mhsc.utils.ToastUtil;
import cn.com.solvovex.mhsc.view.fragment.AbstractFragment;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public abstract class KeepInfoBaseFragment extends AbstractFragment {

    @BindView(R.id.label_toolbar_center)
    TextView tvTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.text_yzm)
    TextView textYzm;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Seconds left before the send button is enabled again; read and decremented only inside the
     * Runnable posted to the UI thread.
     */
    private int countdownSeconds;
    /**
     * Trimmed text of etInput, captured when confirm is tapped and kept for subclasses to read
     * later, for example in complete.
     */
    protected String inputValue;
    /**
     * A single Timer created with the fragment; cancelTimers cancels it and clears the reference
     * in onDestroyView, and startCountdown creates it again for a view that is shown again.
     */
    private Timer timer = new Timer();
    private TimerTask timerTask;
    /**
     * Sent as "yzm" in the update parameters; no method in this class writes it.
     */
    protected String verifyCode;
    private String phone;
    /**
     * Id taken from the send-code response and sent as "id" next to "yzm" on confirm.
     */
    protected String verifyId;
    protected String personId;
    protected KeepInfoCallback listener;
    private String modifyType;

    /**
     * Cancels the Timer and its pending task and drops both references, so no further tick touches
     * btnSend after the view is gone.
     */
    private void cancelTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Called only after a successful update, right after listener.back().
     */
    protected abstract void complete(KeepInfoCallback listener);

    /**
     * Invoked from onConfirmClick only when isVerifyRequired() returns true, before the input is
     * read; when it returns false nothing is sent.
     */
    abstract boolean checkVerifyCode();

    abstract boolean isVerifyRequired();

    /**
     * Map key under which the trimmed input is sent to the server.
     */
    protected abstract String getFieldKey();

    /**
     * Used in three places: the title, the label beside the input (with a trailing colon added),
     * and the toast shown for empty input.
     */
    protected abstract String getFieldLabel();

    protected int getInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }

    protected String getPhone() {
        return phone;
    }

    protected String getConfirmText() {
        return "确定";
    }

    protected boolean isInputEnabled() {
        return true;
    }

    /**
     * Runs after the common keys are put, so any key a subclass reuses replaces the common value.
     */
    protected void addExtraParams(HashMap<String, String> params) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_keep_info_base;
    }

    @Override
    protected void initViews(View view) {
        // The arguments Bundle must be set before this runs, since getArguments() is dereferenced
        // directly; "type" must be present because onConfirmClick calls equals on it.
        String oldValue = getArguments().getString("oldValue");
        phone = getArguments().getString("phone");
        personId = getArguments().getString("ryid");
        modifyType = getArguments().getString("type");
        tvTitle.setText(buildTitle());
        btnConfirm.setText(getConfirmText());
        String label = getFieldLabel() + ":";
        tvLabel.setText(label);
        etInput.setEnabled(isInputEnabled());
        etInput.setInputType(getInputType());
        etInput.setText(oldValue);
    }

    public void setListener(KeepInfoCallback listener) {
        this.listener = listener;
    }

    /**
     * Restarts the count at 120 and cancels any earlier task; the new task runs at once and then
     * every 1000 ms. Example: the first tick shows "120秒", and after 121 ticks the count reaches
     * -1, so the button is enabled with its original text; later ticks keep setting that same
     * state.
     */
    public void startCountdown() {
        countdownSeconds = 120;
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer == null) {
            timer = new Timer();
        }
        // Ticks once a second; the send button is enabled again once the count drops below zero
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's background thread, so the view changes are
                // posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (countdownSeconds < 0) {
                            btnSend.setEnabled(true);
                            btnSend.setText("获取验证码");
                        } else {
                            btnSend.setEnabled(false);
                            btnSend.setText(countdownSeconds + "秒");
                        }
                        countdownSeconds--;
                    }
                });
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    @OnClick(R.id.label_toolbar_back_icon)
    public void onBackClick() {
        if (null != listener) {
            listener.onCancel();
        }
    }

    protected String buildTitle() {
        return "修改" + getFieldLabel();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick() {
        if (isVerifyRequired() && !checkVerifyCode()) {
            ToastUtil.showToast(activity, "请输入验证码");
            return;
        }
        // Trimming means input made only of spaces counts as empty and is rejected with a toast.
        inputValue = etInput.getText().toString().trim();
        if (inputValue.equals("")) {
            ToastUtil.showToast(activity, "请输入" + getFieldLabel());
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put(getFieldKey(), inputValue);
        params.put("yzm", verifyCode);
        params.put("id", verifyId);
        params.put("ryid", personId);
        addExtraParams(params);

        // Mailing-address changes go to updateMailingAddress with the phone added as "sjhm"; every
        // other type goes to updatePersonInfo. The boolean argument sits in a different position
        // in the two calls.
        if (modifyType.equals(KeepInformationNewActivity.ModifyType.CorrespondenceAddress.name())) {
            params.put("sjhm", phone);
            CommonApi.updateMailingAddress(activity, true, params, new SimpleDealListener() {
                @Override
                public void onError(String msg) {
                    activity.dialogAlert(msg);
                }

                @Override
                public void onSuccess(String retContent) {
                    // With no listener set, a successful update changes nothing on screen.
                    if (null != listener) {
                        listener.back();
                        complete(listener);
                    }
                }
            });
        } else {
            CommonApi.updatePersonInfo(activity, params, true, new SimpleDealListener() {
                @Override
                public void onError(String msg) {
                    activity.dialogAlert(msg);
                }

                @Override
                public void onSuccess(String retContent) {
                    if (null != listener) {
                        listener.back();
                        complete(listener);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        cancelTimers();
        super.onDestroyView();
    }

    @OnClick(R.id.btn_send)
    public void onSendClick() {
        String phone = getPhone();
        // Any non-empty phone is sent; the send button is not disabled until the server answers.
        if (phone.equals("")) {
            ToastUtil.showToast(activity, "请输入手机号码");
            return;
        }
        CommonApi.sendVerifyCode(activity, phone, true,
                new SimpleDealListener() {
                    @Override
                    public void onError(String msg) {
                        activity.dialogAlert(msg);
                    }

                    @Override
                    public void onSuccess(String retContent) {
                        // The response is parsed twice: the outer JSON's data field is itself a
                        // JSON string, and the id is read from that inner object.
                        VerifyCodeOriginBean originBean = JsonUtils.fromJson(retContent, VerifyCodeOriginBean.class);
                        String retValue = originBean.getData();
                        VerifyCodeDataBean verifyCodeDataBean = JsonUtils.fromJson(retValue, VerifyCodeDataBean.class);
                        verifyId = verifyCodeDataBean.getId();
                        // The countdown starts only after a successful send, so a failed request
                        // leaves the button enabled.
                        startCountdown();
                    }
                });
    }

}
