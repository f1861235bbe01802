/*
 * Binds each MaintainListInfo row into the item_maintain layout, copying recordid, subname, userid
 * and tm straight into four text views with no empty checks or formatting.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.MaintainListInfo;

import app.ui.common.base.BaseAdapter;

public class MaintainAdapter extends BaseAdapter<MaintainListInfo> {

    public MaintainAdapter() {
        super(R.layout.item_maintain);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MaintainListInfo item) {
        baseViewHolder.setText(R.id.tv_recordid,item.recordid);
        baseViewHolder.setText(R.id.tv_subname,item.subname);
        // userid is the one field whose view name differs, filling tv_user.
        baseViewHolder.setText(R.id.tv_user,item.userid);
        baseViewHolder.setText(R.id.tv_time,item.tm);
    }
}
