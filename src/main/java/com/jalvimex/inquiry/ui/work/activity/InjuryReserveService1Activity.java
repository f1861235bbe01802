/*
 * Screen that reads a service "id" from its intent and, when a signed-in user with a token is
 * present, asks InjuryReserveServicePresenter for that service's detail. The presenter answers
 * through the success and error callbacks. Clicks on the pay and back views reach one handler,
 * which is attached by the generated binding and dispatches on the view id. The three boolean
 * overrides answer BaseActivity's status-bar hooks.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveService1Adapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveService2Adapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveService3Adapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveService4Adapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveService5Adapter;
import com.jalvimex.inquiry.ui.work.model.InjuryReserveServiceDetailInfo;
import com.jalvimex.inquiry.ui.work.presenter.InjuryReserveServicePresenter;

import app.ui.util.EmptyUtils;

public class InjuryReserveService1Activity extends BaseActivity implements InjuryReserveServicePresenter.OnServiceDetailLIstener {
    @BindView(R.id.rlv_types)
    public RecyclerView rlvTypes;
    @BindView(R.id.view_top)
    public View viewTop;
    public InjuryReserveServicePresenter mPresenter;
    /**
     * Remains the empty string when the intent carries no "id" extra, so getDetail then receives
     * "" rather than null.
     */
    public String id = "";
    public InquiryReserveService1Adapter service1Adapter;
    public InquiryReserveService2Adapter service2Adapter;
    public InquiryReserveService3Adapter service3Adapter;
    public InquiryReserveService4Adapter service4Adapter;
    public InquiryReserveService5Adapter service5Adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_injury_reserve_service;
    }


    @Override
    public void getIntentData(Intent intent) {
        if(EmptyUtils.isNotEmpty(intent) && intent.hasExtra("id")){
            id = intent.getStringExtra("id");
        }
    }

    @Override
    public void initViewsAndEvents() {
        mPresenter = new InjuryReserveServicePresenter(mActivity, this);
        initRecylerView();
        // With no user or no token, no request is sent and no login prompt is shown.
        if (EmptyUtils.isNotEmpty(userInfo) && EmptyUtils.isNotEmpty(userInfo.user_token)) {
            mPresenter.getDetail(id, userInfo.user_token);
        }
    }

    private void initRecylerView() {
    }


    @Override
    public void getServiceDetailSuccess(InjuryReserveServiceDetailInfo result) {
        EmptyUtils.isNotEmpty(result);
    }

    @Override
    public void getServiceDetailError() {

    }

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public boolean setStatusBarColor() {
        return false;
    }

    @Override
    public boolean setStatusBarTrans() {
        return true;
    }

    /**
     * The binding wraps this handler in debouncing listeners on both views. The back view closes
     * the activity.
     */
    @OnClick({R.id.tv_pay, R.id.iv_back})
    public void InjuryReserviceServiceViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                break;
        }
    }
}
