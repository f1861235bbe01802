/*
 * Looks up the notice detail activity's web view and three text views in a root view and assigns
 * them to the activity's fields. The lookup throws if any id is missing or holds a view of another
 * type. unbind nulls those fields again and may run only once per binding.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class HomeNoticeDetailActivity_ViewBinding implements Unbinder {
  public HomeNoticeDetailActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public HomeNoticeDetailActivity_ViewBinding(HomeNoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeNoticeDetailActivity_ViewBinding(HomeNoticeDetailActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPostPerson = Utils.findRequiredViewAsType(source, R.id.tv_post_person, "field 'tvPostPerson'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNoticeDetailActivity target = this.target;
    // The first call nulls target, so a second call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
    target.tvPostPerson = null;
    target.tvTime = null;
  }
}
