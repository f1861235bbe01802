/*
 * Puts each search-history string into the tg_search_History view of item_rlv_home_search_history.
 * A null or empty string leaves that view's text unchanged.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class HomeSearchHistoryAdapter  extends BaseAdapter<String> {
    public HomeSearchHistoryAdapter() {
        super(R.layout.item_rlv_home_search_history);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        if (EmptyUtils.isNotEmpty(s)){
            baseViewHolder.setText(R.id.tg_search_History,s);
        }
    }
}
