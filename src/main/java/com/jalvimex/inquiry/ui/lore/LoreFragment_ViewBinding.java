/*
 * Connects a LoreFragment to its layout. The constructor finds four views by id in the root view
 * and writes them into the fragment's fields, and unbind nulls them again.
 */
package com.jalvimex.inquiry.ui.lore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class LoreFragment_ViewBinding implements Unbinder {
  public LoreFragment target;

  public LoreFragment_ViewBinding(LoreFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view is of another class,
    // so the layout must contain all four.
    target.rlvMessageList = Utils.findRequiredViewAsType(source, R.id.rlv_message_list, "field 'rlvMessageList'", RecyclerView.class);
    target.rlvChatList = Utils.findRequiredViewAsType(source, R.id.rlv_chat_list, "field 'rlvChatList'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LoreFragment target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMessageList = null;
    target.rlvChatList = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
