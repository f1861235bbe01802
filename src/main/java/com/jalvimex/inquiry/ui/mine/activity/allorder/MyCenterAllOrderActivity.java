/*
 * Hosts a five-tab order list: all, awaiting payment, to be verified, verified and expired.
 * getIntentData reads an optional start page, an order type and a title. initViewsAndEvents then
 * hands the type and the user's token to every fragment in one Bundle, builds the pager and, when
 * page passes its check, selects that tab. The action bar shows the passed title, or a default
 * when none is given.
 */
package com.jalvimex.inquiry.ui.mine.activity.allorder;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.fragment.allorder.AllOrderFragment;
import com.jalvimex.inquiry.ui.mine.fragment.allorder.AllOrderPassFragment;
import com.jalvimex.inquiry.ui.mine.fragment.allorder.AllOrderSureFragment;
import com.jalvimex.inquiry.ui.mine.fragment.allorder.AllOrderWaitPayFragment;
import com.jalvimex.inquiry.ui.mine.fragment.allorder.AllOrderWaitSureFragment;

import com.example.framwork.adapter.FragmentListPagerAdapter;
import app.ui.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCenterAllOrderActivity extends BaseTitleActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public PagerAdapter pagerAdapter;
    /**
     * Index-matched to mFragments, so titles[2] labels preferentialMerchantsFragment and titles[4]
     * labels passFragment.
     */
    public String[] titles = {"全部", "待付款", "待核销", "已核销", "已过期"};
    public List<Fragment> mFragments = new ArrayList<>();
    public AllOrderFragment allOrderFragment = AllOrderFragment.newInstance();
    public AllOrderWaitPayFragment allOrderWaitPayFragment = AllOrderWaitPayFragment.newInstance();
    public AllOrderWaitSureFragment preferentialMerchantsFragment = AllOrderWaitSureFragment.newInstance();
    public AllOrderSureFragment busnicessServiceFragment = AllOrderSureFragment.newInstance();
    public AllOrderPassFragment passFragment = AllOrderPassFragment.newInstance();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_collection;
    }

    /**
     * Tab index to open on. It stays 0 when the intent has no "page" extra.
     */
    public int page = 0;
    public String title = "";
    /**
     * Passed unchanged to every fragment under the key "type". It is -1 when the extra is absent.
     */
    public int type=-1;
    @Override
    public String getActionBarTitle() {
        // An empty or absent title falls back to the default order-list title.
        return  EmptyUtils.isEmpty(title) ? "我的订单" :title;
    }

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("page")) {
                // The -1 default applies only if the extra exists with another type, and a -1 then
                // skips the tab selection below.
                page = intent.getIntExtra("page", -1);
            }
            if (intent.hasExtra("type")) {
                type = intent.getIntExtra("type", -1);
            }
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title");
            }
        }
    }

    @Override
    public void initViewsAndEvents() {
        // One Bundle instance is given to all five fragments, so each reads the same "type" and
        // "token" values. userInfo must be non-null here, or reading user_token throws.
        Bundle bundle =new Bundle();
        bundle.putInt("type",type);
        bundle.putString("token",userInfo.user_token);
        allOrderFragment.setArguments(bundle);
        allOrderWaitPayFragment.setArguments(bundle);
        preferentialMerchantsFragment.setArguments(bundle);
        busnicessServiceFragment.setArguments(bundle);
        passFragment.setArguments(bundle);
        mFragments.add(allOrderFragment);
        mFragments.add(allOrderWaitPayFragment);
        mFragments.add(preferentialMerchantsFragment);
        mFragments.add(busnicessServiceFragment);
        mFragments.add(passFragment);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewpager, false);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(pagerAdapter);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        // Negative values skip selection. page must also be below 5, or getTabAt returns null and
        // select throws; for example, page=3 selects the fourth tab, verified orders.
        if (EmptyUtils.isNotEmpty(page)
                && page>=0){
            tabLayout.getTabAt(page).select();
        }
    }
}
