/*
 * Looks up five views of CircleChoiceAddressActivity under a root view, which defaults to the
 * window's decor view, and assigns them to its fields: the location label, search box, result
 * list, load-state layout and refresh layout. No click listeners are set here, so unbind only sets
 * the fields and the stored target to null.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class CircleChoiceAddressActivity_ViewBinding implements Unbinder {
  public CircleChoiceAddressActivity target;

  public CircleChoiceAddressActivity_ViewBinding(CircleChoiceAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleChoiceAddressActivity_ViewBinding(CircleChoiceAddressActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has a different type, so the
    // layout must contain all five.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CircleChoiceAddressActivity target = this.target;
    // A null target marks bindings already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.tvSearch = null;
    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
