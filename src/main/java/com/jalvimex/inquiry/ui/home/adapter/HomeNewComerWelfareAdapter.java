/*
 * Fills each row's expandable text view with the same fixed text, using the single-layout
 * BaseAdapter setup shared by these home adapters.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.widget.expandabletextview.ExpandableTextView;
import com.jalvimex.inquiry.R;

import app.ui.common.base.BaseAdapter;

public class HomeNewComerWelfareAdapter extends BaseAdapter<String> {
    public HomeNewComerWelfareAdapter() {
        super(R.layout.item_rlv_home_welfare);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ExpandableTextView tvExpand = helper.getView(R.id.tv_expand);
        tvExpand.setText("今天我寒夜里看雪飘过怀着冷却了的心窝漂远方风雨里追赶，" +
                " 雾里分不清影踪天空海阔你与我可会变（谁没在变）今天我寒夜里看雪飘过怀着冷却了的心窝漂远方风雨里追赶");
    }
}
