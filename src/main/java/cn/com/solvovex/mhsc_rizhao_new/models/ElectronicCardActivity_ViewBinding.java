/*
 * Binds the title, iv_banner and rvFuncs fields of ElectronicCardActivity to views found by id
 * under the given root, and unbind sets them back to null.
 */
package cn.com.solvovex.mhsc_rizhao_new.models;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solvovex.mhsc_rizhao_new.R;

public class ElectronicCardActivity_ViewBinding implements Unbinder {
  private ElectronicCardActivity target;

  @UiThread
  public ElectronicCardActivity_ViewBinding(ElectronicCardActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so the layout set in onCreate must hold all three views.
    target.title = Utils.findRequiredViewAsType(source, R.id.label_toolbar_center, "field 'title'", TextView.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.rvFuncs = Utils.findRequiredViewAsType(source, R.id.rv_funcs, "field 'rvFuncs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicCardActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds the views after unbinding.
    target.title = null;
    target.iv_banner = null;
    target.rvFuncs = null;
  }
}
