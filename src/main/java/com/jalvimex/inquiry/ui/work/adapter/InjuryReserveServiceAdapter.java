/*
 * Adapter for InjuryReserveServiceInfo rows using item_reserve_service1, and its convert binds
 * nothing. It also holds an OnSubItemClickListener, set through setOnSubItemClickListener, whose
 * callback carries a second index besides the row position.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.InjuryReserveServiceInfo;

import app.ui.common.base.BaseAdapter;

public class InjuryReserveServiceAdapter extends BaseAdapter<InjuryReserveServiceInfo> {
    public OnSubItemClickListener onSubItemClickListener;
    public InjuryReserveServiceAdapter() {
        super(R.layout.item_reserve_service1);
    }

    @Override
    public void convert(BaseViewHolder helper, InjuryReserveServiceInfo item) {

    }

    public void setOnSubItemClickListener(OnSubItemClickListener onSubItemClickListener) {
        this.onSubItemClickListener = onSubItemClickListener;
    }

    /**
     * The callback reports the adapter, the clicked view, the row position and subPosition.
     */
    public interface OnSubItemClickListener {
        void subClickListener(BaseQuickAdapter<?, ?> adapter, View view, int position, int subPosition);
    }
}
