/*
 * Activity base for list screens. initViewsAndEvents finds the RecyclerView by the id returned
 * from setRecylerViewLayout, then hands off to initRecylerView. Subclasses track paging with page,
 * which starts at 1, and loadMore, which starts true, and must handle item clicks.
 */
package com.jalvimex.inquiry.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public abstract class BaseRecylerActivity extends BaseTitleActivity implements OnItemClickListener {

    public int page = 1;
    public boolean loadMore = true;
    public RecyclerView rvContent;

    @Override
    public void initViewsAndEvents() {
        // setRecylerViewLayout returns an Integer that is unboxed here, so returning null throws
        // NullPointerException.
        rvContent = findViewById(setRecylerViewLayout());
        initRecylerView();
    }


    public abstract Integer setRecylerViewLayout();

    public abstract void initRecylerView();

    @Override
    public abstract void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
