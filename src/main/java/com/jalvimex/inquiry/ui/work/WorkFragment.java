/*
 * Hosts a two-page ViewPager linked to a TabLayout, where each page is one of two child fragments
 * created once in the constructor. initViewsAndEvents fills the page list, attaches the pager
 * adapter, labels the tabs and may jump to the page named by a "position" argument. Later, string
 * events on onEventMainThread switch pages. lazyInit creates the GPS presenter and offers to open
 * the GPS settings when GPS is off, and onDestroy releases that presenter if it exists.
 */
package com.jalvimex.inquiry.ui.work;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.ui.home.iveiw.GPS_Interface;
import com.jalvimex.inquiry.ui.home.presenter.GPS_Presenter;
import com.jalvimex.inquiry.ui.work.fragment.InquiryDoctorFragment;
import com.jalvimex.inquiry.ui.work.fragment.InquiryShopFragment;

import com.example.framwork.adapter.FragmentListPagerAdapter;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkFragment extends BaseFragment implements GPS_Interface {




    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    public GPS_Presenter gps_presenter;

    /**
     * Tab labels by index, in the same order as mFragments. The labelling loop walks
     * titles.length, so this array must not be longer than the number of tabs.
     */
    public String[] titles = {"医生问答", "口腔机构"};
    public PagerAdapter pagerAdapter;
    /**
     * Page list handed to the pager adapter. Index 0 holds the doctor fragment and index 1 the
     * shop fragment, the same indexes the tab selection code uses.
     */
    public List<Fragment> mFragments = new ArrayList<>();

    public InquiryDoctorFragment noUserFragment;
    public InquiryShopFragment userFragment;

    /**
     * Stays -1 when no "position" argument is given, and only values above 0 move the pager.
     */
    public int positon = -1;

    /**
     * Both child fragments are built here, so the same instances are reused each time the view is
     * recreated and the page list is refilled.
     */
    public WorkFragment() {
        noUserFragment = InquiryDoctorFragment.newInstance();
        userFragment = InquiryShopFragment.newInstance();

    }


    public void displayOpenGpsDialog(Context mActivity){
        // Confirming opens the system GPS settings through GpsUtils, and the cancel listener does
        // nothing.
        BasePopupView confirmDialog = new XPopup.Builder(mActivity).asConfirm("开启GPS","GPS未开启将影响应用的正常使用",
                "取消", "去开启", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        GpsUtils.openGpsSettings(mActivity);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                },false);
        confirmDialog.show();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_work;
    }

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        if(EmptyUtils.isNotEmpty(getArguments()) && getArguments().containsKey("position")){
            positon = getArguments().getInt("position");
        }
        // Cleared first so that a second view creation does not append the two fragments again.
        mFragments.clear();
        mFragments.add(noUserFragment);
        mFragments.add(userFragment);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewpager, false);
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), mFragments);
        viewpager.setAdapter((FragmentListPagerAdapter) pagerAdapter);
        // Runs after the adapter is attached. getTabAt returns null for an index with no tab, so
        // this loop needs a tab for every title.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        // position 1 opens the first tab, any other positive value the second
        if(EmptyUtils.isNotEmpty(positon) && positon > 0){
            if(positon == 1){
                viewpager.setCurrentItem(0);
                tabLayout.getTabAt(0).select();
            }else{
                viewpager.setCurrentItem(1);
                tabLayout.getTabAt(1).select();
            }
        }
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // Created here rather than in the constructor, so onDestroy has to null-check it in case
        // the fragment is destroyed before lazyInit runs.
        gps_presenter = new GPS_Presenter(mActivity,this);
        if(!GpsUtils.isGpsEnabled(mActivity)){
            displayOpenGpsDialog(mActivity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(gps_presenter !=null){
            gps_presenter.onDestroy();
        }
    }

    /**
     * "doctors" and "doctor" select page 0, and "shops" and "shop" select page 1. The singular
     * forms also call notifyDataSetChanged so the pager re-queries its adapter. Unknown strings
     * are ignored, and the emptiness check keeps a null event out of the switch, where switching
     * on null would throw.
     */
    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        if(EmptyUtils.isNotEmpty(event)){
            switch (event) {
                case "doctors":
                    viewpager.setCurrentItem(0);
                    tabLayout.getTabAt(0).select();
    
                    break;
                case "shops":
                    viewpager.setCurrentItem(1);
                    tabLayout.getTabAt(1).select();
    
                    break;
                case "doctor":
                    viewpager.setCurrentItem(0);
                    tabLayout.getTabAt(0).select();
                    pagerAdapter.notifyDataSetChanged();
                    break;
                case "shop":
                    viewpager.setCurrentItem(1);
                    tabLayout.getTabAt(1).select();
                    pagerAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void gpsSwitchState(boolean isActive) {

    }
}
