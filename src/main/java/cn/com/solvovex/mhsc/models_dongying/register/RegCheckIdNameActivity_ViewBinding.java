/*
 * Looks up the registration step's views in source by id and stores them in the activity's fields,
 * each type-checked through ButterKnife Utils. unbind clears the same fields, and only one unbind
 * is allowed. Unlike the edit fragment's binding, it attaches no click listeners; it only fills
 * fields.
 */
package cn.com.solvovex.mhsc.models_dongying.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solvovex.mhsc.R;

public class RegCheckIdNameActivity_ViewBinding implements Unbinder {
  private RegCheckIdNameActivity target;

  @UiThread
  public RegCheckIdNameActivity_ViewBinding(RegCheckIdNameActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException when the id is absent or the view
    // is not of the named class. The quoted string names the field in that message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.labelToolbarCenter = Utils.findRequiredViewAsType(source, R.id.label_toolbar_center, "field 'labelToolbarCenter'", TextView.class);
    // ivHome and ivCancle are typed TextView, so the views iv_home and iv_cancle must be TextViews
    // or subclasses such as Button.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", TextView.class);
    target.ivCancle = Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'ivCancle'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txtCity'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'etIdCard'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tv_yhxy = Utils.findRequiredViewAsType(source, R.id.tv_yhxy, "field 'tv_yhxy'", TextView.class);
    target.tv_yszc = Utils.findRequiredViewAsType(source, R.id.tv_yszc, "field 'tv_yszc'", TextView.class);
    // ll_yszc is fetched as a plain View with no type check, so only the id must exist.
    target.ll_yszc = Utils.findRequiredView(source, R.id.ll_yszc, "field 'll_yszc'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvOldTip = Utils.findRequiredViewAsType(source, R.id.tv_old_tip, "field 'tvOldTip'", TextView.class);
    target.cb_yszc = Utils.findRequiredViewAsType(source, R.id.cb_yszc, "field 'cb_yszc'", CheckBox.class);
    // The si-card views are bound like the rest, so each layout this activity uses must contain
    // them.
    target.siCardLayout = Utils.findRequiredViewAsType(source, R.id.layout_si_card, "field 'siCardLayout'", LinearLayout.class);
    target.etSiCardNo = Utils.findRequiredViewAsType(source, R.id.et_si_card_no, "field 'etSiCardNo'", EditText.class);
    target.tvSiSite = Utils.findRequiredViewAsType(source, R.id.tv_si_site, "field 'tvSiSite'", TextView.class);
    target.siCardPhotoIv = Utils.findRequiredViewAsType(source, R.id.iv_si_card_photo, "field 'siCardPhotoIv'", ImageView.class);
    target.llayoutChoseCity = Utils.findRequiredViewAsType(source, R.id.llayout_chose_city, "field 'llayoutChoseCity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegCheckIdNameActivity target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound, and each field added to the constructor
    // needs a matching line here.
    target.ivBack = null;
    target.labelToolbarCenter = null;
    target.ivHome = null;
    target.ivCancle = null;
    target.btnNext = null;
    target.txtCity = null;
    target.etIdCard = null;
    target.etName = null;
    target.tv_yhxy = null;
    target.tv_yszc = null;
    target.ll_yszc = null;
    target.tvTip = null;
    target.tvOldTip = null;
    target.cb_yszc = null;
    target.siCardLayout = null;
    target.etSiCardNo = null;
    target.tvSiSite = null;
    target.siCardPhotoIv = null;
    target.llayoutChoseCity = null;
  }
}
