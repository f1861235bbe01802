/*
 * Connects HomeShopSearchActivity's back button, search field, list, load-state layout and refresh
 * layout to the views in a root view. Only the back button gets a debouncing click listener, which
 * calls SearchHistoryClickListener. unbind clears the fields and removes that listener, and it may
 * run only once.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeShopSearchActivity_ViewBinding implements Unbinder {
  public HomeShopSearchActivity target;
  public View viewIvBack;

  public HomeShopSearchActivity_ViewBinding(HomeShopSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeShopSearchActivity_ViewBinding(final HomeShopSearchActivity target, View source) {
    this.target = target;

    View view;
    // The back view is fetched untyped so that the same reference can be cast into the field, kept
    // for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'SearchHistoryClickListener'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.SearchHistoryClickListener(v);
      }
    });
    // The layout must declare tv_search as an EditText, or the typed lookup throws.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeShopSearchActivity target = this.target;
    // target was cleared by the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
