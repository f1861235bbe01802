/*
 * Binds points-history entries to one row layout, turning each entry's type into a sign on the
 * amount and an income or expense label.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.MyCenterIntegralInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class MyCenterIntegralAdapter extends BaseAdapter<MyCenterIntegralInfo.IntegralRecordListBean> {

    public MyCenterIntegralAdapter() {
        super(R.layout.item_rlv_integral);
    }

    @Override
    public void convert(BaseViewHolder holder, MyCenterIntegralInfo.IntegralRecordListBean integralInfo) {
        if (EmptyUtils.isNotEmpty(integralInfo)){
            holder.setText(R.id.tv_title, EmptyUtils.isEmpty(integralInfo.title) ? "" : integralInfo.title);
            holder.setText(R.id.tv_time,  EmptyUtils.isEmpty(integralInfo.createTime) ? "" : integralInfo.createTime);
            // Type 1 puts + before the points, any other present type puts -, and a missing type
            // shows the bare number; missing points show 0. Example: integral 50 with type 2
            // becomes -50, and the next line labels it 支出.
            holder.setText(R.id.tv_integral, EmptyUtils.isEmpty(integralInfo.integral)?"0": EmptyUtils.isNotEmpty(integralInfo.type)?integralInfo.type == 1?"+"+integralInfo.integral:"-"+integralInfo.integral : String.valueOf(integralInfo.integral));
            // A missing type shows 未知 in the label.
            holder.setText(R.id.tv_pay_state, EmptyUtils.isEmpty(integralInfo.type)?"未知":integralInfo.type == 1?"收入":"支出");
        }
    }
}
