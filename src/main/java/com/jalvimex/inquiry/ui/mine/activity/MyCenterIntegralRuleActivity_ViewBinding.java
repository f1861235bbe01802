/*
 * Binds the single WebView of the rule screen into MyCenterIntegralRuleActivity.webView and nulls
 * it again on unbind. A missing web_view id throws at bind time, and a second unbind throws
 * because target is already cleared.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class MyCenterIntegralRuleActivity_ViewBinding implements Unbinder {
  public MyCenterIntegralRuleActivity target;

  public MyCenterIntegralRuleActivity_ViewBinding(MyCenterIntegralRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterIntegralRuleActivity_ViewBinding(MyCenterIntegralRuleActivity target,
                                                  View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MyCenterIntegralRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
