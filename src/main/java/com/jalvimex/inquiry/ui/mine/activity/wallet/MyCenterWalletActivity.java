/*
 * Shows the wallet screen: balance figures at the top, a withdraw button, and a tab bar over a
 * pager of income and spending fragments. initViewsAndEvents builds the tab titles and the
 * fragment list together, inserting one extra tab for users whose vipMemberId is 4, 5 or 6, then
 * asks UserInfoPresenter for fresh user data. The presenter answers through getUserInfoSuccess,
 * which writes the amounts into the top text views. Clicks reach MyCenterWalletClickListener
 * through the generated binding.
 */
package com.jalvimex.inquiry.ui.mine.activity.wallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.ui.home.presenter.UserInfoPresenter;
import com.jalvimex.inquiry.ui.mine.fragment.wallet.CommissionIncomeFragment;
import com.jalvimex.inquiry.ui.mine.fragment.wallet.CommissionIncomes1Fragment;
import com.jalvimex.inquiry.ui.mine.fragment.wallet.CommissionIncomesFragment;
import com.jalvimex.inquiry.ui.mine.fragment.wallet.ShareBenefitsFragment;
import com.jalvimex.inquiry.ui.mine.fragment.wallet.WalletConsumerDetailsFragment;

import com.example.framwork.adapter.FragmentListPagerAdapter;
import app.ui.util.EmptyUtils;
import app.ui.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCenterWalletActivity extends BaseTitleActivity implements UserInfoPresenter.OnUserInfoListener {


    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_apply_withdrawal)
    public TextView tvApplyWithdrawal;
    @BindView(R.id.tv_recharge)
    public TextView tvRecharge;
    @BindView(R.id.tv_share_money)
    public TextView tvShareMoney;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.tv_profit_money)
    public TextView tvProfitMoney;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.tv_account1)
    public TextView tvAccount1;
    public PagerAdapter pagerAdapter;
    public String[] titles = {"消费明细", "分享收入", "项目收入"};
    /**
     * Titles actually used for the tabs; the title at index i must name the fragment at mFragments
     * index i.
     */
    public List<String> title = new ArrayList<>();
    public List<Fragment> mFragments = new ArrayList<>();
    public WalletConsumerDetailsFragment noUserFragment = WalletConsumerDetailsFragment.newInstance();
    public ShareBenefitsFragment userFragment = ShareBenefitsFragment.newInstance();
    public CommissionIncomeFragment commissionIncomeFragment = CommissionIncomeFragment.newInstance();
    public CommissionIncomesFragment commissionIncomeFragments = CommissionIncomesFragment.newInstance();
    public CommissionIncomes1Fragment commissionIncomes1Fragment = CommissionIncomes1Fragment.newInstance();

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public String getActionBarTitle() {
        return "我的荷包";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_wallet;
    }

    @Override
    public void initViewsAndEvents() {

        title.add("消费明细");
        title.add("分享收入");
        title.add("项目收入");
        // userInfo must be non-null here, since vipMemberId is read before the emptiness check
        // further down. The same three-value test is repeated for titles, fragments and tabs, and
        // all three must agree. Example: vipMemberId "5" gives five pages with 荷花收入 fourth; "3"
        // gives four pages, and 在线问诊 moves to index 3.
        if (TextUtils.equals(userInfo.vipMemberId, "4") || TextUtils.equals(userInfo.vipMemberId, "5") || TextUtils.equals(userInfo.vipMemberId, "6")) {
            title.add("荷花收入");
        }
        title.add("在线问诊");
        userInfoPresenter = new UserInfoPresenter(mActivity);
        // mPresenter is constructed with this activity as listener, so its replies arrive in
        // getUserInfoSuccess and getUserInfoError.
        mPresenter = new UserInfoPresenter(mActivity, this);
        mFragments.add(noUserFragment);
        mFragments.add(userFragment);
        mFragments.add(commissionIncomeFragment);
        if (TextUtils.equals(userInfo.vipMemberId, "4") || TextUtils.equals(userInfo.vipMemberId, "5") || TextUtils.equals(userInfo.vipMemberId, "6")) {
            mFragments.add(commissionIncomeFragments);
        }
        mFragments.add(commissionIncomes1Fragment);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        if (TextUtils.equals(userInfo.vipMemberId, "4") || TextUtils.equals(userInfo.vipMemberId, "5") || TextUtils.equals(userInfo.vipMemberId, "6")) {
            tabLayout.addTab(tabLayout.newTab());
        }
        tabLayout.addTab(tabLayout.newTab());
        // Setting the adapter after setupWithViewPager makes the tab layout rebuild its tabs from
        // the pager's page count, so labels are set by index afterwards; title.size() must equal
        // that count or getTabAt returns null.
        tabLayout.setupWithViewPager(viewpager, false);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(pagerAdapter);
        for (int i = 0; i < title.size(); i++) {
            tabLayout.getTabAt(i).setText(title.get(i));
        }
        // Balances are requested only with a logged-in token; without one the top figures are not
        // filled in here.
        if (EmptyUtils.isNotEmpty(userInfo) && EmptyUtils.isNotEmpty(userInfo.user_token)) {
            mPresenter.getUserInfo(userInfo.user_token);
        }
    }

    @OnClick({R.id.tv_apply_withdrawal, R.id.tv_recharge})
    public void MyCenterWalletClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_withdrawal:
                Goto.goToApplyWithdrawal(mActivity);
                break;
            case R.id.tv_recharge:

                break;

        }
    }

    public UserInfoPresenter userInfoPresenter;
    public UserInfoPresenter mPresenter;

    @Override
    public void getUserInfoSuccess(UserInfo data) {
        // A null reply leaves the current figures unchanged.
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        tvShareMoney.setText(EmptyUtils.isEmpty(data.shareProfit)?"":data.shareProfit);
        // account and fictitiousPrice go through Double.valueOf and NumberUtils.formatTwoDecimal
        // with a 元 suffix, falling back to "0.00元" when EmptyUtils reports the value empty.
        tvAccount.setText(EmptyUtils.isEmpty(Double.valueOf(data.account)) ? "0.00元" : NumberUtils.formatTwoDecimal(Double.valueOf(data.account)) + "元");
        tvAccount1.setText(!EmptyUtils.isEmpty(Double.valueOf(data.fictitiousPrice)) ? NumberUtils.formatTwoDecimal(Double.valueOf(data.fictitiousPrice)) + "元" : "0.00元");
        // profit is shown unformatted via String.valueOf and shareProfit as received, each blank
        // when empty.
        tvProfitMoney.setText(!EmptyUtils.isEmpty(Double.valueOf(data.profit)) ? String.valueOf(data.profit) : "");
    }

    @Override
    public void getUserInfoError() {

    }
}
