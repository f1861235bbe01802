/*
 * Shows a two-page pager of question-and-answer history. The first page is
 * InquiryHistoryEffectiveFragment and the second is InquiryHistoryInvalidFragment, and each tab is
 * labelled from titles by its position. initViewsAndEvents wires the tabs, the pager and the
 * adapter, and it needs the bound tabLayout and viewpager to be set before it runs.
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
import com.jalvimex.inquiry.ui.mine.fragment.InquiryHistoryEffectiveFragment;
import com.jalvimex.inquiry.ui.mine.fragment.InquiryHistoryInvalidFragment;

import com.example.framwork.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答记录
 */
public class MyInquiryHistoryActivity extends BaseTitleActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    public PagerAdapter pagerAdapter;
    /**
     * Titles pair with mFragments by index: index 0 "有效问答" labels the effective fragment and index
     * 1 labels the invalid one.
     */
    public String[] titles = {"有效问答", "无效问答"};
    public List<Fragment> mFragments = new ArrayList<>();
    public InquiryHistoryEffectiveFragment noUserFragment = InquiryHistoryEffectiveFragment.newInstance();
    public InquiryHistoryInvalidFragment userFragment = InquiryHistoryInvalidFragment.newInstance();

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public int getContentViewLayoutID() {
        // Reuses the coupon center layout, which must contain the tabLayout and viewpager ids for
        // binding to succeed.
        return R.layout.activity_my_center_coupon;
    }

    @Override
    public String getActionBarTitle() {
        return "问答记录";
    }

    @Override
    public void initViewsAndEvents() {
        mFragments.add(noUserFragment);
        mFragments.add(userFragment);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewpager, false);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(pagerAdapter);
        // Runs after the adapter is attached, so the tabs exist when their text is set; getTabAt
        // returns null if titles has more entries than there are tabs.
        for (int index = 0; index < titles.length; index++) {
            tabLayout.getTabAt(index).setText(titles[index]);
        }
    }

}
