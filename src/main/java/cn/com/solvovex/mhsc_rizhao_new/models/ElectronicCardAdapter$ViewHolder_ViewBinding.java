/*
 * Binds a ViewHolder's icon, name and two divider fields to views found by id in the item view,
 * and unbind sets them back to null.
 */
package cn.com.solvovex.mhsc_rizhao_new.models;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solvovex.mhsc_rizhao_new.R;

public class ElectronicCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ElectronicCardAdapter.ViewHolder target;

  @UiThread
  public ElectronicCardAdapter$ViewHolder_ViewBinding(ElectronicCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The icon and name are cast to ImageView and TextView, while the two dividers are taken as
    // plain View, so any view type works for them.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.vDividerBottom = Utils.findRequiredView(source, R.id.v_divider_bottom, "field 'vDividerBottom'");
    target.rightDivider = Utils.findRequiredView(source, R.id.v_divider_right, "field 'rightDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicCardAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are nulled so the holder no longer references its views.
    target.iconIv = null;
    target.nameTv = null;
    target.vDividerBottom = null;
    target.rightDivider = null;
  }
}
