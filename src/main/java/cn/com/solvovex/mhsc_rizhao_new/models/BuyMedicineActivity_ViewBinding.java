/*
 * Binds the webview and title fields of BuyMedicineActivity to views found by id under the given
 * root, and unbind sets both fields back to null.
 */
package cn.com.solvovex.mhsc_rizhao_new.models;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solvovex.mhsc_rizhao_new.R;

public class BuyMedicineActivity_ViewBinding implements Unbinder {
  private BuyMedicineActivity target;

  @UiThread
  public BuyMedicineActivity_ViewBinding(BuyMedicineActivity target, View source) {
    this.target = target;

    // The lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain both views.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.label_toolbar_center, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyMedicineActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.title = null;
  }
}
