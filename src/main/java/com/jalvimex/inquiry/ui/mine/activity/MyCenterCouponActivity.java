/*
 * Shows the user's coupon wallet as three fragment pages under a tab strip, split by the titles
 * into unused, used and expired. The fragments are created with the activity, listed in mFragments
 * and paged by a FragmentListPagerAdapter. Each tab takes its text from titles at the same index.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.fragment.CouponNoUsedFragment;
import com.jalvimex.inquiry.ui.mine.fragment.CouponUsedFragment;
import com.jalvimex.inquiry.ui.mine.fragment.CouponUsedsFragment;

import com.example.framwork.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCenterCouponActivity extends BaseTitleActivity {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;


    public PagerAdapter pagerAdapter;

    public String[] titles = {"未使用", "已使用", "已过期"};
    public List<Fragment> mFragments = new ArrayList<>();

    /**
     * 初始化 fragment
     */

    public CouponNoUsedFragment noUserFragment = CouponNoUsedFragment.newInstance();
    public CouponUsedFragment userFragment = CouponUsedFragment.newInstance();
    public CouponUsedsFragment usersFragment = CouponUsedsFragment.newInstance();

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_coupon;
    }

    @Override
    public void initViewsAndEvents() {
        // Page order must match titles: noUserFragment is 未使用, userFragment is 已使用 and
        // usersFragment is 已过期.
        mFragments.add(noUserFragment);
        mFragments.add(userFragment);
        mFragments.add(usersFragment);

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        // Setting the adapter makes the linked tab strip rebuild its tabs from it, so text is
        // applied only after setAdapter. getTabAt would return null if titles outnumbered the
        // pages.
        tabLayout.setupWithViewPager(viewpager, false);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);

        viewpager.setAdapter(pagerAdapter);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }

    }


    @Override
    public String getActionBarTitle() {
        return "我的券包";
    }
}
