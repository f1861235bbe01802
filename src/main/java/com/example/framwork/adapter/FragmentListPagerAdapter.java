/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry, in list order.
 */
package com.example.framwork.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 列表适配器
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // With this behavior only the visible page's fragment reaches the resumed state, and the
        // other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never called with a position.
        return fragments == null ? 0 : fragments.size();
    }
}
