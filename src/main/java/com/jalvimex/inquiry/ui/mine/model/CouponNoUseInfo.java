/*
 * Minimal list item that hands its type field back unchanged as the adapter's view type.
 */
package com.jalvimex.inquiry.ui.mine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CouponNoUseInfo implements MultiItemEntity {

    public int type;

    @Override
    public int getItemType() {
        return type;
    }
}
