/*
 * Shows the user's orders as five swipeable pages, each a separate fragment, under a tab strip
 * whose labels come from titles. getIntentData may record a starting page from the "page" extra,
 * and initViewsAndEvents fills the fragment list, attaches the adapter, labels the tabs and
 * selects that page. The preselection only works if getIntentData has set page before
 * initViewsAndEvents runs. The fragment list, tab count and titles array are matched by index, so
 * all three must change together.
 */
package com.jalvimex.inquiry.ui.mine.activity.order;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.fragment.order.MyCenterOrderAllFragment;
import com.jalvimex.inquiry.ui.mine.fragment.order.MyCenterOrderPassFragment;
import com.jalvimex.inquiry.ui.mine.fragment.order.MyCenterOrderSureFragment;
import com.jalvimex.inquiry.ui.mine.fragment.order.MyCenterOrderWaitPayFragment;
import com.jalvimex.inquiry.ui.mine.fragment.order.MyCenterOrderWaitSureFragment;

import com.example.framwork.adapter.FragmentListPagerAdapter;
import app.ui.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCenterOrderActivity extends BaseTitleActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    public PagerAdapter pagerAdapter;

    /**
     * Labels are matched to tabs by position, so this order must follow the order in which
     * fragments are added to mFragments below.
     */
    public String[] titles = {"全部", "待付款", "待核销", "已核销", "已过期"};
    public List<Fragment> mFragments = new ArrayList<>();
    /**
     * Each page fragment is created once, when the activity instance is constructed, and stays in
     * mFragments for the adapter to serve.
     */
    public MyCenterOrderAllFragment merchantFragment = MyCenterOrderAllFragment.newInstance();
    public MyCenterOrderWaitPayFragment inquiryServiceFragment = MyCenterOrderWaitPayFragment.newInstance();
    public MyCenterOrderWaitSureFragment preferentialMerchantsFragment = MyCenterOrderWaitSureFragment.newInstance();
    public MyCenterOrderSureFragment busnicessServiceFragment = MyCenterOrderSureFragment.newInstance();
    public MyCenterOrderPassFragment passFragment = MyCenterOrderPassFragment.newInstance();
    /**
     * Index of the tab to select on start. It stays 0 when no "page" extra is passed, so the first
     * tab is shown.
     */
    public int page = 0;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_collection;
    }

    @Override
    public String getActionBarTitle() {
        return "我的订单";
    }

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent) && intent.hasExtra("page")) {
            // If the extra exists but is not an int, getIntExtra returns the -1 default, and the
            // page >= 0 check below then skips the selection.
            page = intent.getIntExtra("page", -1);
        }
    }

    @Override
    public void initViewsAndEvents() {
        mFragments.add(merchantFragment);
        mFragments.add(inquiryServiceFragment);
        mFragments.add(preferentialMerchantsFragment);
        mFragments.add(busnicessServiceFragment);
        mFragments.add(passFragment);

        // Five tabs are added here, one per fragment, so getTabAt in the label loop has a tab for
        // each of the five titles.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        // Passing false means the TabLayout will not rebuild itself when the adapter's data set
        // changes. The adapter is attached only after this link is made.
        tabLayout.setupWithViewPager(viewpager, false);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(pagerAdapter);

        // getTabAt returns null for an index past the last tab. A sixth title with no matching tab
        // or fragment would therefore throw a NullPointerException here.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        if (EmptyUtils.isNotEmpty(page)) {
            // Only the lower bound is checked. For example, page = 2 selects the third tab, but
            // page = 5 finds no tab and throws on select().
            if (page >= 0) {
                tabLayout.getTabAt(page).select();
            }
        }
    }


}
