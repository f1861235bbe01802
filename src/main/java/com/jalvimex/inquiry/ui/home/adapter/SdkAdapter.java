/*
 * Binds the seven text fields of each sdkBean, ta1 through ta7, to the views tab1 through tab7 of
 * the item_sdk row, one column per field.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.sdkBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Extends BaseQuickAdapter directly instead of the app's BaseAdapter that the other list adapters
 * use.
 */
public class SdkAdapter extends BaseQuickAdapter<sdkBean, BaseViewHolder> {
    public SdkAdapter() {
        super(R.layout.item_sdk);
    }

    @Override
    public void convert(BaseViewHolder helper, sdkBean item) {
        helper.setText(R.id.tab1,item.ta1);
        helper.setText(R.id.tab2,item.ta2);
        helper.setText(R.id.tab3,item.ta3);
        helper.setText(R.id.tab4,item.ta4);
        helper.setText(R.id.tab5,item.ta5);
        helper.setText(R.id.tab6,item.ta6);
        helper.setText(R.id.tab7,item.ta7);
    }
}
