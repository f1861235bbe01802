/*
 * Shows a back button and a vertical list backed by a LocationAdapter, for adding a location to a
 * circle post. initViewsAndEvents records map privacy consent, wraps loaddataLayout in a
 * LoadStatusController that reports reloads back to this activity, and attaches the adapter. The
 * back button closes the screen.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.ui.currency.adapter.LocationAdapter;

import app.ui.util.LoadStatusController;
import com.amap.api.maps.MapsInitializer;

/**
 * 功能描述  朋友圈 - 新增地址
 */
public class CircleAddLocationActivity extends BaseActivity implements LoadDataLayout.OnReloadListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public LoadStatusController mLoadDataUtils;
    public LocationAdapter mAdapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_circle_add_location;
    }

    @Override
    public void initViewsAndEvents() {
        // Both privacy calls run before any other setup, so later map-library use on this screen
        // sees consent already given.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        initRecylerView();
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void onReload(View v, int status) {

    }
    
    private void initRecylerView() {
        mAdapter = new LocationAdapter();
        // mActivity comes from BaseActivity, and the list lays out top to bottom without reversal.
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }

    @OnClick(value = {R.id.iv_back})
    public void searchClickListener(View view) {
        // Only iv_back is wired to this handler, so the switch has one case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
