/*
 * Lets the user buy a coin package. It shows the current coin balance and a 3-column grid of
 * packages from MyCenterBuyCoinPresenter, and marks the tapped package through each item's
 * selected flag. On submit it confirms in a dialog and asks CreateOrderPresenter to create a coin
 * order. The activity is the listener for both presenters, so the list reply arrives in
 * getMyCoinListSuccess and a created order in createCoinOrderSuccess, which opens the payment
 * screen. The selection lives only in the adapter's data list.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeButton;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.common.CreateOrderPresenter;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.adapter.MyCoinBuyAdapter;
import com.jalvimex.inquiry.ui.mine.model.MyCoinBean;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterBuyCoinPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.decor.GridSpacingItemDecoration;
import app.ui.util.EmptyUtils;
import app.ui.util.DensityUtils;

import java.util.List;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class MyCoinBuyActivity extends BaseTitleActivity implements MyCenterBuyCoinPresenter.OnMyCoinListInfoListener, CreateOrderPresenter.OnCreateCoinOrderListener {
    @BindView(R.id.tv_coin_num)
    public TextView tvCoinNum;
    @BindView(R.id.rlv_coins)
    public RecyclerView rlvCoins;
    @BindView(R.id.btn_sumbit)
    public ShapeButton btnSumbit;

    public MyCenterBuyCoinPresenter mPresenter;
    public CreateOrderPresenter createOrderPresenter;
    public MyCoinBuyAdapter mAdapter;

    @Override
    public void getIntentData(Intent intent) {

    }

    /**
     * ButterKnife routes both ids to this method. The record link only needs its id in the layout,
     * not a field.
     */
    @OnClick({R.id.btn_sumbit, R.id.tv_coin_rechage_record})
    public void MyCoinBuyClickListener(View v) { // 荷币购买页面 点击事件
        switch (v.getId()) {
            case R.id.btn_sumbit: // 提交按钮
                sumbit();
                break;
            case R.id.tv_coin_rechage_record: // 我的荷币充值记录
                Goto.goToCoinRechargeRecord(mActivity);
                break;
            default:
                break;
        }
    }

    @Override
    public void initViewsAndEvents() {
        // Both presenters get this activity as their listener. The recycler setup must run before
        // initListener, which attaches the click handler to the adapter that setup creates.
        mPresenter = new MyCenterBuyCoinPresenter(this, this);
        createOrderPresenter = new CreateOrderPresenter(mActivity, this);
        {
            initRecylerView();
            initListener();
            loadData();
        }
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Works on the adapter's own list, so the flags set below are what isHasSeleted
                // and getSelectedData read later. The button shows the tapped package's price
                // followed by "立即兑换".
                List<MyCoinBean.CoinListBean> temp = (List<MyCoinBean.CoinListBean>) adapter.getData();
                MyCoinBean.CoinListBean item = temp.get(position);
                btnSumbit.setText("¥" + (EmptyUtils.isEmpty(item.price) ? "" : String.valueOf(item.price)) + "立即兑换");
                // Clears every other flag, so a click leaves only the tapped package selected.
                // notifyDataSetChanged then redraws every cell to show the change.
                for (int i = 0; i < temp.size(); i++) {
                    if (i == position) {
                        temp.get(i).selected = true;
                    } else {
                        temp.get(i).selected = false;
                    }
                }

                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRecylerView() {
        mAdapter = new MyCoinBuyAdapter();
        // Three columns, with 12dp spacing converted to pixels for the screen density.
        rlvCoins.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rlvCoins.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(mActivity, 12), true));
        rlvCoins.setAdapter(mAdapter);
    }

    private void loadData() {
        // A guest still triggers the request, with an empty token instead of skipping it.
        String user_token = "";
        if (!EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token)) {
            user_token = userInfo.user_token;
        }
        mPresenter.getMyCoinRecord(user_token);
    }

    @Override
    public String getActionBarTitle() {
        return "我的荷币";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_coin_buy;
    }

    /**
     * Stops with a toast when nothing is selected. Otherwise the first selected package is
     * confirmed in a dialog before any order is placed.
     */
    private void sumbit() {
        boolean isHasSeleted = isHasSeleted();
        if (!isHasSeleted) {
            toast("请先选择荷币");
            return;
        }
        MyCoinBean.CoinListBean itemData = getSelectedData();
        if (EmptyUtils.isNotEmpty(itemData)) {
            displayBuyCoinDialog(itemData); // 购买荷币
        }
    }

    /**
     * Scans the same list in the same way as getSelectedData, so a true result here means
     * getSelectedData returns a non-null package.
     */
    private boolean isHasSeleted() {
        if (EmptyUtils.isEmpty(mAdapter)) {
            return false;
        }

        if (EmptyUtils.isEmpty((mAdapter.getData()))) {
            return false;
        }

        if (mAdapter.getData().size() <= 0) {
            return false;
        }

        List<MyCoinBean.CoinListBean> data = mAdapter.getData();

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).selected) {
                return true;
            }
        }
        return false;
    }

    private MyCoinBean.CoinListBean getSelectedData() {
        if (EmptyUtils.isEmpty(mAdapter)) {
            return null;
        }

        if (EmptyUtils.isEmpty((mAdapter.getData()))) {
            return null;
        }

        if (mAdapter.getData().size() <= 0) {
            return null;
        }

        List<MyCoinBean.CoinListBean> data = mAdapter.getData();

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).selected) {
                return data.get(i);
            }
        }
        return null;
    }

    private void displayBuyCoinDialog(MyCoinBean.CoinListBean itemData) {
        new XPopup.Builder(mActivity).asConfirm(
                "确定购买荷币",
                "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Sends the package id and price as strings with the user's token, or an
                        // empty token for a guest. The result comes back through
                        // createCoinOrderSuccess or createCoinOrderError.
                        createOrderPresenter.createCoinOrder(String.valueOf(itemData.id), String.valueOf(itemData.price), EmptyUtils.isEmpty(userInfo) ? "" : userInfo.user_token);
                    }
                }).show();
    }

    /**
     * Balance and list are handled separately. An empty balance shows empty text, and a missing or
     * empty package list leaves the grid as it was.
     */
    @Override
    public void getMyCoinListSuccess(MyCoinBean myCoinBean) {
        if (EmptyUtils.isNotEmpty(myCoinBean)) {
            tvCoinNum.setText((EmptyUtils.isEmpty(myCoinBean.userLotusToothCoin) ? "" : String.valueOf(myCoinBean.userLotusToothCoin)));
        }

        if (EmptyUtils.isNotEmpty(myCoinBean) && EmptyUtils.isNotEmpty(myCoinBean.coinList)) {
            if (myCoinBean.coinList.size() > 0) {
                mAdapter.addNewData(myCoinBean.coinList);
            }
        }

    }

    @Override
    public void getMyCoinListError() {

    }

    /**
     * A null order info does nothing. Otherwise the order is handed to the shared payment screen.
     */
    @Override
    public void createCoinOrderSuccess(CommonCreateOrderInfo commonCreateOrderInfo) {
        if (EmptyUtils.isNotEmpty(commonCreateOrderInfo)) {
            Goto.goToReserveServicePay(mActivity, commonCreateOrderInfo);
        }
    }

    @Override
    public void createCoinOrderError() {

    }
}
