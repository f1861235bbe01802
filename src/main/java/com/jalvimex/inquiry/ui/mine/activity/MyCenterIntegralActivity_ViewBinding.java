/*
 * Binds the integral screen's list, loading layout, refresh layout and two TextViews into
 * MyCenterIntegralActivity. Clicks on the rule text are routed to its MyIntegralClickListener
 * through a debouncing listener. The view kept in view7f0906a6 is stored only so that unbind can
 * remove that listener. unbind nulls the activity's fields, and calling it again throws.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCenterIntegralActivity_ViewBinding implements Unbinder {
  public MyCenterIntegralActivity target;

  public View view7f0906a6;

  /**
   * Searching from the decor view means the activity's content must already be set.
   */
  public MyCenterIntegralActivity_ViewBinding(MyCenterIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterIntegralActivity_ViewBinding(final MyCenterIntegralActivity target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotalIntegral = Utils.findRequiredViewAsType(source, R.id.tv_total_integral, "field 'tvTotalIntegral'", TextView.class);
    View view;
    // Fetched as a plain View so one reference can be cast into the field, kept for unbinding and
    // given the click listener; a missing id or a non-TextView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_integral_rule, "field 'tvIntegralRule' and method 'MyIntegralClickListener'");
    target.tvIntegralRule = Utils.castView(view, R.id.tv_integral_rule, "field 'tvIntegralRule'", TextView.class);
    view7f0906a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.MyIntegralClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCenterIntegralActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
    target.tvTotalIntegral = null;
    target.tvIntegralRule = null;

    // Clearing the listener removes the view's reference to the activity through the anonymous
    // listener.
    view7f0906a6.setOnClickListener(null);
    view7f0906a6 = null;
  }
}
