/*
 * Finds the comments screen's four views by id under a root view and stores them in the activity's
 * fields. unbind sets them back to null, and this binding sets no click listeners.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class HomeMoreCommentsActivity_ViewBinding implements Unbinder {
  public HomeMoreCommentsActivity target;

  public HomeMoreCommentsActivity_ViewBinding(HomeMoreCommentsActivity target) {
    // Searches the whole window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public HomeMoreCommentsActivity_ViewBinding(HomeMoreCommentsActivity target, View source) {
    this.target = target;

    target.rlvCommentsTypes = Utils.findRequiredViewAsType(source, R.id.rlv_comments_types, "field 'rlvCommentsTypes'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeMoreCommentsActivity target = this.target;
    // unbind may run only once, because the target is cleared before the fields and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCommentsTypes = null;
    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
