/*
 * Lists coupon shops near the user in pages, with keyword search, pull-to-refresh and load-more.
 * Every request needs coordinates plus province and city ids. With a saved address, the ids come
 * from its stored JSON and the coordinates from a fresh location fix. Without one, the fix's
 * province and city names are turned into ids by HomeLocationPresenter. HomeCouponShopsPresenter
 * then fetches a page and reports back through getCouponShopSuccess or getCouponShopError, while
 * page and loadMore are shared by refresh, search, load-more and those callbacks.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomeCouponShopModle;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.presenter.HomeCouponShopsPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeLocationPresenter;
import com.jalvimex.inquiry.ui.work.adapter.HomeCouponShopAdapter;

import app.ui.util.JsonHelper;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;

import java.util.List;

public class HomeCouponShopsActivity extends BaseActivity implements LoadDataLayout.OnReloadListener
        , HomeCouponShopsPresenter.OnHomeCouponShopListener, OnRefreshLoadMoreListener {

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

    public HomeLocationPresenter locationPresenter;
    /**
     * True while another page may exist; cleared when a page comes back empty or with fewer than
     * 10 items, and set again by refresh or a new search.
     */
    public boolean loadMore = true;
    /**
     * 1-based page number sent with each request; page 1 replaces the list, later pages are
     * appended.
     */
    public int page = 1;
    /**
     * Filled by a location callback; loadData tests lat with EmptyUtils to decide whether a
     * location fix must be obtained before requesting.
     */
    public double lat, lng;
    public LoadStatusController mLoadDataUtils;
    public HomeCouponShopAdapter mAdapter;

    public String sheng = "", city = "", area = "";

    /**
     * shengid and cityid are the values sent with every request; the names above are only used to
     * look them up.
     */
    public String shengid = "", cityid = "", areaid = "";

    public HomeCouponShopsPresenter mPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_coupon_shops;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {
        locationPresenter = new HomeLocationPresenter(mActivity);
        mPresenter = new HomeCouponShopsPresenter(mActivity, this);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);

        // The adapter must exist before intiListener attaches its item click listener to it.
        initRecylerView();

        intiListener();

        SpUtils.getAddress();

        startLoadData();
    }


    /**
     * Runs once at start. With GPS off it only asks the user to enable it and loads nothing.
     */
    private void startLoadData() {
        if (!GpsUtils.isGpsEnabled(mActivity)) {
            displayOpenGpsDialog(mActivity);
            return;
        }
        // A saved address supplies the province and city ids, so the fix is used only for
        // coordinates; otherwise startLocation derives both names and ids from the fix.
        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {

            locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addresslist, Location location) {
                    // An empty address list gives no coordinates, so nothing is loaded.
                    if (addresslist == null || addresslist.isEmpty()) {
                        return;
                    }
                    // Only the coordinates come from the fix; province and city come from the
                    // saved address, not from where the fix was taken.
                    AddressOpenInfo info = JsonHelper.fromJson(SpUtils.getAddress(),AddressOpenInfo.class);
                    lng = addresslist.get(0).getLongitude();
                    lat = addresslist.get(0).getLatitude();

                    cityid =  info.cityId;
                    city = info.city;
                    sheng =  info.province;
                    shengid = info.provinceId;
                    loadData();

                }
            });
        }else{
            startLocation();
        }
    }

    private void initRecylerView() {
        mAdapter = new HomeCouponShopAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    private void intiListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it, while
                // false leaves other actions to their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索动作
                    if (!TextUtils.isEmpty(tvSearch.getText().toString().trim())) {
                        // A new search restarts paging so its results replace the current list
                        // instead of being appended.
                        page = 1;
                        loadMore = true;
                        loadData();
                    } else {
                        toast("请输入搜索的关键字");
                    }
                    return true;
                }

                return false;
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The numeric shop id is passed to the detail screen as a string.
                HomeCouponShopModle item = (HomeCouponShopModle) adapter.getData().get(position);
                Goto.goToDealerShopDetail(mActivity,String.valueOf(item.id));
            }
        });
    }


    /**
     * Requests the current page. A missing user or token shows the login prompt and stops. With no
     * coordinates yet, it first gets a fix through the saved-address path or startLocation, and
     * that callback sends the request itself. Otherwise it requests right away with the cached
     * coordinates and ids.
     */
    public void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(lat)) {
            if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                    @Override
                    public void onLocaton(List<Address> addresslist, Location location) {
                        AddressOpenInfo info = JsonHelper.fromJson(SpUtils.getAddress(),AddressOpenInfo.class);
                        lng = addresslist.get(0).getLongitude();
                        lat = addresslist.get(0).getLatitude();

                        cityid =  info.cityId;
                        city = info.city;
                        sheng =  info.province;
                        shengid = info.provinceId;
                        // The search text is read when the fix arrives, not when loadData was
                        // called.
                        mPresenter.getCouponShops(page, String.valueOf(lat), String.valueOf(lng),
                                shengid, cityid, EmptyUtils.isEmpty(tvSearch.getText().toString()) ? "" : tvSearch.getText().toString(), userInfo.user_token);
                    }
                });
            }else{
                if (!GpsUtils.isGpsEnabled(mActivity)) {
                    displayOpenGpsDialog(mActivity);
                    return;
                }
                startLocation();
            }

        } else {
            // Coordinates go out as decimal strings, e.g. a latitude of 31.23 is sent as "31.23".
            mPresenter.getCouponShops(page, String.valueOf(lat), String.valueOf(lng), shengid
                    , cityid, EmptyUtils.isEmpty(tvSearch.getText().toString()) ? "" : tvSearch.getText().toString(), userInfo.user_token);
        }
    }


    /**
     * Works from the device alone. The first geocoded address gives the province (admin area) and
     * city (locality) names plus coordinates. Both names are then looked up as ids, and the
     * request is sent only when both ids come back non-empty. A missing name, an empty id or a
     * lookup error ends the chain with no request and no message.
     */
    private void startLocation() {
        locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
            @Override
            public void onLocaton(List<Address> addresslist, Location location) {
                if (EmptyUtils.isNotEmpty(addresslist)) {
                    if (addresslist.size() > 0) {
                        sheng = addresslist.get(0).getAdminArea();
                        city = addresslist.get(0).getLocality();
                        lng = addresslist.get(0).getLongitude();
                        lat = addresslist.get(0).getLatitude();
                        if (EmptyUtils.isNotEmpty(sheng) && EmptyUtils.isNotEmpty(city)) {
                            locationPresenter.filterLocationGetLocationID(mActivity, sheng, city, new HomeLocationPresenter.OnFilterLocationIdListener() {
                                @Override
                                public void onFilterLocaionIdInfo(HomeFilterInfo filterInfo) {
                                    shengid = filterInfo.shengId;
                                    cityid = filterInfo.cityId;
                                    if (EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {
                                        mPresenter.getCouponShops(page, String.valueOf(lat), String.valueOf(lng), shengid
                                                , cityid, EmptyUtils.isEmpty(tvSearch.getText().toString()) ? "" : tvSearch.getText().toString(), userInfo.user_token);
                                    }
                                }

                                @Override
                                public void onFilterLocationIdInfoError() {

                                }
                            });
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onReload(View v, int nextStatus) {

    }

    /**
     * Confirming opens the system location settings through GpsUtils; cancelling just closes the
     * dialog.
     */
    public void displayOpenGpsDialog(final Context mActivity) {
        XPopup.Builder exitDialog = new XPopup.Builder(mActivity);
        exitDialog.asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                GpsUtils.openGpsSettings(mActivity);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        }, false).show();
    }

    @Override
    public void getCouponShopSuccess(List<HomeCouponShopModle> data) {
        mLoadDataUtils.showLoading();
        stopRefreshAndLoadMore(refreshLayout);
        // Posted on the default EventBus after every successful response, so subscribers to this
        // string learn that a load finished.
        org.greenrobot.eventbus.EventBus.getDefault().post("HOME_REFRESH_FINISH");
        // An empty result ends paging. The failure view is shown only on page 1, so an empty later
        // page leaves the loaded items in place.
        if (EmptyUtils.isEmpty(data)) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也~~");
            }
        } else if (data.size() <= 0) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也~~");
            }
        } else {
            // A page of fewer than 10 items counts as the last. With 25 shops, pages 1 and 2 bring
            // 10 each and page 3 brings 5 and clears loadMore, so the next load-more only stops
            // the footer.
            if (data.size() < 10) {
                loadMore = false;
            }
            if (page == 1) { //第一页替换列表数据，其余页追加
                mAdapter.addNewData(data);
            } else {
                mAdapter.addData(data);
            }
        }
    }

    @Override
    public void getCouponShopError() {
        stopRefreshAndLoadMore(refreshLayout);
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Pull-to-refresh restarts from page 1 and re-enables paging before loading.
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        if (loadMore) {
            page++;
            loadData();
        } else {
            // With paging ended no request is sent; the footer is only stopped so it does not keep
            // spinning.
            stopRefreshAndLoadMore(layout);
        }
    }
}
