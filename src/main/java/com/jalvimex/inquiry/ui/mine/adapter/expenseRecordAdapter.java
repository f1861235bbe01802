/*
 * Binds one expense record per row. The row shows the avatar when a URL exists, the paid amount as
 * a negative yuan figure and the payment time. The payer's nickname follows, with the username in
 * parentheses.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.MyCenterExpensesRecordInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class expenseRecordAdapter extends BaseAdapter<MyCenterExpensesRecordInfo> {

    public expenseRecordAdapter() {
        super(R.layout.item_rlv_expense_record);
    }

    @Override
    public void convert(BaseViewHolder helper, MyCenterExpensesRecordInfo item) {
        CircleImageView avaral = helper.getView(R.id.iv_record_avaral);
        if (EmptyUtils.isNotEmpty(item.userHeadUrl)) {
            Glide.with(getContext()).load(item.userHeadUrl).into(avaral);
        }
        // A payPrice of 25 reads "-25元", marking the amount as money spent.
        helper.setText(R.id.tv_money, EmptyUtils.isEmpty(item.payPrice) ? "" : "-" + item.payPrice + "元");
        helper.setText(R.id.tv_time, EmptyUtils.isEmpty(item.payTime) ? "" : item.payTime + "");
        // Nickname "A" with userName "u1" reads "A(u1)"; without a nickname the line is blank even
        // if userName is set.
        helper.setText(R.id.tv_name, EmptyUtils.isEmpty(item.nickName) ? "" : item.nickName + (EmptyUtils.isEmpty(item.userName) ? "" : "(" + item.userName + ")"));
    }
}
