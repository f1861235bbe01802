/*
 * A centered confirmation popup for sending count units of a gift to another user, paid in coins.
 * onCreate fills in the gift name, the count and the total coin cost, then wires close, confirm
 * and recharge buttons. Confirm runs reward, which checks the gift, count and recipient before
 * calling the presenter, and the popup is dismissed after either outcome.
 */
package com.jalvimex.inquiry.ui.currency.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.common.NULLBean;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.currency.model.GiftInfo;
import com.jalvimex.inquiry.ui.currency.presenter.RewardPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

public class RewardDialog extends CenterPopupView {

    public RewardPresenter rewardPresenter;
    public GiftInfo giftInfo;
    public String count;
    public String beUserid;
    public String token;


    public RewardDialog(Context context, GiftInfo giftInfo, String count, String beUserid, String token) {
        super(context);
        rewardPresenter = new RewardPresenter(context);
        this.giftInfo = giftInfo;
        this.count = count;
        this.token = token;
        this.beUserid = beUserid;
    }

    /**
     * Each missing input shows the same failure toast and stops before any request; the token is
     * not checked here.
     */
    private void reward() {
        if (EmptyUtils.isEmpty(giftInfo)) {
            ToastUtil2.showToast(getContext(), "打赏失败");
            return;
        }
        if (EmptyUtils.isEmpty(count)) {
            ToastUtil2.showToast(getContext(), "打赏失败");
            return;
        }
        if (EmptyUtils.isEmpty(beUserid)) {
            ToastUtil2.showToast(getContext(), "打赏失败");
            return;
        }
        rewardPresenter.reward(String.valueOf(giftInfo.giftId), beUserid, count, token, getContext(), new RewardPresenter.OnRewardListener() {
            @Override
            public void rewardError(BaseBean<NULLBean> response) {
                // Falls back to the generic failure text when the server message is empty.
                ToastUtil2.showToast(getContext(), EmptyUtils.isEmpty(response.msg) ? "打赏失败" : response.msg);
                dialog.dismiss();
            }

            @Override
            public void rewardSuccess() {
                ToastUtil2.showToast(getContext(), "打赏成功");
                dialog.dismiss();

            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvRewardGiftCount = findViewById(R.id.tv_reward_gift_count);
        TextView tvRewardCoin = findViewById(R.id.tv_reward_coin);
        ShapeTextView tvRecharge = findViewById(R.id.tv_recharge);
        ShapeTextView tvSure = findViewById(R.id.tv_sure);
        ImageView ivClose = findViewById(R.id.iv_close);
        if (EmptyUtils.isNotEmpty(giftInfo) && EmptyUtils.isNotEmpty(count)) {
            tvRewardGiftCount.setText("打赏" + count + "个" + (EmptyUtils.isEmpty(giftInfo.giftName) ? "" : giftInfo.giftName));
            // count must parse as an integer; wrapping the product in Double prints a decimal, so
            // 3 gifts at 2 coins each show 6.0.
            if(EmptyUtils.isNotEmpty(giftInfo.toothLotusCoin)){
                // total cost = gift count * coins per gift
                tvRewardCoin.setText("本次打赏消耗"+Double.valueOf(Integer.valueOf(count)*giftInfo.toothLotusCoin)+"个牙荷币");
            }
        }
        ivClose.setOnClickListener(v -> dialog.dismiss());
        tvSure.setOnClickListener(v -> reward());
        // Opens the coin purchase screen without closing this popup.
        tvRecharge.setOnClickListener(v -> Goto.goToCoinBuy(getContext()));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_reward;
    }
}
