/*
 * Binds each AddUserInfo to an item_select_user row showing its FullName, and registers the check
 * view so taps on it reach the adapter's child-click listener.
 */
package com.jalvimex.inquiry.ui.demand.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.model.AddUserInfo;

import app.ui.common.base.BaseAdapter;

public class SelectUserAdapter extends BaseAdapter<AddUserInfo> {

    public SelectUserAdapter() {
        super(R.layout.item_select_user);
        addChildClickViewIds(R.id.check);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, AddUserInfo addUserInfo) {
        baseViewHolder.setText(R.id.tv_name,addUserInfo.FullName);
    }
}
