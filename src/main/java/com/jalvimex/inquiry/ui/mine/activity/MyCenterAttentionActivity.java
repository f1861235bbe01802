/*
 * Shows the user's followed doctors and followed users as two swipeable pages under a tab bar. The
 * two fragments are created along with the activity and put in mFragments in the same order as
 * titles, which are then handed to a pager adapter. The tab bar is tied to the pager and then
 * labelled from titles by index.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.framwork.adapter.FragmentListPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.fragment.AttentionDoctorFragment;
import com.jalvimex.inquiry.ui.mine.fragment.AttentionUserFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCenterAttentionActivity extends BaseTitleActivity {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Titles are matched to pages by position, so their order must follow mFragments: doctors
     * first, users second.
     */
    public String[] titles = new String[]{" 关注的医生 ", "关注的用户"};

    public PagerAdapter pagerAdapter;
    public AttentionDoctorFragment doctorFragment = AttentionDoctorFragment.newInstance();
    public AttentionUserFragment userFragment = AttentionUserFragment.newInstance();
    public List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_attention;
    }

    @Override
    public String getActionBarTitle() {
        return "我的关注";
    }

    @Override
    public void initViewsAndEvents() {
        mFragments.add(doctorFragment);
        mFragments.add(userFragment);

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        // Passing false means the tab bar is not asked to rebuild itself when the adapter's
        // content changes.
        tabLayout.setupWithViewPager(viewpager, false);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(pagerAdapter);

        // Labels are set after the adapter is attached; getTabAt returns null for a missing index,
        // so titles must not outnumber the tabs.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    public void getIntentData(Intent intent) {

    }
}
