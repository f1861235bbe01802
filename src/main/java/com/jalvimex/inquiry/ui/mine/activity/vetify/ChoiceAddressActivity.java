/*
 * Shows a screen for choosing an address by running AMap point-of-interest searches and tracking
 * their paging. The search region comes either from a map passed in the launching intent (its
 * "quid" entry) or, when there is none, from the locality of the device's reverse-geocoded
 * location. A search starts at startup with a fixed keyword string, restarts from page 0 when the
 * user submits text from the keyboard or pulls to refresh, and advances one page on each
 * load-more. Each search reports back to onPoiSearched, which stops the refresh indicators and
 * clears loadMore once a page comes back short of 15 results, after which load-more only stops the
 * footer.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import app.location.LocationHelper;
import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.adapter.ChoiceAddressAdapter;
import com.youth.banner.util.LogUtils;

import cn.hutool.core.map.MapUtil;

import com.amap.api.maps.MapsInitializer;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Serves as its own reload, POI search and refresh/load-more listener; the POI listener is
 * registered per search inside query.
 */
public class ChoiceAddressActivity extends BaseTitleActivity implements LoadDataLayout.OnReloadListener, PoiSearch.OnPoiSearchListener, OnRefreshLoadMoreListener {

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
     * Page number handed to the search; it starts at 0, is reset to 0 by a keyboard search and by
     * refresh, and goes up by one on each load-more.
     */
    public int page = 0;
    /**
     * Cleared by onPoiSearched when a page is empty or short; while false, onLoadMore requests
     * nothing and only stops the footer.
     */
    public boolean loadMore = true;
    /**
     * Cached device location; onLoadMore reuses it when set, while loadData without intent data
     * and onRefresh always fetch a new one.
     */
    public Location location;
    public PoiSearch query;
    public ChoiceAddressAdapter mAdapter;
    public LoadStatusController mLoadDataUtils;
    /**
     * Intent-supplied map; when non-empty its "quid" value is used as the search region and its
     * "city" value as the location label, and the device location is not used.
     */
    public HashMap data;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_choice_address;
    }

    @Override
    public String getActionBarTitle() {
        return "\u8bf7\u9009\u62e9\u5730\u5740";
    }

    @Override
    public void getIntentData(Intent intent) {
        // Without a "data" extra the field stays null, which sends every later search down the
        // device-location branch.
        if (EmptyUtils.isNotEmpty(intent) && intent.hasExtra("data")) {
            data = (HashMap) intent.getSerializableExtra("data");
        }
    }

    @Override
    public void initViewsAndEvents() {
        // The privacy consent flags are set before loadData below creates any search object.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // Must run before initListener, which calls mAdapter.setOnItemClickListener and would fail
        // on a null adapter.
        initRecylerView();
        initListener();
        // The first search uses a fixed keyword string with page still at 0.
        loadData("\u533b\u9662,\u836f\u5e97,\u95e8\u8bca");
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });

        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The emptiness check uses the trimmed text, but the untrimmed text is what
                    // gets searched; returning true consumes the search action whether or not a
                    // search starts.
                    if (!TextUtils.isEmpty(tvSearch.getText().toString().trim())) {
                        // Resetting paging first makes the new keyword start from the first page
                        // and re-enables load-more that an earlier short page may have turned off.
                        page = 0;
                        loadMore = true;
                        loadData(tvSearch.getText().toString());

                    } else {
                        toast("\u8bf7\u8f93\u5165\u641c\u7d22\u7684\u5173\u952e\u5b57");
                    }
                    return true;
                }
                // Actions other than search return false so the default editor handling still
                // applies.
                return false;
            }
        });

    }

    private void initRecylerView() {
        mAdapter = new ChoiceAddressAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * With data present, the label is set only if "city" exists and a search runs only if "quid"
     * exists. Without data, the first geocoded address's locality is used for both the label and
     * the region. In that branch the search keyword is s as well.
     */
    private void loadData(String s) {
        if (EmptyUtils.isNotEmpty(data)) {
            if (data.containsKey("city")) {
                tvLocation.setText(MapUtil.getStr(data, "city", ""));
            }
            if (data.containsKey("quid")) {
                try {
                    // A thrown AMapException is only printed, so no search starts and
                    // onPoiSearched never runs for this call.
                    query(s, MapUtil.getStr(data, "quid", ""));
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Stored so a later onLoadMore can reuse the same location without fetching it again.
            location = LocationHelper.getMyLocation(mActivity);
            List<Address> addressList = getAddress(mActivity, location);
            if (EmptyUtils.isNotEmpty(addressList)) {
                // getAddress asks for at most one result, so index 0 is the only entry that can be
                // read.
                if (addressList.size() > 0) {
                    tvLocation.setText(addressList.get(0).getLocality());
                    try {
                        query(s, addressList.get(0).getLocality());
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    // Starts an asynchronous POI search for the current page, 15 results per page.
    private void query(String keyword, String region) throws AMapException {

        // The region is passed as the query's city argument; the middle argument is left empty.
        PoiSearch.Query  query = new PoiSearch.Query(keyword, "", region);
        // The page size of 15 must match the threshold in onPoiSearched, which treats fewer than
        // 15 results as the last page.
        query.setPageSize(15);
        query.setPageNum(page);
        PoiSearch poiSearch = new PoiSearch(mActivity, query);
        // Completion arrives asynchronously in onPoiSearched on this activity.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {

        // Once a short page has cleared loadMore, further pull-ups only stop the footer without
        // incrementing page.
        if (loadMore) {
            // The page is advanced before the query so the search requests the next page; with
            // page at 0 the first load-more asks for page 1.
            page++;
            if (EmptyUtils.isNotEmpty(data)) {
                try {
                    // The keyword is the current search-box text, empty when nothing is typed, so
                    // load-more continues whatever search the box currently describes.
                    query(EmptyUtils.isEmpty(tvSearch.getText().toString()) ? "" : tvSearch.getText().toString(), MapUtil.getStr(data, "quid", ""));
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            } else {
                // A location cached by loadData or onRefresh is reused here instead of being
                // fetched again.
                if (EmptyUtils.isNotEmpty(location)) {
                    try {
                        List<Address> addressList = getAddress(mActivity, location);
                        if (EmptyUtils.isNotEmpty(addressList)) {
                            if (addressList.size() > 0) {
                                query(EmptyUtils.isEmpty(tvSearch.getText().toString()) ? "" : tvSearch.getText().toString(), addressList.get(0).getLocality());
                            }
                        } else {
                            // No search starts on this path, so onPoiSearched will not stop the
                            // footer and it has to be stopped here.
                            stopRefreshAndLoadMore(refreshLayout);
                        }
                    } catch (AMapException e) {
                        e.printStackTrace();
                        stopRefreshAndLoadMore(refreshLayout);
                    }
                } else {
                    // With no cached location, one is fetched and kept for the next load-more.
                    location = LocationHelper.getMyLocation(mActivity);
                    try {
                        List<Address> addressList = getAddress(mActivity, location);
                        if (EmptyUtils.isNotEmpty(addressList)) {
                            if (addressList.size() > 0) {
                                query(EmptyUtils.isEmpty(tvSearch.getText().toString()) ? "" : tvSearch.getText().toString(), addressList.get(0).getLocality());
                            }
                        } else {
                            stopRefreshAndLoadMore(refreshLayout);
                        }
                    } catch (AMapException e) {
                        e.printStackTrace();
                        stopRefreshAndLoadMore(refreshLayout);
                    }
                }
            }

        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }

    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // page is reset here and loadMore is set back to true.
        page = 0;
        loadMore = true;
        if (EmptyUtils.isNotEmpty(data)) {
            try {
                // Unlike loadData and onLoadMore, no default value is passed when reading "quid"
                // here.
                query(EmptyUtils.isEmpty(tvSearch.getText().toString()) ? "" : tvSearch.getText().toString(), MapUtil.getStr(data, "quid"));
            } catch (AMapException e) {
                e.printStackTrace();
            }
        } else {
            // A refresh always fetches a new location, replacing any cached one.
            location = LocationHelper.getMyLocation(mActivity);
            try {
                List<Address> addressList = getAddress(mActivity, location);
                if (EmptyUtils.isNotEmpty(addressList)) {
                    if (addressList.size() > 0) {
                        query(EmptyUtils.isEmpty(tvSearch.getText().toString()) ? "" : tvSearch.getText().toString(), addressList.get(0).getLocality());
                    }
                } else {
                    // Stopped directly because no search callback will follow when geocoding gives
                    // no address.
                    stopRefreshAndLoadMore(refreshLayout);
                }
            } catch (AMapException e) {
                e.printStackTrace();
                stopRefreshAndLoadMore(refreshLayout);
            }
        }

    }

    @Override
    public void onReload(View v, int reloadType) {

    }

    /**
     * Reverse-geocodes the location; returns null when the location is missing or the lookup fails.
     */
    public List<Address> getAddress(Context context, Location location) {
        List<Address> addList = null;

        if (location != null) {
            try {
                Geocoder ge = new Geocoder(context, Locale.getDefault());
                // The last argument limits the result to one address.
                addList = ge.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                String str = "\u83b7\u53d6\u5730\u5740\u4fe1\u606f\uff1a" + addList.toString();
                for (int i = 0; i < addList.size(); i++) {

                    String ss = "position:" + i + "\uff0c\u7701:" + addList.get(i).getAdminArea() + "\uff0c\u5e02\uff1a" + addList.get(i).getLocality();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return addList;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Called before any early return so the refresh and load-more indicators stop whatever the
        // outcome.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showContent();
        // A null result, a null or empty POI list all end paging, since nothing more can be
        // fetched.
        if (EmptyUtils.isEmpty(poiResult)) {
            loadMore = false;
            return;
        }
        if (EmptyUtils.isEmpty(poiResult.getPois())) {
            loadMore = false;
            return;
        }
        if (poiResult.getPois().size() <= 0) {
            loadMore = false;
            return;
        }
        // Example: a page of 15 POIs leaves loadMore true and the next pull-up asks for page + 1;
        // a page of 7 sets it false, so the next pull-up only stops the footer.
        if (poiResult.getPois().size() < 15) {
            loadMore = false;
        }
        if (EmptyUtils.isNotEmpty(poiResult.getPois())) {
            poiResult.getPois().size();
        }
        // Each returned POI's area name is written to the error log.
        for (PoiItem addressInfo : poiResult.getPois()) {
            LogUtils.e("\u83b7\u53d6\u7684\u4f4d\u7f6e" + addressInfo.getAdName());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
