/*
 * Shows the user's collected items as four fragment pages under a tab strip, one page per
 * collection kind. The fragments are created with the activity, added to mFragments in
 * initViewsAndEvents and handed to a FragmentListPagerAdapter. Each tab takes its text from titles
 * at the same index, so titles and the fragment list must keep the same order and length.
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
import com.jalvimex.inquiry.ui.mine.fragment.collection.CollectionBusnicessMerchantFragment;
import com.jalvimex.inquiry.ui.mine.fragment.collection.CollectionBusnicessServiceFragment;
import com.jalvimex.inquiry.ui.mine.fragment.collection.CollectionInquiryServiceFragment;
import com.jalvimex.inquiry.ui.mine.fragment.collection.CollectionPreferentialMerchantsFragment;

import com.example.framwork.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCenterCollectionActivity extends BaseTitleActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    public PagerAdapter pagerAdapter;

    public String[] titles = {"口腔项目", "口腔机构", "福利项目", "优惠商家"};
    public List<Fragment> mFragments = new ArrayList<>();

    /**
     * 初始化 fragment
     */
    public CollectionBusnicessMerchantFragment merchantFragment =
            CollectionBusnicessMerchantFragment.newInstance();
    public CollectionInquiryServiceFragment inquiryServiceFragment = CollectionInquiryServiceFragment.newInstance();
    public CollectionPreferentialMerchantsFragment preferentialMerchantsFragment =
            CollectionPreferentialMerchantsFragment.newInstance();
    public CollectionBusnicessServiceFragment busnicessServiceFragment =
            CollectionBusnicessServiceFragment.newInstance();

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_collection;
    }

    @Override
    public void initViewsAndEvents() {
        // Order matters here: page i is labelled titles[i], so inquiryServiceFragment shows as
        // 口腔项目 and preferentialMerchantsFragment as 优惠商家.
        mFragments.add(inquiryServiceFragment);
        mFragments.add(busnicessServiceFragment);
        mFragments.add(merchantFragment);
        mFragments.add(preferentialMerchantsFragment);

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        // The tab strip is linked to the pager before the adapter is set. Attaching the adapter
        // then rebuilds the tabs from it, one per page, so the four tabs added above are replaced.
        tabLayout.setupWithViewPager(viewpager, false);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);

        viewpager.setAdapter(pagerAdapter);
        // Texts are applied only after setAdapter, when the tabs exist. getTabAt returns null for
        // an index past the last tab, so titles must never outnumber the fragments.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }

    }


    @Override
    public String getActionBarTitle() {
        return "我的收藏";
    }
}
