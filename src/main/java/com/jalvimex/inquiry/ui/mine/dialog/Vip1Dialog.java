/*
 * Shows a bottom popup describing the first VIP package that VipPackagePresenter1 returns for
 * token. onCreate binds the views and then requests the packages. getVipPackageSuccess fills each
 * bound view from data.get(0) and keeps the whole list in detailData.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.common.CreateOrderPresenter;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.model.VipMealBean;
import com.jalvimex.inquiry.ui.mine.presenter.VipPackagePresenter1;

import com.bumptech.glide.Glide;

import app.ui.util.EmptyUtils;

import java.util.List;

public class Vip1Dialog extends BottomPopupView implements
        VipPackagePresenter1.OnVipPackageInfoListener {
    public RoundedImageView goodsImage;
    public TextView tvTime;
    public TextView tvGoodname, tvPrice;
    public VipPackagePresenter1 mPresenter;
    public OnVipListener onVipListener;
    public CreateOrderPresenter createOrderPresenter;
    public String token;
    /**
     * The last non-empty package list received; a null or empty reply leaves the previous value in
     * place.
     */
    public List<VipMealBean> detailData;

    public Vip1Dialog(Context context,String token) {
        super(context);
        this.token = token;
        mPresenter = new VipPackagePresenter1(context, this);
        createOrderPresenter = new CreateOrderPresenter(context);
    }

    @Override
    public void getVipPackageSuccess(List<VipMealBean> data) {
        if (EmptyUtils.isNotEmpty(data)) {
            detailData = data;
        }
        // Only the first package is displayed even when several arrive; the rest remain in
        // detailData.
        if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
            VipMealBean vipMealBean = data.get(0);
            if (EmptyUtils.isNotEmpty(goodsImage) && EmptyUtils.isNotEmpty(vipMealBean.mealPic)) {
                Glide.with(getContext()).load(vipMealBean.mealPic).into(goodsImage);
            }
            if (EmptyUtils.isNotEmpty(tvGoodname)) {
                tvGoodname.setText(EmptyUtils.isEmpty(vipMealBean.mealName)?"":vipMealBean.mealName);
            }
            if (EmptyUtils.isNotEmpty(tvTime)) {
                // An empty limitationPeriod shows an x placeholder; otherwise the value sits
                // between the prefix and the year unit, e.g. 2 gives 有效期:2年.
                if (EmptyUtils.isEmpty(vipMealBean.limitationPeriod)) {
                    tvTime.setText("有效期:x年");
                }else {
                    tvTime.setText("有效期:"+vipMealBean.limitationPeriod+"年");
                }
            }
            if (EmptyUtils.isNotEmpty(tvPrice)) {
                // The price is shown as String.valueOf after ¥ and a space, e.g. 99.9 gives ¥
                // 99.9; an empty price shows ¥ 0.00.
                tvPrice.setText(EmptyUtils.isEmpty(vipMealBean.price)?"¥ 0.00":"¥ "+String.valueOf(vipMealBean.price));
            }

        }
    }

    @Override
    public void getVipPackageError() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        tvTime = findViewById(R.id.tv_time);
        ImageView ivClose = findViewById(R.id.iv_close);
        goodsImage = findViewById(R.id.iv_service_image);
        tvGoodname = findViewById(R.id.tv_goods_name);
        tvPrice = findViewById(R.id.tv_price);
        TextView tvPay = findViewById(R.id.tv_pay);
        findViewById(R.id.iv_close);
        findViewById(R.id.iv_close);
        // Tapping pay opens the VIP detail screen through Goto and then dismisses this popup; no
        // order is created here.
        tvPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goToVipDetail(getContext());
                dialog.dismiss();
            }
        });

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Without a token no request is sent and the views keep the layout's content.
        if (EmptyUtils.isNotEmpty(token)) {
            mPresenter.getMyVipPackage(token);
        }
    }



    public void setOnVipListener(OnVipListener onVipListener) {
        this.onVipListener = onVipListener;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_vip;
    }


    /**
     * 支付接口
     */
    public interface OnVipListener {
        void GotoPay(CommonCreateOrderInfo InfoData);
    }
}
