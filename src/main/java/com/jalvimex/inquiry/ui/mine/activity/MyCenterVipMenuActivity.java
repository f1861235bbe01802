/*
 * Shows membership codes in two swipeable tabs, pending and completed, each backed by one
 * fragment. initViewsAndEvents puts the fragments in a list, links the TabLayout to the ViewPager,
 * attaches a FragmentListPagerAdapter over that list, and then labels the tabs from titles by
 * index. Because of this, the fragment order must match the title order.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.fragment.VipVertifyCodeSureFragment;
import com.jalvimex.inquiry.ui.mine.fragment.VipVertifyCodeWaitFragment;

import com.example.framwork.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCenterVipMenuActivity extends BaseTitleActivity {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public androidx.viewpager.widget.PagerAdapter pagerAdapter;

    /**
     * Index 0 labels the pending fragment and index 1 the completed one. getTabAt returns null
     * past the last tab, so this array must not be longer than the tab count.
     */
    public String[] titles = {"待核销", "已核销"};

    public List<Fragment> mFragments = new ArrayList<>();
    public VipVertifyCodeWaitFragment noUserFragment = VipVertifyCodeWaitFragment.newInstance();
    public VipVertifyCodeSureFragment userFragment = VipVertifyCodeSureFragment.newInstance();

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initViewsAndEvents() {
        {
            mFragments.add(noUserFragment);
            mFragments.add(userFragment);

            tabLayout.addTab(tabLayout.newTab());
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.setupWithViewPager(viewpager, false);

            pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);
            viewpager.setAdapter(pagerAdapter);

            // Runs last so the labels land on the tabs that exist once the adapter is attached.
            for (int i = 0; i < titles.length; i++) {
                tabLayout.getTabAt(i).setText(titles[i]);
            }
        }
    }

    @Override
    public String getActionBarTitle() {
        return "荷粉套餐";
    }

    @Override
    public int getContentViewLayoutID() {
        // Reuses the coupon screen's layout, which must provide tabLayout and viewpager for the
        // binding to succeed.
        return R.layout.activity_my_center_coupon;
    }
}
