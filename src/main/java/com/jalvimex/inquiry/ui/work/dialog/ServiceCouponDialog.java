/*
 * Bottom sheet that lists the coupons already carried by a service detail and lets the user claim
 * one. Nothing is fetched to build the list, because datas.couponVos is shown directly. Either
 * claim button checks the token, the coupon's isReceive value and its overdue time. It then calls
 * the presenter and dismisses right away, so the result toasts from getCouponSuccess and
 * getCouponError show after the sheet is gone.
 */
package com.jalvimex.inquiry.ui.work.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.presenter.HomeCouponPresenter;
import com.jalvimex.inquiry.ui.work.adapter.ServiceDetailCouponAdapter;
import com.jalvimex.inquiry.ui.work.model.InjuryServiceDetailInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.util.DateUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.ToastUtil2;

import java.util.Date;

public class ServiceCouponDialog extends BottomPopupView implements LoadDataLayout.OnReloadListener, HomeCouponPresenter.OnHomGetCouponListener {
    public String token;
    public LoadStatusController mLoadDataUtils;
    /**
     * Source of the list; when it is null or has no couponVos, nothing is shown and the status is
     * not changed.
     */
    public InjuryServiceDetailInfo datas;
    /**
     * Created in the constructor with this dialog as its callback, so claim results arrive in
     * getCouponSuccess and getCouponError.
     */
    public HomeCouponPresenter getPresenter;

    public ServiceCouponDialog(Context context, InjuryServiceDetailInfo datas,String token) {
        super(context);
        this.token = token;
        this.datas = datas ;
        getPresenter = new HomeCouponPresenter(context,this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_coupon_service;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LoadDataLayout loadDataLayout = (LoadDataLayout) findViewById(R.id.loaddata_layout);
        mLoadDataUtils = new LoadStatusController(loadDataLayout,this);
        CircleImageView civClose = findViewById(R.id.iv_close);
        civClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RecyclerView rlvContent = findViewById(R.id.rv_content);
        BaseQuickAdapter<InjuryServiceDetailInfo.CouponVosBean, BaseViewHolder> adapter = new ServiceDetailCouponAdapter();
        rlvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        rlvContent.setAdapter(adapter);
        if( EmptyUtils.isNotEmpty(datas)){
            if(EmptyUtils.isNotEmpty(datas.couponVos)){
                // Only a non-empty list switches the status through showLoading before the coupons
                // are handed to the adapter.
                if( datas.couponVos.size() > 0){
                    mLoadDataUtils.showLoading();
                    adapter.setNewInstance(datas.couponVos);
                }
            }
        }

        // The coupon is read by position from the adapter data, and both claim button ids share
        // the same path.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            InjuryServiceDetailInfo.CouponVosBean info = (InjuryServiceDetailInfo.CouponVosBean) adapter1.getData().get(position);
            switch (view.getId()){
                case R.id.tv_get_coupon1:
                case R.id.tv_get_coupon:
                    // Without a token, or with a null isReceive, the claim stops and shows the
                    // failure toast.
                    if(EmptyUtils.isEmpty(token)){
                        ToastUtil2.show(getContext(),"领取失败");
                        return;
                    }
                    if(EmptyUtils.isEmpty(info.isReceive)){
                        ToastUtil2.show(getContext(),"领取失败");
                        return;
                    }

                    // Only 0 goes on to claim; any other value shows the "already received" toast
                    // instead.
                    if(info.isReceive == 0){
                        // An empty overdueTime is treated as having no expiry, so the claim goes
                        // ahead at once.
                        if(EmptyUtils.isEmpty(info.overdueTime)){
                            getPresenter.lingQuCoupon(String.valueOf(info.id),token,position);
                            dialog.dismiss();
                        }else {
                            // The two times are compared in milliseconds with a strict
                            // greater-than, so a coupon is refused only after its end time. For
                            // example, now 1000 against end 1000 still claims, while 1001 against
                            // 1000 refuses.
                            Date nowDate = DateUtils.getNowDate();
                            Date endDate = DateUtils.parseDate(String.valueOf(info.overdueTime));
                            if(nowDate.getTime() > endDate.getTime()){
                                ToastUtil2.show(getContext(),"优惠券已过期,无法领取");
                                return;
                            }
                            getPresenter.lingQuCoupon(String.valueOf(info.id),token,position);
                            dialog.dismiss();
                        }

                    }else {
                        ToastUtil2.show(getContext(),"已领取");
                    }
                    break;
            }
        });
    }

    @Override
    public void getCouponSuccess(int pos) {
        ToastUtil2.show(getContext(),"领取优惠券成功");
    }

    @Override
    public void getCouponError() {
        ToastUtil2.show(getContext(),"领取优惠券失败");
    }

    @Override
    public void onReload(View v, int status) {

    }
}
