/*
 * Lets a signed-in user pick one gift from a horizontal list, set a count of at least 1, see the
 * total cost and open a reward dialog for the user id taken from the intent. initViewsAndEvents
 * shows the count, creates the gift and payment presenters, builds the list and requests gifts,
 * which arrive in getRewardGiftListSuccess. Both selecting a gift and changing the count run
 * startSum, which multiplies the selected gift's toothLotusCoin by count. When an order comes back
 * through getGoodsOrderInfoSuccess, the purchase screen opens with it.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.currency.adapter.GiftAdapter;
import com.jalvimex.inquiry.ui.currency.dialog.RewardDialog;
import com.jalvimex.inquiry.ui.currency.model.GiftInfo;
import com.jalvimex.inquiry.ui.currency.presenter.CircleRewardPayPresenter;
import com.jalvimex.inquiry.ui.currency.presenter.CircleRewardPresenter;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;

import app.ui.util.EmptyUtils;

import java.util.List;

/**
 * Receives the gift-list results from CircleRewardPresenter and the order results from
 * CircleRewardPayPresenter.
 */
public class CircleRewardActivity extends BaseTitleActivity implements CircleRewardPresenter.OnRewardGiftListListener, CircleRewardPayPresenter.OnCreateActivityGoodsOrderListener {
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_add)
    public TextView tvAdd;
    @BindView(R.id.rlv_gifts)
    public RecyclerView rlvGifts;
    @BindView(R.id.ll_pay)
    public LinearLayout llPay;
    @BindView(R.id.tv_pay_money)
    public TextView tvPayMoney;

    /**
     * The number of gift units; the minus button can never take it below 1.
     */
    public int count = 1;                          //默认选择1个单位
    public GiftAdapter mAdapter;
    public CircleRewardPresenter mPresenter;
    public CircleRewardPayPresenter payPresenter;
    /**
     * The recipient's id, passed on to the reward dialog; it stays empty if the intent has no "id"
     * extra.
     */
    public String beGiftUserId = "";

    @Override
    public String getActionBarTitle() {
        return "打赏礼物";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_circle_reward;
    }

    @Override
    public void getIntentData(Intent intent) {
        // A missing intent keeps beGiftUserId empty.
        if(!EmptyUtils.isNotEmpty(intent)) return;
        if(intent.hasExtra("id")){
            beGiftUserId = intent.getStringExtra("id");
        }
    }

    @Override
    public void initViewsAndEvents() {
        //默认选择1
        tvNum.setText(String.valueOf(count));
        mPresenter = new CircleRewardPresenter(mActivity,this);
        payPresenter = new CircleRewardPayPresenter(mActivity,this);
        initRecylerView();
        initClickListener();
        loadData();                                         //加载礼物信息
    }

    /**
     * 初始化点击监听
     */
    private void initClickListener() {
        //礼物项点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks only the tapped position as selected and clears every other entry, so at most
            // one gift is selected at a time.
            List<?> data = adapter.getData();
            for (int i = 0;i<data.size();i++){
                ((GiftInfo) data.get(i)).isSelected = i == position;
            }
            mAdapter.notifyDataSetChanged();                //更新状态
            startSum();                                     //计算花费
        });
    }

    @OnClick({R.id.tv_desc,R.id.tv_add,R.id.ll_pay,R.id.tv_reward_history})
    public void OnCircleRewardClickListener(View view){
        switch (view.getId()){
            case R.id.tv_desc:              //减
                // The count can only change after a gift is chosen, which keeps the displayed
                // total tied to a selection.
                if(!mPresenter.hasSelectGift(mAdapter.getData())){
                    toast("请先选择要赠送的礼物");
                    return;
                }
                // Stops at 1; for example, count 2 goes to 1, and a further tap only shows a
                // toast.
                if(count == 1){
                    toast("已经是最小值");
                    return;
                }
                count--;
                tvNum.setText(String.valueOf(count));
                startSum();                                     //计算花费
                break;
            case R.id.tv_add:               //加
                if(!mPresenter.hasSelectGift(mAdapter.getData())){
                    toast("请先选择要赠送的礼物");
                    return;
                }
                // There is no upper bound on the count here.
                count++;
                tvNum.setText(String.valueOf(count));
                startSum();                                     //计算花费
                break;
            case R.id.ll_pay:                   //去支付
                GotobuyGift();
                break;
            case R.id.tv_reward_history:        //打赏礼品记录
                Goto.goToRewardHistory(mActivity);
                break;
        }
    }

    /**
     * 去购买
     */
    private void GotobuyGift(){
        // A signed-in user with a token is required before the dialog, because the dialog is
        // handed userInfo.user_token.
        if(EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            return;
        }
        if(EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            return;
        }
        if(!mPresenter.hasSelectGift(mAdapter.getData())){
            toast("请先选择要赠送的礼物");
            return;
        }
        //拿到当前选择的礼物
        GiftInfo selectGift = mPresenter.getSelectGift(mAdapter.getData());
        EmptyUtils.isNotEmpty(selectGift);
        dispalyRewardDialog(selectGift);                                  //显示打赏弹框
    }

    /**
     * 显示打赏弹框
     */
    private void dispalyRewardDialog(GiftInfo info){
        // The dialog receives the gift, the count as text, the recipient id and the caller's
        // token.
        RewardDialog dialog = new RewardDialog(mActivity,info,String.valueOf(count),beGiftUserId,userInfo.user_token);
        new XPopup.Builder(mActivity).asCustom(dialog);
        dialog.show();
    }

    /**
     * 开始结算
     */
    private void startSum(){
        //计算选择礼物花费的荷币
        GiftInfo selectGift = mPresenter.getSelectGift(mAdapter.getData());
        if(EmptyUtils.isEmpty(selectGift)){
            return;
        }
        if(EmptyUtils.isEmpty(selectGift.toothLotusCoin)){
            return;
        }
        // The product is printed as a double: for example, a gift worth 5 coins with count 3 shows
        // "15.0" followed by the coin label.
        double sumMoney = selectGift.toothLotusCoin * count;
        tvPayMoney.setText(sumMoney+"个荷币");
    }

    /**
     * 初始化列表
     */
    private void initRecylerView(){
        mAdapter = new GiftAdapter();
        // The list scrolls horizontally and is not reversed.
        rlvGifts.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false));
        rlvGifts.setAdapter(mAdapter);
    }

    /**
     * 加载礼物列表
     */
    private void loadData(){
        // Without a signed-in user or token no gifts are requested, and the list stays empty.
        if(EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            return;
        }
        if(EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            return;
        }
        mPresenter.getRewardGiftList(userInfo.user_token);
    }

    @Override
    public void getRewardGiftListSuccess(List<GiftInfo> giftInfos) {
        // Received gifts are appended to the adapter, and a null or empty result is ignored.
        if(EmptyUtils.isNotEmpty(giftInfos) && giftInfos.size() > 0){
            mAdapter.addData(giftInfos);
        }
    }

    @Override
    public void getRewardGiftListError() {

    }

    /*******************购买商品******************************************************************************/

    @Override
    public void getGoodsOrderInfoSuccess(CommonCreateOrderInfo orderInfo, GiftInfo info, String number) {
        // Opens the purchase screen with the order, gift and number only when an order object is
        // present.
        if(EmptyUtils.isNotEmpty(orderInfo)){
            Goto.goToCircleBuyGift(mActivity,orderInfo,info,number);
        }
    }
    @Override
    public void getGoodsOrderInfoError() {
    }
}
