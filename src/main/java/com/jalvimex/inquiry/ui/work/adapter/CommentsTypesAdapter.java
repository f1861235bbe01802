/*
 * Binds comment-type entries as chips, with the type name as the text and the chip's selected
 * state taken from the entry.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.CommentTypeInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class CommentsTypesAdapter extends BaseAdapter<CommentTypeInfo> {

    public CommentsTypesAdapter() {
        super(R.layout.item_rlv_shop_detail_types);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentTypeInfo item) {
        ShapeTextView tv_types = (ShapeTextView) helper.getView(R.id.tv_types);
        // For a null item the row is left exactly as it was bound before.
        if (EmptyUtils.isNotEmpty(item)) {
            helper.setText(R.id.tv_types, item.name);
            // A null selected flag counts as unselected, so a reused view never shows an earlier
            // row's selection.
            if (EmptyUtils.isNotEmpty(item.selected)) {
                if (item.selected) {
                    tv_types.setSelected(true);
                } else {
                    tv_types.setSelected(false);
                }
            } else {
                tv_types.setSelected(false);
            }
        }
    }
}
