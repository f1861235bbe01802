/*
 * Binds the rule activity's web_view to its webView field and releases it again. The one-argument
 * constructor looks under the activity's window decor view. unbind nulls the field and the stored
 * target, and a second unbind throws IllegalStateException.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class MyCenterInviteCodeRuleActivity_ViewBinding implements Unbinder {
  public MyCenterInviteCodeRuleActivity target;

  @UiThread
  public MyCenterInviteCodeRuleActivity_ViewBinding(MyCenterInviteCodeRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCenterInviteCodeRuleActivity_ViewBinding(MyCenterInviteCodeRuleActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no web_view or if that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterInviteCodeRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
