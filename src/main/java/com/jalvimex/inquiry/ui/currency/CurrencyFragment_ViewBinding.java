/*
 * Connects CurrencyFragment to its layout: the constructor looks up the three required views into
 * the fragment's fields and attaches debounced click listeners to tv_circle_setting and
 * iv_post_circle, and both listeners call CircleClickListener. unbind reverses all of this and may
 * run only once.
 */
package com.jalvimex.inquiry.ui.currency;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class CurrencyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public CurrencyFragment target;

  /**
   * Holds the tv_circle_setting view so that unbind can detach its listener; view7f0902aa does the
   * same for iv_post_circle.
   */
  public View view7f090639;

  public View view7f0902aa;

  public CurrencyFragment_ViewBinding(final CurrencyFragment target, View source) {
    this.target = target;

    View view;
    // These lookups throw if a view is missing or has the wrong type, and the quoted text names
    // the field in that error.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_circle_setting, "method 'CircleClickListener'");
    view7f090639 = view;
    // The debouncing listener drops taps that come too soon after the last one before forwarding
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CircleClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_post_circle, "method 'CircleClickListener'");
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CircleClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CurrencyFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;

    view7f090639.setOnClickListener(null);
    view7f090639 = null;
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
  }
}
