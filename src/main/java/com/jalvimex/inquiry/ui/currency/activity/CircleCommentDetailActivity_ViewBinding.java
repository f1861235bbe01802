/*
 * Assigns CircleCommentDetailActivity's five view fields from ids under a root view, which
 * defaults to the window's decor view, and sets them to null on unbind. It sets no listeners, so
 * unbind has nothing to detach.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class CircleCommentDetailActivity_ViewBinding implements Unbinder {
  public CircleCommentDetailActivity target;

  public CircleCommentDetailActivity_ViewBinding(CircleCommentDetailActivity target) {
    // The one-argument form binds against the activity's whole window, so views anywhere in the
    // content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public CircleCommentDetailActivity_ViewBinding(CircleCommentDetailActivity target, View source) {
    this.target = target;

    // The header is looked up as a CircleImageView, and findRequiredViewAsType fails if the view
    // with id iv_cus_header is missing or of another type.
    target.ivCusHeader = Utils.findRequiredViewAsType(source, R.id.iv_cus_header, "field 'ivCusHeader'", CircleImageView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CircleCommentDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of setting the fields to null a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCusHeader = null;
    target.tvAttention = null;
    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
