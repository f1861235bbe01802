/*
 * Bottom sheet that loads the coupons usable for an order, identified by id, money and token, and
 * lets the user choose one. The constructor creates the presenter with this dialog as its
 * callback. onCreate binds the views, shows a failure message up front, and asks for coupons only
 * when all three values are non-empty. Pull-to-refresh and reload repeat the same request. The
 * presenter callbacks end the refresh indicator and either fill the list or show an error, while
 * item taps keep at most one coupon selected for the bottom button to return.
 */
package com.jalvimex.inquiry.ui.work.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.adapter.InjuryCreateOrderCouponAdapter;
import com.jalvimex.inquiry.ui.work.model.InjuryOrderCouponInfo;
import com.jalvimex.inquiry.ui.work.presenter.InjuryCreateOrderCouponPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.ToastUtil2;

import java.util.List;

public class CouponsDialog extends BottomPopupView implements OnRefreshListener, InjuryCreateOrderCouponPresenter.OnCreateInjuryOrderCouponsListener, LoadDataLayout.OnReloadListener {
    /**
     * Created in the constructor with this dialog as the listener, so the getCouponsSuccess and
     * getCouponError callbacks land here.
     */
    public InjuryCreateOrderCouponPresenter mPresenter;
    public String id;
    public String money;
    public String token;
    /**
     * Created in onCreate; it is null before then, which isSelectedData guards against.
     */
    public InjuryCreateOrderCouponAdapter couponAdapter ;
    public SmartRefreshLayout refreshLayout;
    public LoadDataLayout loaddataLayout;
    public LoadStatusController mLoadUtils;
    public ShapeTextView tvBottom;
    /**
     * When it is null, the bottom button passes the selection check but neither reports nor
     * dismisses.
     */
    public OnCouponDialogClickListener onCouponDialogClickListener;

    public CouponsDialog(Context context, String id, String money, String token) {
        super(context);
        this.id = id;
        this.money = money;
        this.token = token;
        mPresenter = new InjuryCreateOrderCouponPresenter(context,this);
    }

    /**
     * Returns the first coupon whose selected flag is non-empty and true, or null. It reads
     * couponAdapter without a null check, so it is only called after isSelectedData returned true.
     */
    private InjuryOrderCouponInfo getSelectData(){
        List<InjuryOrderCouponInfo> data = couponAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if(EmptyUtils.isNotEmpty(data.get(i).selected)){
                if(data.get(i).selected){
                    return data.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Same scan as getSelectData, with guards for a missing adapter or empty data; it only reports
     * whether any coupon is selected.
     */
    private boolean isSelectedData(){
        if(EmptyUtils.isEmpty(couponAdapter)){
            return false;
        }

        if(EmptyUtils.isEmpty(couponAdapter.getData())){
            return false;
        }
        if(couponAdapter.getData().size() <= 0){
            return false;
        }
        List<InjuryOrderCouponInfo> data = couponAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if(EmptyUtils.isNotEmpty(data.get(i).selected)){
                if(data.get(i).selected){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ends both the refresh and the load-more animation. refreshLayout is only bound in onCreate,
     * hence the guard.
     */
    private void stopRefresh() {
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_coupon;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tvBottom = findViewById(R.id.tv_bottom);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        loaddataLayout = (LoadDataLayout) findViewById(R.id.loaddata_layout);
        mLoadUtils = new LoadStatusController(loaddataLayout,this);
        // The list starts in this failure state with its message, and it stays that way until a
        // non-empty list arrives.
        mLoadUtils.showFailure("暂无优惠券可用");
        refreshLayout.setOnRefreshListener(this);
        RecyclerView rvContent = findViewById(R.id.rv_content);
        CircleImageView civClose = findViewById(R.id.iv_close);
        civClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvBottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isSelectedData()){
                    ToastUtil2.show(getContext(),"请先选择优惠券");
                    return;
                }
                InjuryOrderCouponInfo info = getSelectData();
                if( EmptyUtils.isNotEmpty(info)){
                    if(EmptyUtils.isNotEmpty(onCouponDialogClickListener)){
                        onCouponDialogClickListener.getCoupons(info);
                        dialog.dismiss();
                    }
                }
            }
        });
        couponAdapter = new InjuryCreateOrderCouponAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rvContent.setAdapter(couponAdapter);
        // All three values are needed for the request; if any is empty, nothing loads and the
        // initial failure message remains.
        if(EmptyUtils.isNotEmpty(id) && EmptyUtils.isNotEmpty(money) && EmptyUtils.isNotEmpty(token)){
            mPresenter.getCanUseCoupons(id,money,token);
        }
        // Keeps a single selection: each coupon's flag is rewritten, true only for the tapped
        // position, and the whole list is redrawn.
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                ((InjuryOrderCouponInfo) data.get(i)).selected = i == position;
            }
            couponAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void getCouponsSuccess(List<InjuryOrderCouponInfo> list) {
        stopRefresh();
        if(EmptyUtils.isNotEmpty(list)){
            if(list.size() > 0){
                mLoadUtils.showLoading();
                couponAdapter.addNewData(list);
            }

        }
    }

    @Override
    public void getCouponError() {
        stopRefresh();
        mLoadUtils.showFailure("加载错误");
    }

    @Override
    public void onReload(View v, int status) {
        if(EmptyUtils.isNotEmpty(id) && EmptyUtils.isNotEmpty(money) && EmptyUtils.isNotEmpty(token)){
            mPresenter.getCanUseCoupons(id,money,token);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(EmptyUtils.isNotEmpty(id) && EmptyUtils.isNotEmpty(money) && EmptyUtils.isNotEmpty(token)){
            mPresenter.getCanUseCoupons(id,money,token);
        }
    }

    public void setOnCouponDialogClickListener(OnCouponDialogClickListener listener){
        this.onCouponDialogClickListener = listener;
    }

    public  interface OnCouponDialogClickListener{
        void getCoupons(InjuryOrderCouponInfo data);
    }
}
