/*
 * Binds the edit fragment's toolbar title, tip, label, input and verify-code views and its two
 * buttons into the fragment's fields. It routes three clicks: the toolbar back icon to
 * onBackClick, confirm to onConfirmClick and send to onSendClick. ButterKnife's debouncing
 * listeners ignore rapid repeat clicks. unbind clears each field and listener, and only one unbind
 * is allowed per binding.
 */
package cn.com.solvovex.mhsc.models_dongying.keepinformation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.solvovex.mhsc.R;

public class KeepInfoBaseFragment_ViewBinding implements Unbinder {
  private KeepInfoBaseFragment target;
  private View viewBack;
  private View viewConfirm;
  private View viewSend;

  @UiThread
  public KeepInfoBaseFragment_ViewBinding(final KeepInfoBaseFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.label_toolbar_center, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.textYzm = Utils.findRequiredViewAsType(source, R.id.text_yzm, "field 'textYzm'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // The back icon is looked up only to attach its click and is not stored on the fragment.
    viewBack = Utils.findRequiredView(source, R.id.label_toolbar_back_icon, "method 'onBackClick'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The confirm and send listeners go on the button fields already bound above, so no second
    // lookup is needed.
    viewConfirm = target.btnConfirm;
    viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    viewSend = target.btnSend;
    viewSend.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepInfoBaseFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTips = null;
    target.tvLabel = null;
    target.etInput = null;
    target.textYzm = null;
    target.etVerifyCode = null;
    target.btnSend = null;
    target.btnConfirm = null;
    // Removing the listeners drops the views' references to the fragment, which the click handlers
    // hold.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
