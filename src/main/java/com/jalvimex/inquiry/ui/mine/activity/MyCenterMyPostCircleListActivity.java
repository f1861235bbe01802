/*
 * Shows the user's circle posts split into three review states, each in its own fragment paged
 * under a tab bar. The three fragments are created with the activity and put into a list in a
 * fixed order. That list goes to FragmentListPagerAdapter and is shown through the ViewPager,
 * whose tabs then get their titles by position from titles.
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
import com.jalvimex.inquiry.ui.mine.fragment.CirclePostCheckFailedFragment;
import com.jalvimex.inquiry.ui.mine.fragment.CirclePostCheckSuccessFragment;
import com.jalvimex.inquiry.ui.mine.fragment.CirclePostCheckingFragment;

import com.example.framwork.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCenterMyPostCircleListActivity extends BaseTitleActivity{
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public PagerAdapter pagerAdapter;
    /**
     * The order must match mFragments (checking, approved, rejected), because initViewsAndEvents
     * indexes both in step.
     */
    public String[] titles = {"审核中", "审核成功", "审核失败"};
    public List<Fragment> mFragments = new ArrayList<>();

    public CirclePostCheckingFragment noUserFragment = CirclePostCheckingFragment.newInstance();
    public CirclePostCheckSuccessFragment userFragment = CirclePostCheckSuccessFragment.newInstance();
    public CirclePostCheckFailedFragment failedFragment = CirclePostCheckFailedFragment.newInstance();


    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {

        mFragments.add(noUserFragment);
        mFragments.add(userFragment);
        mFragments.add(failedFragment);

        // Once the adapter is attached after setupWithViewPager, TabLayout rebuilds its tabs from
        // the adapter, one per fragment, so the titles are applied only after setAdapter.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        // 关联ViewPager
        tabLayout.setupWithViewPager(viewpager, false);

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);

        // 设置数据适配器
        viewpager.setAdapter(pagerAdapter);

        // 设置Tab标题
        for (int i = 0; i < titles.length; i++) {
            // getTabAt returns null past the last tab, so titles must not be longer than the
            // fragment list.
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_coupon;
    }

    @Override
    public String getActionBarTitle() {
        return "我的圈子";
    }
}
