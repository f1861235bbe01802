/*
 * Shows a two-page reward history screen, one page for received gifts and one for sent gifts, with
 * a text view above them that shows the user's gift integral. initViewsAndEvents fills mFragments
 * in tab order, links tabLayout to viewpager, attaches the adapter, titles the tabs and then calls
 * setData. setData reads the inherited userInfo: a stored giftIntegral is shown at once, and
 * otherwise UserInfoPresenter is asked for it. The fetched value comes back through
 * getUserInfoSuccess.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.ui.home.presenter.UserInfoPresenter;
import com.jalvimex.inquiry.ui.mine.fragment.RewardHistoryGetFragment;
import com.jalvimex.inquiry.ui.mine.fragment.RewardHistorySendFragment;

import com.example.framwork.adapter.FragmentListPagerAdapter;
import app.ui.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class MyRewardHistoryActivity extends BaseTitleActivity  implements UserInfoPresenter.OnUserInfoListener {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public PagerAdapter pagerAdapter;
    /**
     * Index-matched to mFragments, so titles[0] labels the received-gifts page and titles[1] the
     * sent-gifts page.
     */
    public String[] titles = {"收到礼物", "打赏礼物"};
    /**
     * List order is page order in the pager, so RewardHistoryGetFragment must be added first to
     * line up with titles[0].
     */
    public List<Fragment> mFragments = new ArrayList<>();
    public RewardHistoryGetFragment noUserFragment = RewardHistoryGetFragment.newInstance();
    public RewardHistorySendFragment userFragment = RewardHistorySendFragment.newInstance();
    @BindView(R.id.tv_reward_integral)
    public TextView tvRewardIntegral;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_reward;
    }

    @Override
    public String getActionBarTitle() {
        return "打赏记录";
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    public UserInfoPresenter mPresenter;
    @Override
    public void initViewsAndEvents() {
        // Created before setData runs, because setData may call getUserInfo on it.
        mPresenter = new UserInfoPresenter(mActivity, this);
        mFragments.add(noUserFragment);
        mFragments.add(userFragment);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewpager, false);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(pagerAdapter);
        // Runs after the adapter is set. If titles had more entries than there are tabs, getTabAt
        // would return null and setText would throw.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        setData();
    }

    /**
     * Returns early when there is no userInfo or no token, which leaves tvRewardIntegral as the
     * layout defines it.
     */
    private void setData() {
        if (EmptyUtils.isEmpty(userInfo)){
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)){
            return;
        }
        // Show the cached integral if present, otherwise fetch the user info
        if (EmptyUtils.isNotEmpty(userInfo.giftIntegral)){
            tvRewardIntegral.setText(userInfo.giftIntegral);
        }else {
            mPresenter.getUserInfo(userInfo.user_token);
        }

    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        if (EmptyUtils.isNotEmpty(userInfo.giftIntegral)){
            tvRewardIntegral.setText(userInfo.giftIntegral);
        }
    }

    /**
     * A failed fetch leaves the integral text as it was.
     */
    @Override
    public void getUserInfoError() {

    }
}
