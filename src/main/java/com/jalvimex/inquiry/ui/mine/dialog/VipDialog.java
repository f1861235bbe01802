/*
 * Shows a bottom popup with the first VIP package that VipPackagePresenter returns for token,
 * including its price, validity, explanation and the stores where it applies. The constructor
 * gives the presenter the context, the hosting BaseFragment and this dialog as listener. onCreate
 * binds all views before the request, and getVipPackageSuccess fills them from data.get(0) and
 * stores the full list in detailData.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.common.CreateOrderPresenter;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.model.VipMealBean;
import com.jalvimex.inquiry.ui.mine.presenter.VipPackagePresenter;

import com.bumptech.glide.Glide;

import app.ui.util.EmptyUtils;
import app.ui.util.NumberUtils;

import java.util.List;

public class VipDialog extends BottomPopupView implements
        VipPackagePresenter.OnVipPackageInfoListener {
    public RoundedImageView goodsImage;
    public TextView tvTime;
    public TextView tvGoodname, tvPrice, tvShop, tvExplain;
    public VipPackagePresenter mPresenter;
    public OnVipListener onVipListener;
    public CreateOrderPresenter createOrderPresenter;
    public String token;
    /**
     * Holds the last non-empty list from the presenter; a null or empty reply does not clear it.
     */
    public List<VipMealBean> detailData;

    public VipDialog(Context context, BaseFragment fragment, String token) {
        super(context);
        this.token = token;
        mPresenter = new VipPackagePresenter(context, fragment, this);
        createOrderPresenter = new CreateOrderPresenter(context);
    }

    @Override
    public void getVipPackageSuccess(List<VipMealBean> data) {
        if (EmptyUtils.isNotEmpty(data)) {
            detailData = data;
        }
        if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
            VipMealBean vipMealBean = data.get(0);
            if (EmptyUtils.isNotEmpty(goodsImage) && EmptyUtils.isNotEmpty(vipMealBean.mealPic)) {
                Glide.with(getContext()).load(vipMealBean.mealPic).into(goodsImage);
            }
            if (EmptyUtils.isNotEmpty(tvGoodname)) {
                tvGoodname.setText(EmptyUtils.isEmpty(vipMealBean.mealName)?"":vipMealBean.mealName);
            }
            if (EmptyUtils.isNotEmpty(tvPrice)) {
                // A set price is turned into a string and passed through NumberUtils.divide with
                // divisor "1", then shown after ¥ and a space; an empty price shows a fixed ¥0.00
                // text.
                tvPrice.setText(EmptyUtils.isEmpty(vipMealBean.price)?"¥0.00 ":"¥ "+ NumberUtils.divide(""+vipMealBean.price, "1"));
            }
            if (EmptyUtils.isNotEmpty(tvTime)) {
                if (EmptyUtils.isEmpty(vipMealBean.limitationPeriod)) {
                    tvTime.setText("有效期:x年");
                }else {
                    tvTime.setText("有效期:"+vipMealBean.limitationPeriod+"年");
                }
            }
            // The explanation label shows its prefix in both branches, with mealExplain appended
            // only when it is non-empty.
            if (EmptyUtils.isNotEmpty(tvExplain)) {
                tvExplain.setText(EmptyUtils.isEmpty(vipMealBean.mealExplain)?"说明:":"说明:"+vipMealBean.mealExplain);
            }
            // tvShop is made visible whenever it is bound. Store names are joined with commas,
            // e.g. [A, B] gives 适用门店：A,B, and an empty or missing list leaves only the prefix.
            if (EmptyUtils.isNotEmpty(tvShop)) {
                tvShop.setVisibility(View.VISIBLE);
                if (EmptyUtils.isNotEmpty(vipMealBean.storeNameList) && vipMealBean.storeNameList.size() > 0) {
                    List<String> list = vipMealBean.storeNameList;
                    String listString = String.join(",", list);
                    tvShop.setText("适用门店："+listString);
                }else {
                    tvShop.setText("适用门店：");
                }
            }else if (tvShop != null) {
                tvShop.setVisibility(View.VISIBLE);
                tvShop.setText("适用门店：");
            }

        }
    }

    @Override
    public void getVipPackageError() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.iv_close);
        goodsImage = findViewById(R.id.iv_service_image);
        tvGoodname = findViewById(R.id.tv_goods_name);
        tvPrice = findViewById(R.id.tv_price);
        tvTime = findViewById(R.id.tv_time);
        tvShop = findViewById(R.id.tv_shop_can);
        tvExplain = findViewById(R.id.tv_expain);
        TextView tvPay = findViewById(R.id.tv_pay);
        // Opens the VIP detail screen without dismissing this popup; only the close icon dismisses
        // it.
        tvPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goToVipDetail(getContext());
            }
        });

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Without a token no request is sent and the views keep the layout's defaults.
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
