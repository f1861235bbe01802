/*
 * Connects MyCenterCoinActivity's annotated fields to views in its layout and sends clicks on the
 * exchange control to OnCoinClickListener. unbind clears these fields and the click listener. Only
 * the exchange control is clickable, so it is the only view kept here.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class MyCenterCoinActivity_ViewBinding implements Unbinder {
  public MyCenterCoinActivity target;

  public View view7f09063f;

  public MyCenterCoinActivity_ViewBinding(MyCenterCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterCoinActivity_ViewBinding(final MyCenterCoinActivity target, View source) {
    this.target = target;

    View view;
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    // findRequiredView throws if the id is not in the layout; the description text names the field
    // and its click method in that error.
    view = Utils.findRequiredView(source, R.id.tv_coin_transaction, "field 'tvCoinTransaction' and method 'OnCoinClickListener'");
    target.tvCoinTransaction = Utils.castView(view, R.id.tv_coin_transaction, "field 'tvCoinTransaction'", TextView.class);
    view7f09063f = view;
    // Clicks arriving in the same main-thread pass as an accepted click are dropped, so one tap
    // opens only one exchange flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCoinClickListener(v);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCenterCoinActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoinNum = null;
    target.tvCoinTransaction = null;
    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;

    // Detaching the listener keeps the view from holding a reference to the activity.
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
  }
}
