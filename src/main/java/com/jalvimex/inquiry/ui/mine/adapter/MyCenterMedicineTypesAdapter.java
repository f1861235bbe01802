/*
 * Binds one medicine-type row per HomeDoctorTypesInfo into the item_rlv_medicine_type layout,
 * showing the care name and the item's selected flag. Selection is shown by toggling the selected
 * state of the row's LinearLayout and switching the label between the white and color_666666 color
 * resources.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeDoctorTypesInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class MyCenterMedicineTypesAdapter extends BaseAdapter<HomeDoctorTypesInfo> {
    public MyCenterMedicineTypesAdapter() {
        super(R.layout.item_rlv_medicine_type);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeDoctorTypesInfo item) {
        // The view is looked up before the empty-item check so it is ready for the selection
        // branch below.
        LinearLayout constraintLayout = holder.getView(R.id.ll_medicine);
        if (!EmptyUtils.isNotEmpty(item)) {
            return;
        }

        holder.setText(R.id.tv_medicine_type, EmptyUtils.isEmpty(item.medicalCareName) ? "" : item.medicalCareName);


        // The selected flag is read only once it is known to be present. True gives white text on
        // a selected layout, and false gives grey text on an unselected one.
        if (EmptyUtils.isNotEmpty(item.selected)) {
            if (item.selected) {
                constraintLayout.setSelected(true);
                holder.setTextColor(R.id.tv_medicine_type, getContext().getResources().getColor(R.color.white));
            } else {
                constraintLayout.setSelected(false);
                holder.setTextColor(R.id.tv_medicine_type, getContext().getResources().getColor(R.color.color_666666));
            }
        }

    }
}
