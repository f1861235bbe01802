/*
 * Shared fields let list-screen code reach the list, status layout and refresh container without
 * each subclass declaring them.
 */
package com.jalvimex.inquiry.common;

import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 列表页基类：布局含 rv_content、loaddata_layout、refresh_layout（由 BaseRecyclerViewActivity_ViewBinding 绑定）
 */
public abstract class BaseRecyclerViewActivity extends BaseActivity {
    public RecyclerView rvContent;
    public LoadDataLayout loaddataLayout;
    public SmartRefreshLayout refreshLayout;
}
