/*
 * A bottom gift picker that shows the user's coin balance and a four-column grid of gifts, and
 * sends a chosen gift to another user. The constructor builds both presenters. onCreate binds the
 * adapter, then requests the gift list, which comes back through getRewardGiftListSuccess, and the
 * balance, which is cached in userInfo and shown in tvTotalNum. Each grid item's send button runs
 * reward. reward compares the cached or freshly fetched balance with the gift's price, then either
 * sends one unit or opens RechargeDialog and closes this popup. Every close also calls the
 * optional OnDialogDismissListener.
 */
package com.jalvimex.inquiry.ui.currency.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BottomBindPopUp;
import com.jalvimex.inquiry.common.NULLBean;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.currency.adapter.RewardAdapter;
import com.jalvimex.inquiry.ui.currency.model.GiftInfo;
import com.jalvimex.inquiry.ui.currency.presenter.CircleRewardDialogPresenter;
import com.jalvimex.inquiry.ui.currency.presenter.RewardPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;
import com.lxj.xpopup.XPopup;

import java.util.List;

/*
 * 礼物的dialog
 * */
public class GiftDialog extends BottomBindPopUp implements CircleRewardDialogPresenter.OnRewardGiftListListener {

    @BindView(R.id.tv_total_num)
    public TextView tvTotalNum;
    @BindView(R.id.ll_recharge)
    public LinearLayout llRecharge;
    @BindView(R.id.rlv_gift)
    public RecyclerView rlvGift;

    /**
     * Created in onCreate, not in the constructor. The gift-list callback fills it, so the list is
     * requested only after the adapter exists.
     */
    public RewardAdapter mAdapter;
    /**
     * Loads the gift list and the user's info. It holds this popup as the listener for the list
     * result.
     */
    public CircleRewardDialogPresenter mPresenter;
    public String token;
    public String userid;
    public RewardPresenter rewardPresenter;
    /**
     * Cached user info whose lotusToothCoin is the balance checked before a send. Null means
     * reward must fetch it first.
     */
    public UserInfo userInfo;
    public OnDialogDismissListener onDialogDismissListener;


    /**
     * token：用户的token
     * userid：对方用户的id
     */
    public GiftDialog(Context context, String token, String userid) {
        super(context);
        this.token = token;
        rewardPresenter = new RewardPresenter(context);
        this.userid = userid;
        mPresenter = new CircleRewardDialogPresenter(context, this);
    }

    /**
     * 显示充值的dialog
     */
    private void displayRechargeDialog() {
        // Opens the recharge popup with the token and the balance currently on screen. For
        // example, a display of 50 is passed as "50".
        RechargeDialog rechangeDialog = new RechargeDialog(getContext(), token);
        rechangeDialog.setNum("" + tvTotalNum.getText().toString().trim());
        XPopup.Builder builder = new XPopup.Builder(getContext());
        // asCustom applies the builder's settings to the popup before it is shown.
        builder.asCustom(rechangeDialog);
        rechangeDialog.show();
        // The balance may change through recharge, so it is fetched again on the next send.
        userInfo = null;
    }

    /**
     * 打赏
     */
    private void reward(GiftInfo giftInfo) {
        // Without a token or a recipient id, nothing is sent and no message is shown.
        if (EmptyUtils.isEmpty(token)) {
            return;
        }
        if (EmptyUtils.isEmpty(userid)) {
            return;
        }
        // No cached balance: fetch it first and run the same checks inside the callback. A failed
        // fetch sends nothing and shows nothing.
        if (EmptyUtils.isEmpty(userInfo)) {
            mPresenter.getUserInfo(token, new CircleRewardDialogPresenter.OnUserInfoListener() {
                @Override
                public void getUserInfoSuccess(UserInfo userInfo) {
                    if (EmptyUtils.isEmpty(userInfo)) {
                        return;
                    }
                    GiftDialog.this.userInfo = userInfo;
                    // A null balance is displayed as 0.
                    tvTotalNum.setText(EmptyUtils.isEmpty(userInfo.lotusToothCoin) ? "0" : String.valueOf(userInfo.lotusToothCoin));
                    // A null or non-positive balance goes straight to recharge and closes this
                    // popup, whatever the gift costs.
                    if (EmptyUtils.isEmpty(userInfo.lotusToothCoin)) {
                        displayRechargeDialog();
                        GiftDialog.this.dialog.dismiss();
                        return;
                    }
                    if (GiftDialog.this.userInfo.lotusToothCoin <= 0) {
                        displayRechargeDialog();
                        GiftDialog.this.dialog.dismiss();
                        return;
                    }
                    // A gift with no price skips the balance comparison and is sent as it is.
                    if (EmptyUtils.isEmpty(giftInfo.toothLotusCoin)) {
                        // The arguments are gift id, recipient id, a count fixed at 1, token and
                        // context.
                        rewardPresenter.reward(String.valueOf(giftInfo.giftId), userid, String.valueOf(1), token, getContext(), new RewardPresenter.OnRewardListener() {
                            @Override
                            public void rewardSuccess() {
                                ToastUtil2.showToast(getContext(), "打赏成功");
                                // After a send succeeds, the balance is fetched again so the cache
                                // and the display reflect the spend. A failed refresh keeps the
                                // old values.
                                mPresenter.getUserInfo(token, new CircleRewardDialogPresenter.OnUserInfoListener() {
                                    @Override
                                    public void getUserInfoSuccess(UserInfo userInfo) {
                                        if (EmptyUtils.isEmpty(userInfo)) {
                                            return;
                                        }
                                        GiftDialog.this.userInfo = userInfo;
                                        tvTotalNum.setText(EmptyUtils.isEmpty(userInfo.lotusToothCoin) ? "0" : String.valueOf(userInfo.lotusToothCoin));
                                    }

                                    @Override
                                    public void getUserInfoError() {

                                    }
                                });
                            }

                            @Override
                            public void rewardError(BaseBean<NULLBean> baseBean) {
                                // Shows the server's message when the response has one. A missing
                                // response shows 打赏失败.
                                ToastUtil2.showToast(getContext(), EmptyUtils.isEmpty(baseBean) ? "打赏失败" : EmptyUtils.isEmpty(baseBean.msg) ? "" : baseBean.msg);
                            }
                        });
                        return;
                    }
                    // Example: a balance of 50 and a price of 30 sends the gift. If the refreshed
                    // balance is then 20, a second 30-coin gift opens recharge instead.
                    if (GiftDialog.this.userInfo.lotusToothCoin < giftInfo.toothLotusCoin) {
                        displayRechargeDialog();
                        GiftDialog.this.dialog.dismiss();
                        return;
                    }
                    rewardPresenter.reward(String.valueOf(giftInfo.giftId), userid, String.valueOf(1), token, getContext(), new RewardPresenter.OnRewardListener() {
                        @Override
                        public void rewardSuccess() {
                            ToastUtil2.showToast(getContext(), "打赏成功");
                            mPresenter.getUserInfo(token, new CircleRewardDialogPresenter.OnUserInfoListener() {
                                @Override
                                public void getUserInfoSuccess(UserInfo userInfo) {
                                    if (EmptyUtils.isEmpty(userInfo)) {
                                        return;
                                    }
                                    GiftDialog.this.userInfo = userInfo;
                                    tvTotalNum.setText(EmptyUtils.isEmpty(userInfo.lotusToothCoin) ? "0" : String.valueOf(userInfo.lotusToothCoin));
                                }

                                @Override
                                public void getUserInfoError() {

                                }
                            });
                        }

                        @Override
                        public void rewardError(BaseBean<NULLBean> baseBean) {
                            ToastUtil2.showToast(getContext(), EmptyUtils.isEmpty(baseBean) ? "打赏失败" : EmptyUtils.isEmpty(baseBean.msg) ? "" : baseBean.msg);
                        }
                    });
                }

                @Override
                public void getUserInfoError() {

                }
            });
            return;
        }
        // These are the same checks as in the fetch callback, run against the cached userInfo. The
        // cache is refreshed after a successful reward or on create, and cleared when recharge opens.
        if (EmptyUtils.isEmpty(userInfo.lotusToothCoin)) {
            displayRechargeDialog();
            dialog.dismiss();
            return;
        }
        if (userInfo.lotusToothCoin <= 0) {
            displayRechargeDialog();
            dialog.dismiss();
            return;
        }
        if (EmptyUtils.isEmpty(giftInfo.toothLotusCoin)) {
            rewardPresenter.reward(String.valueOf(giftInfo.giftId), userid, String.valueOf(1), token, getContext(), new RewardPresenter.OnRewardListener() {
                @Override
                public void rewardSuccess() {
                    ToastUtil2.showToast(getContext(), "打赏成功");
                    mPresenter.getUserInfo(token, new CircleRewardDialogPresenter.OnUserInfoListener() {
                        @Override
                        public void getUserInfoSuccess(UserInfo userInfo) {
                            if (EmptyUtils.isEmpty(userInfo)) {
                                return;
                            }
                            GiftDialog.this.userInfo = userInfo;
                            tvTotalNum.setText(EmptyUtils.isEmpty(userInfo.lotusToothCoin) ? "0" : String.valueOf(userInfo.lotusToothCoin));
                        }

                        @Override
                        public void getUserInfoError() {

                        }
                    });
                }

                @Override
                public void rewardError(BaseBean<NULLBean> baseBean) {
                    ToastUtil2.showToast(getContext(), EmptyUtils.isEmpty(baseBean) ? "打赏失败" : EmptyUtils.isEmpty(baseBean.msg) ? "" : baseBean.msg);
                }
            });
            return;
        }
        // Equal amounts pass, so a balance of 30 against a price of 30 sends the gift.
        if (userInfo.lotusToothCoin < giftInfo.toothLotusCoin) {
            displayRechargeDialog();
            dialog.dismiss();
            return;
        }
        // The same send-and-refresh sequence as in the fetch path, run straight away on the cached
        // balance.
        rewardPresenter.reward(String.valueOf(giftInfo.giftId), userid, String.valueOf(1), token, getContext(), new RewardPresenter.OnRewardListener() {
            @Override
            public void rewardSuccess() {
                ToastUtil2.showToast(getContext(), "打赏成功");
                mPresenter.getUserInfo(token, new CircleRewardDialogPresenter.OnUserInfoListener() {
                    @Override
                    public void getUserInfoSuccess(UserInfo userInfo) {
                        if (EmptyUtils.isEmpty(userInfo)) {
                            return;
                        }
                        GiftDialog.this.userInfo = userInfo;
                        tvTotalNum.setText(EmptyUtils.isEmpty(userInfo.lotusToothCoin) ? "0" : String.valueOf(userInfo.lotusToothCoin));
                    }

                    @Override
                    public void getUserInfoError() {

                    }
                });
            }

            @Override
            public void rewardError(BaseBean<NULLBean> baseBean) {
                ToastUtil2.showToast(getContext(), EmptyUtils.isEmpty(baseBean) ? "打赏失败" : EmptyUtils.isEmpty(baseBean.msg) ? "" : baseBean.msg);
            }
        });
    }


    @Override
    public void getRewardGiftListSuccess(List<GiftInfo> giftInfos) {
        // A null or empty list leaves the adapter untouched.
        if (EmptyUtils.isNotEmpty(giftInfos) && giftInfos.size() > 0) {
            mAdapter.addNewData(giftInfos);
        }
    }

    /**
     * A failed list load leaves the grid as it was.
     */
    @Override
    public void getRewardGiftListError() {

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_gift;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAdapter = new RewardAdapter();
        // Four gifts per row.
        rlvGift.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rlvGift.setAdapter(mAdapter);

        // Without a token, neither the gift list nor the balance is requested. The grid stays
        // empty and reward returns at its token check.
        if (EmptyUtils.isNotEmpty(token)) {
            mPresenter.getRewardGiftList(token);

            mPresenter.getUserInfo(token, new CircleRewardDialogPresenter.OnUserInfoListener() {
                @Override
                public void getUserInfoSuccess(UserInfo userInfo) {
                    if (EmptyUtils.isEmpty(userInfo)) {
                        return;
                    }
                    GiftDialog.this.userInfo = userInfo;
                    tvTotalNum.setText(EmptyUtils.isEmpty(userInfo.lotusToothCoin) ? "0" : String.valueOf(userInfo.lotusToothCoin));
                }

                @Override
                public void getUserInfoError() {

                }
            });
        }

        // Recharge opens only when there is a token. Unlike the low-balance paths in reward, this
        // popup stays open behind it.
        llRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(token)) {
                    displayRechargeDialog();
                }

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Selection is single: the tapped item is marked, every other item is cleared, and
                // then the whole grid redraws. Sending does not read this flag; it uses the item
                // whose send button was tapped.
                List<GiftInfo> data = (List<GiftInfo>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).isSelected = i == position;
                }
                mAdapter.notifyDataSetChanged();

            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GiftInfo giftInfo = (GiftInfo) adapter.getData().get(position);
                // Only the tv_gift_send child starts a reward. Clicks on other child views are
                // ignored.
                if (view.getId() == R.id.tv_gift_send) {
                    reward(giftInfo);
                }
            }
        });

    }

    @Override
    public void onDismiss() {
        // The listener runs after the base dismissal, on every close, whether it comes from
        // cancel, from recharge or from elsewhere.
        super.onDismiss();
        if (EmptyUtils.isNotEmpty(onDialogDismissListener)){
            onDialogDismissListener.dialogDismissSucces();
        }
    }

    /**
     * 设置dialog隐藏的监听
     */
    public void setOnDialogDismissListener(OnDialogDismissListener onDialogDismissListener){
        this.onDialogDismissListener = onDialogDismissListener;
    }

    public interface OnDialogDismissListener{
        //dialog隐藏成功
        void dialogDismissSucces();
    }
}
