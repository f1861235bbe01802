/*
 * Finds each @BindView view of VerificationCodeAllDetailActivity in a root view, assigns it to the
 * matching public field, and clears the fields again on unbind. The one-argument constructor uses
 * the window's decor view as the root, so the layout must already be set. Every lookup is
 * required, so a missing id or a view of the wrong type throws with the field named in the
 * message.
 */
package com.jalvimex.inquiry.ui.mine.activity.vertificationcode;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class VerificationCodeAllDetailActivity_ViewBinding implements Unbinder {
  public VerificationCodeAllDetailActivity target;

  public VerificationCodeAllDetailActivity_ViewBinding(
      VerificationCodeAllDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeAllDetailActivity_ViewBinding(
      VerificationCodeAllDetailActivity target, View source) {
    this.target = target;

    target.ivDetailTop = Utils.findRequiredViewAsType(source, R.id.iv_detail_top, "field 'ivDetailTop'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvVerificationCodeBottom = Utils.findRequiredViewAsType(source, R.id.tv_verification_code_bottom, "field 'tvVerificationCodeBottom'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvShopRange = Utils.findRequiredViewAsType(source, R.id.tv_shop_range, "field 'tvShopRange'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificationCodeAllDetailActivity target = this.target;
    // A second unbind throws, because the first call sets target to null; nulling the fields drops
    // the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDetailTop = null;
    target.webView = null;
    target.tvVerificationCodeBottom = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvShopRange = null;
    target.tvRule = null;
  }
}
