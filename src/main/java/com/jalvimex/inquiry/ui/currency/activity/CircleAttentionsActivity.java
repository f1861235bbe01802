/*
 * Shows two tabs, followed doctors and followed users, each backed by its own fragment in a
 * ViewPager. getIntentData reads an optional "id" extra. initViewsAndEvents hands that id to both
 * fragments in one shared Bundle, fills the pager through FragmentListPagerAdapter, then labels
 * the tabs from titles by index.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.currency.fragment.CircleAttentionDoctorFragment;
import com.jalvimex.inquiry.ui.currency.fragment.CircleAttentionUserFragment;

import app.ui.util.EmptyUtils;
import com.example.framwork.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述  圈子 - 关注的人 - 关注的
 */
public class CircleAttentionsActivity extends BaseTitleActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public PagerAdapter pagerAdapter;
    /**
     * Index i labels tab i, so the order must match mFragments: doctors first, users second.
     */
    public String[] titles = {" 关注的医生 ", "关注的用户"};
    public CircleAttentionDoctorFragment doctorFragment = CircleAttentionDoctorFragment.newInstance();
    public CircleAttentionUserFragment userFragment = CircleAttentionUserFragment.newInstance();
    public List<Fragment> mFragments = new ArrayList<>();

    /**
     * Empty means no "id" extra was given, and the fragments then get a Bundle without an "id"
     * key.
     */
    public String id = "";

    @Override
    public String getActionBarTitle() {
        return "ta关注";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_attention;
    }

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isEmpty(intent)) {
            return;
        }
        if (intent.hasExtra("id")) {
            this.id = intent.getStringExtra("id");
        }
    }

    @Override
    public void initViewsAndEvents() {
        Bundle bundle = new Bundle();
        if (EmptyUtils.isNotEmpty(this.id)) {
            bundle.putString("id", id);
        }
        // Both fragments receive the same Bundle instance, so a change to it would show in both
        // pages' arguments.
        doctorFragment.setArguments(bundle);
        userFragment.setArguments(bundle);

        mFragments.add(doctorFragment);
        mFragments.add(userFragment);

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewpager, false);

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(pagerAdapter);
        // getTabAt(i) returns null for a missing tab, so this loop needs at least titles.length
        // tabs to exist once the adapter is set.
        for (int i = 0; i < titles.length; i++) {
            //把每个item逐个放入tab里面
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
