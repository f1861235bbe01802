/*
 * Connects HomeCouponShopsActivity to its layout by finding five views by id and storing them in
 * the activity's fields. No listeners are attached here; the activity sets them itself in
 * intiListener. unbind nulls those fields and the activity reference, and throws if called a
 * second time.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class HomeCouponShopsActivity_ViewBinding implements Unbinder {
  public HomeCouponShopsActivity target;

  public HomeCouponShopsActivity_ViewBinding(HomeCouponShopsActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HomeCouponShopsActivity_ViewBinding(HomeCouponShopsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout and
    // these field types must agree.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeCouponShopsActivity target = this.target;
    // Nulling target below makes any second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
