/*
 * Runs a keyword search over three result lists (store services, stores and medical staff), each
 * in its own tab with its own adapter, presenter and load-state controller. A search starts from
 * an extra passed in the launching intent, from the keyboard search action, from a tab switch,
 * from pull-to-refresh or load-more, or from a retry on the load-state layout. Each path goes
 * through loadData, which checks login, search text and location, then sends the request to the
 * presenter for the selected tab. The presenter calls back into the matching success or error
 * method, which fills that tab's adapter. The shared page and loadMore fields drive paging for all
 * three tabs, so every tab switch resets them.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.adapter.HomeSearchAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeSearchMedicaAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeSearchShopAdapter;
import com.jalvimex.inquiry.ui.home.model.HomeSearchInfo;
import com.jalvimex.inquiry.ui.home.model.HomeSearchMedicaInfo;
import com.jalvimex.inquiry.ui.home.model.HomeSearchServiceInfo;
import com.jalvimex.inquiry.ui.home.presenter.HomeSearchPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import app.location.LocationHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Implements one presenter listener per tab, so each of the three presenters reports to a
 * different callback pair on this same activity.
 */
public class HomeSearchActivity extends BaseActivity implements HomeSearchPresenter.HomeSearchMedicaListener, HomeSearchPresenter.HomeSearchServiceListener, HomeSearchPresenter.HomeSearchListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_search)
    public EditText tvSearch;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.rv_content_service)
    public RecyclerView rvContentService;
    @BindView(R.id.loaddata_layout_service)
    public LoadDataLayout loaddataLayoutService;
    @BindView(R.id.rv_content_medica)
    public RecyclerView rvContentMedica;
    @BindView(R.id.loaddata_layout_medica)
    public LoadDataLayout loaddataLayoutMedica;
    @BindView(R.id.ll_service)
    public LinearLayout llService;
    @BindView(R.id.ll_shop)
    public LinearLayout llShop;
    @BindView(R.id.ll_medicine)
    public LinearLayout llMedicine;


    /**
     * Adapter for tab 0 (services), shown in rvContentService; mShopAdapter feeds rvContent (tab
     * 1) and mMedicaAdapter feeds rvContentMedica (tab 2).
     */
    public HomeSearchAdapter mAdapter;
    public HomeSearchShopAdapter mShopAdapter;
    public HomeSearchMedicaAdapter mMedicaAdapter;
    /**
     * Shared by all tabs: it is cleared when a result page holds fewer than 10 items and set again
     * whenever paging restarts at page 1.
     */
    public boolean loadMore = true;
    /**
     * One-based page number, shared by all tabs and reset to 1 on refresh, tab switch and retry.
     */
    public int page = 1;
    public HomeSearchPresenter mPresenter;
    public HomeSearchPresenter mServicePresenter;
    public HomeSearchPresenter mMedicaPresenter;
    public LoadStatusController mLoadDataUtils;
    public LoadStatusController mLoadDataServiceUtils;
    public LoadStatusController mLoadDataMedicaUtils;
    /**
     * Labels for tabs 0 to 2, in the same order as the switch cases in loadData and the tab
     * listener.
     */
    public String[] titles = {" 门店服务 ", "门店", "医护人员"};
    /**
     * Kept as strings and filled from the device location by checkGps or by loadData; once lat is
     * set, later loads skip the location lookup.
     */
    public String lat = "";
    public String lng = "";
    /**
     * Optional initial keyword taken from the "search" intent extra; when present the first search
     * runs at startup without being saved to history.
     */
    public String searchData = "";

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_search;
    }

    @Override
    public void getIntentData(Intent intent) {
        if(EmptyUtils.isNotEmpty(intent)){
            if(intent.hasExtra("search")){
                searchData = intent.getStringExtra("search");
            }
        }
    }

    /**
     * Each presenter gets this activity cast to a different listener interface, which picks the
     * constructor and so the callbacks it will use. The adapters must exist before initListener
     * attaches click listeners to them, so initRecylerView has to run first. checkGps runs before
     * any search so that lat and lng may already be set.
     */
    @Override
    public void initViewsAndEvents() {

        mPresenter = new HomeSearchPresenter(mActivity, (HomeSearchPresenter.HomeSearchListener) this);

        mServicePresenter = new HomeSearchPresenter(mActivity, (HomeSearchPresenter.HomeSearchServiceListener) this);

        mMedicaPresenter = new HomeSearchPresenter(mActivity, (HomeSearchPresenter.HomeSearchMedicaListener) this);

        checkGps();

        refreshLayout.setOnRefreshLoadMoreListener(this);

        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);

        mLoadDataServiceUtils = new LoadStatusController(loaddataLayoutService, this);

        mLoadDataMedicaUtils = new LoadStatusController(loaddataLayoutMedica, this);

        initTitle();

        initRecylerView();

        initListener();

        if(EmptyUtils.isNotEmpty(searchData)){
            tvSearch.setText(searchData);
            loadData();
        }
    }

    private void initListener() {
        // Handles only IME_ACTION_SEARCH and consumes it by returning true. A trimmed non-empty
        // keyword is saved to history before searching; loadData itself tests the untrimmed text.
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                    if (!TextUtils.isEmpty(tvSearch.getText().toString().trim())) {
                        save();
                        loadData();
                    } else {
                        toast("请输入搜索的关键字");
                    }
                    return true;
                }
                return false;
            }
        });

        // Switching tabs shows only that tab's container and restarts paging at page 1, because
        // page and loadMore are shared across tabs.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                switch (i) {
                    case 0:
                        changeContentState(true, false, false);
                        initRefreshData();
                        break;
                    case 1:
                        changeContentState(false, true, false);
                        initRefreshData();
                        break;
                    case 2:
                        changeContentState(false, false, true);
                        initRefreshData();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each click handler casts the clicked item to the model type its adapter holds and opens
        // the detail screen with its id as a string.
        mShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeSearchInfo homeSearchInfo = (HomeSearchInfo) adapter.getData().get(position);
                Goto.goToShopDetail(mActivity, String.valueOf(homeSearchInfo.id));
            }
        });

        mMedicaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeSearchMedicaInfo homeSearchMedicaInfo = (HomeSearchMedicaInfo) adapter.getData().get(position);
                Goto.goToDoctorDetail(mActivity, String.valueOf(homeSearchMedicaInfo.id));
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeSearchServiceInfo info = (HomeSearchServiceInfo) adapter.getData().get(position);
                Goto.goToServiceDetail(mActivity, String.valueOf(info.id));
            }
        });

    }

    /**
     * Exactly one of the three containers is visible at a time; the others are GONE so they take
     * no layout space.
     */
    private void changeContentState(boolean isService, boolean isShop, boolean isMedicine) {
        llService.setVisibility(isService ? View.VISIBLE : View.GONE);
        llShop.setVisibility(isShop ? View.VISIBLE : View.GONE);
        llMedicine.setVisibility(isMedicine ? View.VISIBLE : View.GONE);
    }

    /**
     * Three tabs are added before labelling, so getTabAt returns a tab for each title; more titles
     * than tabs would give a null tab.
     */
    private void initTitle() {
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    /**
     * All three lists use a vertical, non-reversed linear layout.
     */
    private void initRecylerView() {
        mAdapter = new HomeSearchAdapter();
        rvContentService.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvContentService.setAdapter(mAdapter);

        mShopAdapter = new HomeSearchShopAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mShopAdapter);

        mMedicaAdapter = new HomeSearchMedicaAdapter();
        rvContentMedica.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvContentMedica.setAdapter(mMedicaAdapter);
    }

    /**
     * The parameter shadows the field, so the field is used explicitly. When loadMore is false the
     * request is skipped and only the load-more indicator is ended.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    /**
     * Pull-to-refresh reloads page 1 of the current tab and allows paging again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    private void initRefreshData() {
        loadMore = true;
        page = 1;
        loadData();
    }

    /**
     * Checks run in order: user, token, search text, location. Every early exit calls
     * stopRefreshAndLoadMore on the refresh layout.
     */
    private void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            stopRefreshAndLoadMore(refreshLayout);
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            stopRefreshAndLoadMore(refreshLayout);
            displayLogin();
            return;
        }
        // Without a keyword nothing is sent; a toast asks for input.
        if (EmptyUtils.isEmpty(tvSearch.getText().toString())) {
            toast("搜索内容不能为空");
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        // With no stored latitude, location is resolved here. If GPS is off, the open-GPS dialog
        // is shown and no request is sent. Otherwise the coordinates are read and the request is
        // sent from this branch.
        if(EmptyUtils.isEmpty(lat)){
            stopRefreshAndLoadMore(refreshLayout);
            if (!GpsUtils.isGpsEnabled(mActivity)) {
                mPresenter.displayOpenGpsDialog(mActivity);
                return;
            } else {
                //获取位置信息
                Location location = LocationHelper.getMyLocation(mActivity);
                lat = String.valueOf(location.getLatitude());
                lng = String.valueOf(location.getLongitude());

                // Requests go out here only when EmptyUtils.isNotEmpty accepts the selected tab
                // position.
                if(EmptyUtils.isNotEmpty(tabLayout.getSelectedTabPosition())){
                    switch (tabLayout.getSelectedTabPosition()){
                        case 0:
                            mServicePresenter.searchService(lat, lng, page, tvSearch.getText().toString(),userInfo.user_token);
                            break;
                        case 1:
                            mPresenter.search(lat, lng, page, tvSearch.getText().toString(),userInfo.user_token);
                            break;
                        case 2:
                            mMedicaPresenter.searchMediaPeople(lat,lng,page,tvSearch.getText().toString(), userInfo.user_token);
                            break;
                    }
                }


                // Returns so the request is not sent a second time by the switch below.
                return;
            }
        }
        // Tab 0 searches services, tab 1 stores, tab 2 medical staff, each through its own
        // presenter so the results reach the matching callback.
        switch (tabLayout.getSelectedTabPosition()){
            case 0:
                mServicePresenter.searchService(lat, lng, page, tvSearch.getText().toString(),userInfo.user_token);
                break;
            case 1:
                mPresenter.search(lat, lng, page, tvSearch.getText().toString(),userInfo.user_token);
                break;
            case 2:
                mMedicaPresenter.searchMediaPeople(lat,lng,page,tvSearch.getText().toString(), userInfo.user_token);
                break;
        }

    }

    /**
     * Only the back button is bound here; it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void SearchHistoryClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * On the first page the error shows a retry state. On later pages page is stepped back, so the
     * next load-more asks for the same page again; for example, a failed page 3 leaves page at 2,
     * and the next load-more requests page 3.
     */
    @Override
    public void getSearchMedicaError() {
        stopRefreshAndLoadMore(refreshLayout);
        if (page == 1) {
            mLoadDataMedicaUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    /**
     * The result is handled in the same way by all three success callbacks, each with its own
     * adapter and controller.
     */
    @Override
    public void getSearchMedicaSuccess(List<HomeSearchMedicaInfo> info) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataMedicaUtils.showLoading();
        // A null or empty result stops paging; the empty state appears only when it is the first
        // page, so earlier pages stay on screen.
        if (EmptyUtils.isEmpty(info)) {
            showMedicaEmpty();
            loadMore = false;
            return;
        }
        if (info.size() <= 0) {
            showMedicaEmpty();
            loadMore = false;
            return;
        }
        // A short page, for example 7 items, is treated as the last one: the next onLoadMore only
        // ends the indicator.
        if (info.size() < 10) {
            loadMore = false;
        }
        // Page 1 goes through addNewData, while later pages are appended with addData.
        if (page == 1) {
            mMedicaAdapter.addNewData(info);
        } else {
            mMedicaAdapter.addData(info);
        }
    }

    @Override
    public void getSearchServiceError() {
        stopRefreshAndLoadMore(refreshLayout);
        if (page == 1) {
            mLoadDataServiceUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void getSearchServiceSuccess(List<HomeSearchServiceInfo> info) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataServiceUtils.showLoading();
        if (EmptyUtils.isEmpty(info)) {
            showServiceEmpty();
            loadMore = false;
            return;
        }
        if (info.size() <= 0) {
            showServiceEmpty();
            loadMore = false;
            return;
        }
        if (info.size() < 10) {
            loadMore = false;
        }
        if (page == 1) {
            mAdapter.addNewData(info);
        } else {
            mAdapter.addData(info);
        }
    }

    @Override
    public void getSearchError() {
        stopRefreshAndLoadMore(refreshLayout);
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void getSearchSuccess(List<HomeSearchInfo> info) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(info)) {
            showEmpty();
            loadMore = false;
            return;
        }
        if (info.size() <= 0) {
            showEmpty();
            loadMore = false;
            return;
        }
        if (info.size() < 10) {
            loadMore = false;
        }
        if (page == 1) {
            mShopAdapter.addNewData(info);
        } else {
            mShopAdapter.addData(info);
        }
    }

    /**
     * The empty state is shown only for page 1; an empty later page only stops paging.
     */
    private void showEmpty() {
        if (page == 1) {
            mLoadDataUtils.showFailure("空空如也~~");
        }
    }

    private void showServiceEmpty() {
        if (page == 1) {
            mLoadDataServiceUtils.showFailure("空空如也~~");
        }
    }

    private void showMedicaEmpty() {
        if (page == 1) {
            mLoadDataMedicaUtils.showFailure("空空如也~~");
        }
    }

    /**
     * Retry from any of the three load-state layouts reloads page 1 of the tab that is currently
     * selected; type is not used.
     */
    @Override
    public void onReload(View v, int type) {
        initRefreshData();
    }

    /**
     * Prepends the keyword to the stored comma-joined history, so with history "a,b" a search for
     * "c" is stored as "c,a,b".
     */
    public void save() {
        String search = tvSearch.getText().toString();
        String originalSearch = SpUtils.getSearchHistory();
        if (!TextUtils.isEmpty(search)) {
            SpUtils.saveSearchHistory(search + "," + originalSearch);
        }
        // Posted even when the keyword was empty, so listeners for this string event refresh their
        // history view.
        EventBus.getDefault().post("HOMESEARCHHISTORY");
    }

    /**
     * Called once at startup: if GPS is off the open-GPS dialog is shown and lat stays unset for
     * loadData to retry later; otherwise lat and lng are filled from the current location.
     */
    private void checkGps() {
        if (!GpsUtils.isGpsEnabled(mActivity)) {
            mPresenter.displayOpenGpsDialog(mActivity);
            stopRefreshAndLoadMore(refreshLayout);
            return;
        } else {
            //获取位置信息
            Location location = LocationHelper.getMyLocation(mActivity);
            lat = String.valueOf(location.getLatitude());
            lng = String.valueOf(location.getLongitude());
            return;
        }
    }

}
