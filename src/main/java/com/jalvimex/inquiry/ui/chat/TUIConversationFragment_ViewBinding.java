/*
 * Binds the fragment's three annotated view fields to the views with the matching ids under the
 * given root view. findRequiredViewAsType fails when a view is missing or has another type. unbind
 * nulls those fields and the target reference, so a second unbind throws IllegalStateException.
 */
package com.jalvimex.inquiry.ui.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class TUIConversationFragment_ViewBinding implements Unbinder {
  public TUIConversationFragment target;

  public TUIConversationFragment_ViewBinding(TUIConversationFragment target, View source) {
    this.target = target;

    target.rlvMessageList = Utils.findRequiredViewAsType(source, R.id.rlv_message_list, "field 'rlvMessageList'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TUIConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMessageList = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
