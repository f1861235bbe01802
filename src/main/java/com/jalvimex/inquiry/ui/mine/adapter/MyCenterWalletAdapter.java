package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.WalletDetailHistoryInfo;

import app.frame.common.adapter.BaseAdapter;
import app.ui.util.NumberUtils;
import app.frame.common.util.ObjectUtils;

/**
 * Wallet history row. The sign shown before the amount is decided only by status.
 */
public class MyCenterWalletAdapter extends BaseAdapter<WalletDetailHistoryInfo.DataDTO> {
    public MyCenterWalletAdapter() {
        super(R.layout.item_rlv_wallet);
    }

    @Override
    public void convert(BaseViewHolder holder, WalletDetailHistoryInfo.DataDTO item) {
        if (ObjectUtils.isEmpty(item)) {
            return;
        }
        // With no status the amount has no sign. Status "1" prefixes "-" and "2" prefixes "+". Any
        // other status leaves the price text unchanged, and a missing price shows empty text.
        if (ObjectUtils.isEmpty(item.status)) {
            holder.setText(R.id.tv_price, ObjectUtils.isEmpty(item.price) ? "" : NumberUtils.formatNumber(item.price + "", "1") + "元");

        } else {
            switch (item.status) {
                case "1":
                    holder.setText(R.id.tv_price, ObjectUtils.isEmpty(item.price) ? "" : "-" + NumberUtils.formatNumber(item.price + "", "1") + "元");
                    break;
                case "2":
                    holder.setText(R.id.tv_price, ObjectUtils.isEmpty(item.price) ? "" : "+" + NumberUtils.formatNumber(item.price + "", "1") + "元");
                    break;

            }

        }
        holder.setText(R.id.tv_time, ObjectUtils.isEmpty(item.createTime) ? "" : item.createTime);
        holder.setText(R.id.tv_title, ObjectUtils.isEmpty(item.title) ? "" : item.title);
    }
}
