/*
 * Binds one chosen file per row and shows only its name, or blank text when the name is empty. No
 * child clicks are registered, and an empty item leaves the row unchanged.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.ChoiceFileInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class ChoiceFileAdapter extends BaseAdapter<ChoiceFileInfo> {
    public ChoiceFileAdapter() {
        super(R.layout.item_rlv_file);
    }
    @Override
    public void convert(BaseViewHolder holder, ChoiceFileInfo o) {
        if (EmptyUtils.isNotEmpty(o)){
            holder.setText(R.id.tv_file_name,EmptyUtils.isEmpty(o.fileName)?"":o.fileName);
        }
    }
}
