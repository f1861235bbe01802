/*
 * Shows two circle-related fragments in a pager that cannot be swiped, with one tab for each
 * fragment. The tab layout and pager fields are filled in by binding before initViewsAndEvents
 * runs. The fragment list, the adapter and the titles array must all keep the same order and count
 * of two, because tab i shows titles[i] above fragment i.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.example.framwork.view.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.currency.fragment.CircleNoSeeHeFragment;
import com.jalvimex.inquiry.ui.currency.fragment.CircleNoSeeMeFragment;
import com.example.framwork.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowContralManagerActivity extends BaseTitleActivity {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;

    public androidx.viewpager.widget.PagerAdapter pagerAdapter;
    public String[] titles = new String[]{" 不看他", "不让他看我"};

    /**
     * Created when the activity object is created, so each activity instance gets its own fragment
     * instances.
     */
    public CircleNoSeeHeFragment doctorFragment = CircleNoSeeHeFragment.newInstance();
    public CircleNoSeeMeFragment userFragment = CircleNoSeeMeFragment.newInstance();

    public List<Fragment> mFragments = new ArrayList<>();


    @Override
    public String getActionBarTitle() {
        return "寻回设置";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_attention1;
    }

    @Override
    public void getIntentData(Intent intent) {
    }

    @Override
    public void initViewsAndEvents() {
        mFragments.add(doctorFragment);
        mFragments.add(userFragment);

        // A linked TabLayout rebuilds its tabs from the pager adapter, so these two tabs only
        // ensure that indexes 0 and 1 exist.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewpager, false);

        // The adapter receives the activity's fragment manager and the two fragments in list
        // order.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter((FragmentListPagerAdapter) pagerAdapter);

        // Titles are set last, after the adapter is attached, because attaching can rebuild the
        // tabs. If titles ever had more entries than there are tabs, getTabAt would return null
        // here.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
