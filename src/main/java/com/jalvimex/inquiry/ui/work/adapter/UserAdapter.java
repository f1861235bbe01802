/*
 * Binds each AddUserInfo into item_user, writing FullName to tv_name and MobilePhone to tv_phone
 * without empty checks or formatting.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.model.AddUserInfo;

import app.ui.common.base.BaseAdapter;

public class UserAdapter extends BaseAdapter<AddUserInfo> {

    public UserAdapter() {
        super(R.layout.item_user);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AddUserInfo item) {
        baseViewHolder.setText(R.id.tv_name,item.FullName);
        baseViewHolder.setText(R.id.tv_phone,item.MobilePhone);
    }
}
