/*
 * A bottom popup that lists coin packages in a three-column grid, lets the user pick exactly one,
 * and creates a purchase order for it. The constructor stores the token and builds a presenter
 * that reports the package list back to this dialog. onCreate wires the grid, requests the list
 * only when a token exists, and writes the balance text once from num, so setNum takes effect only
 * if called before onCreate runs. Selection lives on each item's selected flag, which the item tap
 * handler rewrites and the recharge button reads through the presenter before ordering and opening
 * the payment screen.
 */
package com.jalvimex.inquiry.ui.currency.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BottomBindPopUp;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.currency.adapter.RechargeAdapter;
import com.jalvimex.inquiry.ui.currency.presenter.CircleRewardBuyCoinPresenter;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCoinBean;

import app.ui.decor.GridSpacingItemDecoration;
import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

public class RechargeDialog extends BottomBindPopUp implements CircleRewardBuyCoinPresenter.OnMyCoinListInfoListener {

    @BindView(R.id.rlv_recharge)
    public RecyclerView rlvRecharge;
    @BindView(R.id.tv_recharge_history)
    public TextView tvRechargeHistory;
    @BindView(R.id.tv_recharge)
    public ShapeTextView tvRecharge;
    @BindView(R.id.ll_user)
    public LinearLayout llUser;
    @BindView(R.id.tv_num)
    public TextView tvNum;

    public RechargeAdapter mAdapter;
    public CircleRewardBuyCoinPresenter mPresenter;
    /**
     * Balance text for onCreate; stays "0" when setNum is not called before the dialog is created.
     */
    public String num = "0";
    public String token;

    public RechargeDialog(Context context,String token) {
        super(context);
        this.token = token;
        // Passing this dialog as the listener routes getMyCoinListSuccess and getMyCoinListError
        // back here.
        mPresenter = new CircleRewardBuyCoinPresenter(context, this);
    }

    /**
     * A failed list request leaves the grid as it was and shows nothing to the user.
     */
    @Override
    public void getMyCoinListError() {

    }

    @Override
    public void getMyCoinListSuccess(MyCoinBean info) {
        // The grid data is replaced only when both the response and its coin list are non-empty.
        if (EmptyUtils.isNotEmpty(info) && EmptyUtils.isNotEmpty(info.coinList)) {
            if (info.coinList.size() >= 0) {
                mAdapter.setNewData(info.coinList);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAdapter = new RechargeAdapter();
        rlvRecharge.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The span count passed to the decoration matches the three columns set on the layout
        // manager.
        rlvRecharge.addItemDecoration(new GridSpacingItemDecoration(3, 13, false));
        rlvRecharge.setAdapter(mAdapter);
        // Without a token no list is requested, so the grid stays empty and the recharge button
        // returns early.
        if (EmptyUtils.isNotEmpty(token)) {
            mPresenter.getMyCoins(token);
        }
        tvNum.setText("余额：" + num + "莲米");
        llUser.setOnClickListener(v -> Goto.goToMyInviteCodeRule(getContext(), "用户充值协议", "YHB"));
        tvRechargeHistory.setOnClickListener(v -> Goto.goToRewardHistory(getContext()));
        tvRecharge.setOnClickListener(v -> {
            // These guards return silently when there is no token or no item; a toast is shown
            // only when items exist but none is selected.
            if(EmptyUtils.isEmpty(token))return;
            if (EmptyUtils.isEmpty(mAdapter)) return;
            if(EmptyUtils.isEmpty(mAdapter.getData()))return;
            if (mAdapter.getData().size() <= 0) return;
            if (!mPresenter.hasSelectGift(mAdapter.getData())) {
                ToastUtil2.showToast(getContext(), "请先选择充值的莲米数量");
                return;
            }
            MyCoinBean.CoinListBean gift = mPresenter.getSelectGift(mAdapter.getData());
            if (EmptyUtils.isNotEmpty(gift)) {
                // The package id and price are sent as strings, along with the token, and the
                // result arrives on the listener below.
                mPresenter.createCoinOrder(String.valueOf(gift.id), String.valueOf(gift.price), token, new CircleRewardBuyCoinPresenter.OnCreateCoinOrderListener() {
                    @Override
                    public void createCoinOrderError() {

                    }

                    @Override
                    public void createCoinOrderSuccess(CommonCreateOrderInfo info) {
                        if (EmptyUtils.isNotEmpty(info)) {
                            // The popup is dismissed before the payment screen opens with the
                            // created order.
                            dialog.dismiss();
                            Goto.goToReserveServicePay(getContext(), info);
                        }
                    }
                });
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // single choice: only the tapped item stays selected
                for (int i = 0; i < adapter.getData().size(); i++) {
                    MyCoinBean.CoinListBean gift = (MyCoinBean.CoinListBean) adapter.getData().get(i);
                    if (i == position) {
                        gift.selected = true;
                    } else {
                        gift.selected = false;
                    }
                }
                // The whole grid is redrawn because the previously selected cell may be at any
                // position.
                mAdapter.notifyDataSetChanged();
            }

        });
    }


    /**
     * Only stores the value; the balance text is built from it in onCreate.
     */
    public void setNum(String num) {
        this.num = num;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recharge;
    }
}
