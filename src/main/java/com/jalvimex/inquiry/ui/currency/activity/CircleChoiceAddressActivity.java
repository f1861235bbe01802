/*
 * Lets the user pick a nearby place from a paged POI search and hands the choice back through
 * EventBus. Each search reverse-geocodes the device's current location to get a city. It then
 * queries AMap's PoiSearch in that city with the typed keyword, or the default "生活". Results
 * arrive asynchronously in onPoiSearched, which replaces the list on page 0 and appends later
 * pages. The search box, pull-to-refresh and load-more all share page and loadMore, and a page
 * with fewer than 15 places ends paging. Tapping an item posts a CommonAddress holding its PoiItem
 * and closes the screen.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.home.model.CommonAddress;
import com.jalvimex.inquiry.ui.mine.adapter.ChoiceAddressAdapter;
import com.youth.banner.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import app.location.LocationHelper;
import com.amap.api.maps.MapsInitializer;

import java.util.List;
import java.util.Locale;

/**
 * 功能描述  位置定位接口
 */
public class CircleChoiceAddressActivity extends BaseTitleActivity
        implements LoadDataLayout.OnReloadListener, PoiSearch.OnPoiSearchListener, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_search)
    public EditText tvSearch;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Cached by loadData and reused by refresh and load-more, which fetch it again only when it is
     * empty.
     */
    public Location location;
    public PoiSearch.Query query;
    /**
     * Zero-based page number sent with each query. 0 means the result replaces the list instead of
     * extending it.
     */
    public int page = 0;
    /**
     * Turned false when a page comes back empty or short, after which onLoadMore only stops its
     * indicator. Only a new keyword search sets it back to true.
     */
    public boolean loadMore = true;
    public LoadStatusController mLoadDataUtils;
    public ChoiceAddressAdapter mAdapter;

    @Override
    public String getActionBarTitle() {
        return "请选择地址";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_circle_choice_address;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {
        // Consent is recorded before loadData runs at the end of this method, because loadData
        // starts a PoiSearch.
        MapsInitializer.updatePrivacyShow(mActivity, true, true);
        MapsInitializer.updatePrivacyAgree(mActivity, true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        initRecylerView();
        initListener();
        // The first search uses the default keyword "生活" at page 0.
        loadData("生活");
    }

    @Override
    public void onReload(View v, int status) {

    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The chosen PoiItem goes to whichever screen subscribes to CommonAddress on the
                // default EventBus, and this screen then finishes.
                CommonAddress commonAddress = new CommonAddress();
                commonAddress.poiItem = mAdapter.getData().get(i);
                EventBus.getDefault().post(commonAddress);
                finish();
            }
        });
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // 3 为软键盘的搜索键
                if (actionId == 3) {
                    // Blank or whitespace-only input shows a toast and keeps the current list.
                    // Non-blank input resets paging so the new results replace the list, and the
                    // untrimmed text is what gets searched.
                    if (!TextUtils.isEmpty(tvSearch.getText().toString().trim())) {
                        page = 0;
                        loadMore = true;
                        loadData(tvSearch.getText().toString());
                    } else {
                        toast("请输入搜索的关键字");
                    }
                    // Returning true for the search key consumes the event. Other actions fall
                    // through to the default handling.
                    return true;
                }
                return false;
            }
        });
    }

    private void initRecylerView() {
        mAdapter = new ChoiceAddressAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }

    private void loadData(String search) {
        // The location is fetched fresh on every call here and overwrites the cached one.
        this.location = LocationHelper.getMyLocation(mActivity);
        List<Address> data = getAddress(mActivity, this.location);
        // Only the first geocoder result is used: its locality fills tvLocation and becomes the
        // search city.
        if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
            tvLocation.setText(data.get(0).getLocality());
        }
        // With no location or no address there is no city, so no search is sent and the list keeps
        // its current state.
        if (data == null || data.isEmpty()) {
            return;
        }
        try {
            query(search, data.get(0).getLocality());
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Page size 15 must match the 15 threshold in onPoiSearched that detects the last page. The
     * search runs asynchronously and reports back to onPoiSearched on this activity.
     */
    private void query(String search, String city) throws AMapException {
        PoiSearch.Query query = new PoiSearch.Query(search, "", city);
        query.setPageSize(15);
        query.setPageNum(page);
        PoiSearch poiSearch = new PoiSearch(mActivity, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        // The indicators are stopped before any check, so refresh and load-more end even when the
        // result is empty.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(poiResult)) {
            loadMore = false;
            return;
        }
        if (EmptyUtils.isEmpty(poiResult.getPois())) {
            loadMore = false;
            return;
        } else {
            if (poiResult.getPois().size() <= 0) {
                loadMore = false;
                return;
            }
            // A short page is still shown but ends paging. For example, 9 places on page 2 are
            // appended, loadMore becomes false, and the next load-more only stops its indicator.
            if (poiResult.getPois().size() < 15) {
                loadMore = false;
            }
        }
        if (EmptyUtils.isNotEmpty(poiResult.getPois()) && poiResult.getPois().size() > 0) {
            // Page 0 comes from the first load, a new keyword or a refresh, so its results replace
            // the list; later pages are appended.
            if (page == 0) {
                mAdapter.addNewData(poiResult.getPois());
            } else {
                mAdapter.addData(poiResult.getPois());
            }
        }

        for (PoiItem item : poiResult.getPois()) {
            LogUtils.e("获取的位置" + item.getAdCode());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem addressInfo, int i) {
    }

    /**
     * Asks the platform Geocoder for at most one address at the location. Returns null when
     * location is null or the lookup throws, so callers check for both null and empty.
     */
    public List<Address> getAddress(Context mContext, Location location) {
        List<Address> addList = null;
        //获得Geocoder类的实例
        Geocoder gc = null;
        try {
            gc = new Geocoder(mContext, Locale.getDefault());
            //获取地址信息
            if (location != null) {
                addList = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                StringBuilder str = new StringBuilder();
                str.append("获取地址信息：" + addList.toString());
                //遍历返回的地址信息，获取省和市
                for (int i = 0; i < addList.size(); i++) {
                    str.append("position:" + i + "，省:" + addList.get(i).getAdminArea() + "，市：" + addList.get(i).getLocality());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return addList;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Refresh restarts at page 0 but leaves loadMore as it was. The location is reused when
        // cached and fetched only when empty. The keyword is the typed text, or "生活" when the box
        // is empty.
        page = 0;
        if (!EmptyUtils.isNotEmpty(location)) {
            location = LocationHelper.getMyLocation(mActivity);
            try {
                List<Address> data = getAddress(mActivity, location);
                if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
                    query(EmptyUtils.isEmpty(tvSearch.getText().toString()) ? "生活" : tvSearch.getText().toString(), data.get(0).getLocality());
                } else {
                    // No address means no query and no onPoiSearched callback, so the indicator is
                    // stopped here instead.
                    stopRefreshAndLoadMore(refreshLayout);
                }
            } catch (AMapException e) {
                e.printStackTrace();
                stopRefreshAndLoadMore(refreshLayout);
            }
        } else {
            try {
                List<Address> data = getAddress(mActivity, location);
                if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
                    query(EmptyUtils.isEmpty(tvSearch.getText().toString()) ? "生活" : tvSearch.getText().toString(), data.get(0).getLocality());
                } else {
                    stopRefreshAndLoadMore(refreshLayout);
                }
            } catch (AMapException e) {
                e.printStackTrace();
                stopRefreshAndLoadMore(refreshLayout);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        if (!loadMore) {
            stopRefreshAndLoadMore(refreshLayout);
        } else {
            // page is advanced before the query, going 0, then 1, 2 and so on. The two branches
            // below differ only in whether location is fetched first.
            page = page + 1;
            if (!EmptyUtils.isNotEmpty(location)) {
                location = LocationHelper.getMyLocation(mActivity);
                try {
                    List<Address> data = getAddress(mActivity, location);
                    if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
                        query(EmptyUtils.isEmpty(tvSearch.getText().toString()) ? "生活" : tvSearch.getText().toString(), data.get(0).getLocality());
                    } else {
                        stopRefreshAndLoadMore(refreshLayout);
                    }
                } catch (AMapException e) {
                    e.printStackTrace();
                    stopRefreshAndLoadMore(refreshLayout);
                }
            } else {
                try {
                    List<Address> data = getAddress(mActivity, location);
                    if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
                        query(EmptyUtils.isEmpty(tvSearch.getText().toString()) ? "生活" : tvSearch.getText().toString(), data.get(0).getLocality());
                    } else {
                        stopRefreshAndLoadMore(refreshLayout);
                    }
                } catch (AMapException e) {
                    e.printStackTrace();
                    stopRefreshAndLoadMore(refreshLayout);
                }
            }
        }
    }
}
