/*
 * Shows wallet history entries from WalletDetailHistoryInfo.DataDTO with amount, time and title.
 * The amount's sign comes from the string status field: "1" prefixes a minus and "2" a plus.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.WalletDetailHistoryInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.NumberUtils;
import app.ui.util.EmptyUtils;

public class MyCenterWalletAdapter extends BaseAdapter<WalletDetailHistoryInfo.DataDTO> {
    public MyCenterWalletAdapter() {
        super(R.layout.item_rlv_wallet);
    }

    @Override
    public void convert(BaseViewHolder holder, WalletDetailHistoryInfo.DataDTO item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        // With no status the amount is shown unsigned. The price is turned into a string and
        // formatted by NumberUtils.formatNumber before the yuan suffix is added.
        if (EmptyUtils.isEmpty(item.status)) {
            holder.setText(R.id.tv_price, EmptyUtils.isEmpty(item.price) ? "" : NumberUtils.formatNumber(item.price + "", "1") + "元");

        } else {
            // Status is compared as a string, so codes must arrive as the text "1" or "2" to
            // match.
            switch (item.status) {
                case "1":
                    holder.setText(R.id.tv_price, EmptyUtils.isEmpty(item.price) ? "" : "-" + NumberUtils.formatNumber(item.price + "", "1") + "元");
                    break;
                case "2":
                    holder.setText(R.id.tv_price, EmptyUtils.isEmpty(item.price) ? "" : "+" + NumberUtils.formatNumber(item.price + "", "1") + "元");
                    break;

            }

        }
        holder.setText(R.id.tv_time, EmptyUtils.isEmpty(item.createTime) ? "" : item.createTime);
        holder.setText(R.id.tv_title, EmptyUtils.isEmpty(item.title) ? "" : item.title);
    }
}
