/*
 * Hosts a four-tab merchant order list: all, awaiting payment, to be verified and verified. It
 * shares its layout with MyCenterAllOrderActivity but reads no intent data, gives the fragments no
 * arguments and selects no tab itself. initViewsAndEvents fills mFragments in tab order, links
 * tabLayout to viewpager, attaches the adapter and then titles each tab.
 */
package com.jalvimex.inquiry.ui.mine.activity.busnicessorder;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.fragment.busnicessorder.BusnicessOrderAllFragment;
import com.jalvimex.inquiry.ui.mine.fragment.busnicessorder.BusnicessOrderSureFragment;
import com.jalvimex.inquiry.ui.mine.fragment.busnicessorder.BusnicessOrderWaitPayFragment;
import com.jalvimex.inquiry.ui.mine.fragment.busnicessorder.BusnicessOrderWaitSureFragment;

import com.example.framwork.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCenterBusnicessOrderActivity extends BaseTitleActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public PagerAdapter pagerAdapter;
    /**
     * Index-matched to mFragments, so titles[1] labels inquiryServiceFragment and titles[3] labels
     * busnicessServiceFragment.
     */
    public String[] titles = {"全部", "待付款", "待核销", "已核销"};
    public List<Fragment> mFragments = new ArrayList<>();
    public BusnicessOrderAllFragment merchantFragment = BusnicessOrderAllFragment.newInstance();
    public BusnicessOrderWaitPayFragment inquiryServiceFragment = BusnicessOrderWaitPayFragment.newInstance();
    public BusnicessOrderWaitSureFragment preferentialMerchantsFragment = BusnicessOrderWaitSureFragment.newInstance();
    public BusnicessOrderSureFragment busnicessServiceFragment = BusnicessOrderSureFragment.newInstance();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_collection;
    }

    @Override
    public String getActionBarTitle() {
        return "商家订单";
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {
        mFragments.add(merchantFragment);
        mFragments.add(inquiryServiceFragment);
        mFragments.add(preferentialMerchantsFragment);
        mFragments.add(busnicessServiceFragment);
        // Four tabs for four fragments and four titles. Adding a page needs a matching tab, title
        // and fragment.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewpager, false);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(pagerAdapter);
        // If titles outnumber the tabs, getTabAt returns null and setText then throws.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
