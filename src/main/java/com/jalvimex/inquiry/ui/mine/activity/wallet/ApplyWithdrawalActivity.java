/*
 * Hosts the withdrawal-request screen: a tab bar over a pager of withdrawal fragments, built in
 * initViewsAndEvents from fragments created along with the activity. The pager receives only the
 * WeChat and Alipay fragments, and the tab labels come from titles by index. Activity results are
 * routed by request code to the fragment that owns that request, through each fragment's
 * onActivity method. The static Applyactivity holds the most recently initialised instance.
 */
package com.jalvimex.inquiry.ui.mine.activity.wallet;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.fragment.wallet.ApplyWithdrawalAlipayFragment;
import com.jalvimex.inquiry.ui.mine.fragment.wallet.ApplyWithdrawalBankFragment;
import com.jalvimex.inquiry.ui.mine.fragment.wallet.ApplyWithdrawalWeChatFragment;

import com.example.framwork.adapter.FragmentListPagerAdapter;
import app.ui.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyWithdrawalActivity extends BaseTitleActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    public PagerAdapter pagerAdapter;

    public String[] titles = {"微信", "支付宝"};
    public List<Fragment> mFragments = new ArrayList<>();
    /**
     * All three fragments are created with the activity, so onActivityResult forwards to the same
     * instances handed to the pager adapter, and also to the bank fragment, which is not added to
     * the pager.
     */
    public ApplyWithdrawalBankFragment noUserFragment = ApplyWithdrawalBankFragment.newInstance();
    public ApplyWithdrawalWeChatFragment userFragment = ApplyWithdrawalWeChatFragment.newInstance();
    public ApplyWithdrawalAlipayFragment commissionIncomeFragment = ApplyWithdrawalAlipayFragment.newInstance();
    public static ApplyWithdrawalActivity Applyactivity;
    @Override
    public void getIntentData(Intent intent) {
    }

    @Override
    public String getActionBarTitle() {
        return "申请提现";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_collection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewsAndEvents() {

        Applyactivity=this;
        mFragments.add( userFragment );
        mFragments.add( commissionIncomeFragment );
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        // Once the adapter is set below, setupWithViewPager rebuilds the tab list from the
        // adapter's two pages and replaces the tabs added above, which is why the labels are
        // applied afterwards.
        tabLayout.setupWithViewPager(viewpager, false);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(pagerAdapter);
        // titles must not be longer than the page count, because getTabAt returns null for an
        // index with no tab.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 13, 14 and 15 each reach one fragment; any other code falls through the switch
        // unhandled.
        if (EmptyUtils.isNotEmpty(requestCode)) {
            //requestCode 13 支付宝 14银行卡 15微信
            switch (requestCode) {
                case 15:
                    if (userFragment != null) {
                        userFragment.onActivity(requestCode, resultCode, data);
                    }
                    break;
                case 14:
                    if (noUserFragment != null) {
                        noUserFragment.onActivity(requestCode, resultCode, data);
                    }
                    break;
                case 13:
                    if (commissionIncomeFragment != null) {
                        commissionIncomeFragment.onActivity(requestCode, resultCode, data);
                    }
                    break;
            }
        }
    }
}
