/*
 * Binds one selectable option per row into a ShapeTextView: its name becomes the text and its
 * selected flag becomes the view's selected state. No child clicks are registered.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.OrderChoiceAddressInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class ChoicAddressAdapter extends BaseAdapter<OrderChoiceAddressInfo> {
    public   ChoicAddressAdapter(){
        super(R.layout.item_rlv_choci_address);
    }
    @Override
    public void convert(BaseViewHolder holder, OrderChoiceAddressInfo o) {
        ShapeTextView textView = holder.getView(R.id.tv_content);
        if (EmptyUtils.isNotEmpty(o)){
            // When selected is empty the selected state is left alone, so a recycled view keeps
            // its previous item's state.
            if (EmptyUtils.isNotEmpty(o.selected)){
                if (o.selected){
                    textView.setSelected(true);
                }else {
                    textView.setSelected(false);
                }
            }
            textView.setText(EmptyUtils.isEmpty(o.name)?"":o.name);
        }
    }
}
