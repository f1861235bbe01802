/*
 * Shows the name of each hot-search entry in the same history-row layout and text view used by the
 * plain search-history list, but takes a HomeSearchHistoryHotBean instead of a bare string.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeSearchHistoryHotBean;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class HomeSearchHotHistoryAdapter extends BaseAdapter<HomeSearchHistoryHotBean> {
    public HomeSearchHotHistoryAdapter() {
        super(R.layout.item_rlv_home_search_history);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeSearchHistoryHotBean homeSearchHistoryBean) {
        if (EmptyUtils.isNotEmpty(homeSearchHistoryBean)){
            // A null bean is skipped. A bean whose name is empty sets an empty string, which
            // clears any text the row showed before.
            baseViewHolder.setText(R.id.tg_search_History,EmptyUtils.isEmpty(homeSearchHistoryBean.name)?"":homeSearchHistoryBean.name);
        }
    }
}
