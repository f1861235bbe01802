/*
 * Shows the user's gift codes in four fragments inside a ViewPager with a matching TabLayout, one
 * tab per status filter. The fragments are created in the constructor and added to the list in
 * initViewsAndEvents in the same order as titles, because tab i takes titles[i] while pager page i
 * shows the i-th fragment.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.fragment.verificationcode.VerificationCodeActivationFragment;
import com.jalvimex.inquiry.ui.mine.fragment.verificationcode.VerificationCodeAllFragment;
import com.jalvimex.inquiry.ui.mine.fragment.verificationcode.VerificationCodeReceivedFragment;
import com.jalvimex.inquiry.ui.mine.fragment.verificationcode.VerificationCodeUsedFragment;

import androidx.viewpager.widget.PagerAdapter;
import com.example.framwork.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCenterVerificationCodeActivity extends BaseTitleActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public List<Fragment> mFragments;

    /**
     * Index-aligned with the fragment order in initViewsAndEvents. Its length bounds the title
     * loop, so it must not have more entries than there are pages.
     */
    public String[] titles = new String[]{"全部", "已收到", "已激活", "已使用"};

    public VerificationCodeAllFragment allFragment;
    public VerificationCodeReceivedFragment receivedFragment;
    public VerificationCodeActivationFragment activationFragment;
    public VerificationCodeUsedFragment userFragment;

    public PagerAdapter pagerAdapter;

    /**
     * Building the fragments here means the fields are set before any lifecycle callback runs.
     */
    public MyCenterVerificationCodeActivity(){
        mFragments = new ArrayList<>();
        allFragment = VerificationCodeAllFragment.newInstance();
        receivedFragment = VerificationCodeReceivedFragment.newInstance();
        activationFragment = VerificationCodeActivationFragment.newInstance();
        userFragment = VerificationCodeUsedFragment.newInstance();
    }

    @Override
    public String getActionBarTitle() {
        return "我的礼盒";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_coupon;
    }

    @Override
    public void getIntentData(Intent mIntent) {

    }

    @Override
    public void initViewsAndEvents() {
        mFragments.add(allFragment);
        mFragments.add(receivedFragment);
        mFragments.add(activationFragment);
        mFragments.add(userFragment);

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        // Once the pager gets its adapter, the linked TabLayout takes its tabs from the adapter's
        // pages, so the loop below finds a tab at each of the four indices.
        tabLayout.setupWithViewPager(viewpager, false);

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(pagerAdapter);

        for (int i = 0; i < titles.length; i++) {
            // getTabAt returns null past the last tab, so this call fails if titles is longer than
            // the page count.
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
