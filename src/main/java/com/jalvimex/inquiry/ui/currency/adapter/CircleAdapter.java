/*
 * Renders circle feed posts in a list, one CircleInfo.RowsBean per row: author avatar, name, VIP
 * and position badges, time, comment and like counts, follow and like state, text and an optional
 * address. When a post has picVoid text, that text is parsed into MediaInfo items and shown in a
 * nested three-column grid. Taps on those items go to the registered OnSubMediaListener, together
 * with the nested adapter and its full media list. Taps on the ten child view ids registered in
 * the constructor are delivered through the base adapter's child-click mechanism for the hosting
 * screen to handle.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.model.CircleInfo;
import com.jalvimex.inquiry.ui.currency.model.MediaInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;
import app.ui.util.TextDrawableUtil;
import app.net.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CircleAdapter extends BaseAdapter<CircleInfo.RowsBean> {

    public CircleAdapter() {
        // The layout id is inflated for each row. addChildClickViewIds registers these ids so that
        // clicks on them reach the adapter's child-click listener along with the row position.
        super(R.layout.item_rlv_circle);
        addChildClickViewIds(new int[]{
                R.id.iv_reward,
                R.id.ll_more,
                R.id.tv_chare,
                R.id.tv_attention,
                R.id.iv_more,
                R.id.tv_number,
                R.id.tv_zan,
                R.id.iv_cus_header,
                R.id.tv_name,
                R.id.tv_nick_name
        });

    }

    /**
     * Parses picVoid into MediaInfo objects with BaseResponse.parseArray. Empty input returns a
     * new empty list instead of being parsed.
     */
    private List<MediaInfo> handlerMediaData(CircleInfo.RowsBean rowsBean) {
        if(EmptyUtils.isEmpty(rowsBean.picVoid)){
            return new ArrayList<>();
        }
        return  BaseResponse.parseArray(rowsBean.picVoid, MediaInfo.class);
    }


    private void setSubData(BaseViewHolder holder, CircleInfo.RowsBean rowsBean) {
        // A new nested adapter and grid layout manager are made each time a row is bound, so a
        // recycled row does not keep the previous post's media.
        RecyclerView rlv_circle_media = holder.getView(R.id.rlv_circle_media);
        CircleSubImageAdapter circleSubImageAdapter = new CircleSubImageAdapter();
        rlv_circle_media.setLayoutManager(new GridLayoutManager(getContext(),3));
        rlv_circle_media.setAdapter(circleSubImageAdapter);
        List<MediaInfo> mediaInfos = handlerMediaData(rowsBean);
        // Items are added only when the parsed list has entries; otherwise the grid stays empty.
        if(EmptyUtils.isNotEmpty(mediaInfos)&&mediaInfos.size()>0){
            circleSubImageAdapter.addNewData(mediaInfos);
        }
        circleSubImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                // The listener field is read at tap time, not at bind time. A listener set after
                // binding still receives taps, and taps are ignored while no listener is set.
                if(EmptyUtils.isEmpty(onSubMediaListener)){
                    return;
                }
                // The cast relies on the nested adapter holding only the MediaInfo list built
                // above. position is an index into that list.
                onSubMediaListener.onSubMediaListener(adapter,position, (List<MediaInfo>) data);
            }
        });
    }

    /**
     * Callback for a tap on one media item of a post. It receives the nested adapter, the tapped
     * index and the post's whole media list.
     */
    public interface OnSubMediaListener{
         void onSubMediaListener(BaseQuickAdapter adapter, int position, List<MediaInfo> mediaInfos);
    }

    /**
     * Null until setOnSubMediaListener is called.
     */
    public OnSubMediaListener onSubMediaListener;

    public void setOnSubMediaListener(OnSubMediaListener onSubMediaListener) {
        this.onSubMediaListener = onSubMediaListener;
    }

    @Override
    public void convert(BaseViewHolder holder, CircleInfo.RowsBean rowsBean) {
        CircleImageView iv_cus_header = (CircleImageView) holder.getView(R.id.iv_cus_header);
        TextView tv_zan = holder.getView(R.id.tv_zan);
        // A null or empty row returns before any view is updated.
        if(!EmptyUtils.isNotEmpty(rowsBean)) return;
        // The media grid is shown only when picVoid has content. setGone hides it and takes back
        // its space.
        if(EmptyUtils.isNotEmpty(rowsBean.picVoid)){

            holder.setVisible(R.id.rlv_circle_media,true);
            setSubData(holder,rowsBean);
        }else{
            holder.setGone(R.id.rlv_circle_media,true);
        }

        if(EmptyUtils.isNotEmpty(rowsBean.userHeadPic)){
            // A value containing "http" is loaded as a full URL. Any other value is treated as a
            // relative path and appended to a fixed server prefix, so "a.png" becomes that prefix
            // followed by "a.png".
            if(rowsBean.userHeadPic.contains("http")){
                Glide.with(getContext()).load(rowsBean.userHeadPic).into(iv_cus_header);
            }else{
                Glide.with(getContext()).load("https://media.example/stage-api/"+rowsBean.userHeadPic).into(iv_cus_header);
            }
        }else{
            // With no avatar, clearing cancels any pending load and removes the image left over
            // from a recycled row.
            Glide.with(getContext()).clear(iv_cus_header);
        }


        // tv_name and tv_nick_name both show nickName.
        holder.setText(R.id.tv_name,EmptyUtils.isEmpty(rowsBean.nickName) ?"":rowsBean.nickName);

        if(EmptyUtils.isNotEmpty(rowsBean.vipMemberName)){
            holder.setVisible(R.id.tv_vip_level,true);
            holder.setText(R.id.tv_vip_level,EmptyUtils.isEmpty(rowsBean.vipMemberName)?"":rowsBean.vipMemberName);
        }else{
            holder.setGone(R.id.tv_vip_level,true);
        }

        if(EmptyUtils.isNotEmpty(rowsBean.medicalCareName)){
            holder.setVisible(R.id.tv_position,true);
            holder.setText(R.id.tv_position,EmptyUtils.isEmpty(rowsBean.medicalCareName)?"": String.valueOf(rowsBean.medicalCareName));
        }else{
            holder.setGone(R.id.tv_position,true);
        }

        holder.setText(R.id.tv_nick_name,EmptyUtils.isEmpty(rowsBean.nickName)?"": String.valueOf(rowsBean.nickName));
        holder.setText(R.id.tv_time,EmptyUtils.isEmpty(rowsBean.examineTime)?"": String.valueOf(rowsBean.examineTime));
        // The comment and like counts fall back to "0" when empty. Otherwise String.valueOf turns
        // the stored value into text.
        holder.setText(R.id.tv_number,EmptyUtils.isEmpty(rowsBean.commonCount) ?"0": String.valueOf(rowsBean.commonCount));
        holder.setText(R.id.tv_zan,EmptyUtils.isEmpty(rowsBean.praiseQuantity) ?"0": String.valueOf(rowsBean.praiseQuantity));

        // A nonzero isFollow shows "已关注" (followed) and zero shows "关注" (follow). When isFollow is
        // empty the label is not touched, so it keeps whatever text it already had.
        if(EmptyUtils.isNotEmpty(rowsBean.isFollow)){
            if(rowsBean.isFollow!=0){
                holder.setText(R.id.tv_attention,"已关注");
            }else{
                holder.setText(R.id.tv_attention,"关注");
            }
        }

        holder.setText(R.id.tv_content,EmptyUtils.isEmpty(rowsBean.content) ?"": rowsBean.content);

        // A nonzero isLike sets the liked icon on the like count and zero sets the plain icon.
        // When isLike is empty the icon is left unchanged.
        if(EmptyUtils.isNotEmpty(rowsBean.isLike)){
            if(rowsBean.isLike!=0){
                TextDrawableUtil.setDrawable(getContext(),tv_zan,R.mipmap.icon_circle_zaned);
            }else{
                TextDrawableUtil.setDrawable(getContext(),tv_zan,R.mipmap.zan);
            }
        }

        // The address appears only when latitude, longitude and addressDetail are all non-empty.
        // Otherwise setVisible(false) makes it invisible, which still keeps its space, unlike the
        // setGone calls above.
        if(EmptyUtils.isNotEmpty((rowsBean.latitude))&&EmptyUtils.isNotEmpty((rowsBean.longitude))&&EmptyUtils.isNotEmpty((rowsBean.addressDetail))){
            holder.setVisible(R.id.tv_address,true);
            holder.setText(R.id.tv_address, String.valueOf(rowsBean.addressDetail));
        }else{
            holder.setVisible(R.id.tv_address,false);
        }
    }
}
