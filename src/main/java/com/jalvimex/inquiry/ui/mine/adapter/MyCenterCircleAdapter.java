/*
 * Binds a user's own circle posts to one row layout, showing time, text, attached images, an
 * optional address and a review state with a matching action button. convert first clears the
 * image grid and only then parses the post's picture JSON, so a recycled row does not carry over
 * the previous post's pictures. The review status then sets the state label and its colour, the
 * failure reason, the address row and the tv_action text. Clicks on tv_action reach the
 * child-click listener registered in the constructor.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.model.ImageTypeInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCircleInfo;

import app.ui.util.JsonHelper;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;
import app.net.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class MyCenterCircleAdapter extends BaseAdapter<MyCenterCircleInfo> {

    public MyCenterCircleAdapter() {
        super(R.layout.item_rlv_my_center_circle);
        addChildClickViewIds(R.id.tv_action);
    }

    @Override
    public void convert(BaseViewHolder holder, MyCenterCircleInfo myCenterCircleInfo) {
        // The grid is fetched before the null check; when the bean is empty the row is left
        // untouched.
        CustomSelectAllView customSelectImageView = holder.getView(R.id.iv_images);
        if (EmptyUtils.isNotEmpty(myCenterCircleInfo)){
            holder.setText(R.id.tv_time, EmptyUtils.isEmpty(myCenterCircleInfo.createTime)?"":myCenterCircleInfo.createTime);
            holder.setText(R.id.tv_content, EmptyUtils.isEmpty(myCenterCircleInfo.content)?"":myCenterCircleInfo.content);
            customSelectImageView.setStringList(new ArrayList<String>());
            if (EmptyUtils.isNotEmpty(myCenterCircleInfo.picVoid)){
                // picVoid holds a JSON array string. JsonHelper.normalize runs on it first, then
                // BaseResponse.parseArray turns it into ImageTypeInfo objects, and only each
                // object's url reaches the grid. Example: an array of two entries yields a
                // two-item string list in the same order.
                List<ImageTypeInfo> imageTypeInfos = BaseResponse.parseArray(JsonHelper.normalize(myCenterCircleInfo.picVoid), ImageTypeInfo.class);
                if (EmptyUtils.isNotEmpty(imageTypeInfos)){
                    // An empty or null parse result leaves the image view empty.
                    if (imageTypeInfos.size() > 0){
                        List<String> stringList = new ArrayList<>();
                        for (int i = 0; i < imageTypeInfos.size(); i++) {
                            stringList.add(imageTypeInfos.get(i).url);
                        }
                        customSelectImageView.setStringList(stringList);
                    }
                }
            }

            // A non-empty address shows tv_address with its text; an empty one sets the view gone.
            if (EmptyUtils.isNotEmpty(myCenterCircleInfo. addressDetail)){
                holder.setText(R.id.tv_address, EmptyUtils.isEmpty( myCenterCircleInfo. addressDetail)?"": myCenterCircleInfo. addressDetail);
                holder.setVisible(R.id.tv_address, true);
            }else {
                holder.setGone(R.id.tv_address, true);
            }
            holder.setText(R.id.tv_address, EmptyUtils.isEmpty(myCenterCircleInfo. addressDetail)?"": myCenterCircleInfo.addressDetail);
            // The reason line always carries its prefix; the status switch below decides whether
            // it is shown.
            holder.setText(R.id.tv_failed_reason, EmptyUtils.isEmpty(myCenterCircleInfo.reason)?"失败原因:":"失败原因:"+myCenterCircleInfo.reason);
            holder.setText(R.id.tv_failed_reason, EmptyUtils.isEmpty(myCenterCircleInfo.reason)?"失败原因:":"失败原因:"+myCenterCircleInfo.reason);
            // Status 1 (under review) hides the reason, the action button and the address row.
            // Status 2 shows a delete action, and status 3 shows the reason and an edit action.
            // Each status sets its own state colour, and any other or missing status leaves these
            // views as they were.
            if (EmptyUtils.isNotEmpty(myCenterCircleInfo.status)){
                switch (myCenterCircleInfo.status){
                    case 1:
                        holder.setGone(R.id.tv_failed_reason, true);
                        holder.setText(R.id.tv_state, "审核中");
                        holder.setGone(R.id.tv_action, true);
                        holder.setTextColor(R.id.tv_state, Color.parseColor("#FAD406"));
                        holder.setGone(R.id.ll_address, true);
                        break;
                    case 2:
                        holder.setGone(R.id.tv_failed_reason, true);
                        holder.setText(R.id.tv_state, "审核成功");
                        holder.setText(R.id.tv_action, "删除");
                        holder.setVisible(R.id.tv_action, true);
                        holder.setTextColor(R.id.tv_state, Color.parseColor("#23C694"));
                        holder.setVisible(R.id.ll_address, true);
                        break;
                    case 3:
                        holder.setVisible(R.id.tv_failed_reason, true);
                        holder.setText(R.id.tv_state, "审核失败");
                        holder.setVisible(R.id.tv_action, true);
                        holder.setText(R.id.tv_action, "编辑");
                        holder.setTextColor(R.id.tv_state, Color.parseColor("#FF1A1A"));
                        holder.setVisible(R.id.ll_address, true);
                        break;
                }
            }
        }

    }
}
