/*
 * Connects HomeSearchHistoryActivity's annotated fields to the views with matching ids in a given
 * root view, and routes clicks on the back, delete-history and delete-hot icons to its
 * SearchHistoryClickListener through debounced listeners. unbind reverses this by nulling the
 * fields and detaching the listeners, and may be called only once.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class HomeSearchHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  public HomeSearchHistoryActivity target;

  /**
   * Kept so unbind can remove the click listeners from these views after the activity's fields are
   * nulled.
   */
  public View ivBackView;

  public View ivDelSearchHistoryView;

  public View ivDelHotView;

  @UiThread
  public HomeSearchHistoryActivity_ViewBinding(HomeSearchHistoryActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchHistoryActivity_ViewBinding(final HomeSearchHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the exception message raised when the
    // id is absent from source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'SearchHistoryClickListener'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before forwarding the click to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.SearchHistoryClickListener(v);
      }
    });
    // Views without click handling are looked up and type-checked in one call.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.rlvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rlv_search_history, "field 'rlvSearchHistory'", RecyclerView.class);
    target.rlvSearchHot = Utils.findRequiredViewAsType(source, R.id.rlv_search_hot, "field 'rlvSearchHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_search_history, "field 'ivDelSearchHistory' and method 'SearchHistoryClickListener'");
    target.ivDelSearchHistory = Utils.castView(view, R.id.iv_del_search_history, "field 'ivDelSearchHistory'", ImageView.class);
    ivDelSearchHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.SearchHistoryClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_hot, "field 'ivDelHot' and method 'SearchHistoryClickListener'");
    target.ivDelHot = Utils.castView(view, R.id.iv_del_hot, "field 'ivDelHot'", ImageView.class);
    ivDelHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.SearchHistoryClickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the fields be cleared after this.target is nulled.
    HomeSearchHistoryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.rlvSearchHistory = null;
    target.rlvSearchHot = null;
    target.ivDelSearchHistory = null;
    target.ivDelHot = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDelSearchHistoryView.setOnClickListener(null);
    ivDelSearchHistoryView = null;
    ivDelHotView.setOnClickListener(null);
    ivDelHotView = null;
  }
}
