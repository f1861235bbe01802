/*
 * Lets the user pick a city, either from a list the presenter loads or from the device's current
 * position, then stores it and closes. initViewsAndEvents wires the refresh layout, load-status
 * controller, presenter and adapter, requests the unfiltered list and starts a location check.
 * List results come back through getOnHomeOpenListSuccess and getOnHomeOpenListError. Picking a
 * list item or tapping the located city saves province, city and their ids in
 * SharedPreferencesHelper, posts an AddressOpenInfo on EventBus and finishes. The sheng and city
 * fields are filled by the location callback and shared between checkGps and sendLocal, so a tap
 * can skip locating again.
 */
package com.jalvimex.inquiry.ui.home.activity;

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
import butterknife.OnClick;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.Utils.SharedPreferencesHelper;
import com.jalvimex.inquiry.ui.home.adapter.HomeOpenAddressAdapter;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.presenter.HomeLocationPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeOpenAddressPresenter;

import cn.hutool.json.JSONUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 首页 开通城市
 */
public class HomeOpenAddressActivity
        extends BaseActivity
        implements HomeOpenAddressPresenter.OnHomeOpenAddressListener, OnRefreshListener, LoadDataLayout.OnReloadListener {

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
    @BindView(R.id.tv_location_city)
    public TextView tvLocationCity;

    public LoadStatusController mLoadDataLayoutUtils;
    public HomeOpenAddressPresenter mPresenter;
    public HomeOpenAddressAdapter mAdapter;

    public HomeLocationPresenter locationPresenter;
    /**
     * Both start empty, and sendLocal treats an empty value as not yet located; they are set from
     * the first geocoded address's admin area and locality.
     */
    public String sheng = "";
    public String city = "";

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_open_address;
    }

    @Override
    public void initViewsAndEvents() {
        locationPresenter = new HomeLocationPresenter(mActivity);

        // Only pull-to-refresh is used, and each refresh asks for the whole list again with an
        // empty keyword.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        mLoadDataLayoutUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new HomeOpenAddressPresenter(mActivity, this);
        // initRecylerView must run before initListener, because initListener attaches the item
        // click listener to mAdapter, which is null until initRecylerView creates it.
        initRecylerView();
        initListener();
        // An empty keyword asks the presenter for the unfiltered list.
        mPresenter.getOpenAddress("", mActivity);

        checkGps();

    }

    /**
     * With GPS off, this only shows the dialog and leaves sheng and city empty; otherwise it
     * starts a location request whose callback fills them and shows the locality.
     */
    private void checkGps() {
        boolean gpsEnabled = GpsUtils.isGpsEnabled(mActivity);
        if (!gpsEnabled) {
            locationPresenter.displayOpenGpsDialog(mActivity);
        } else {
            locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    // A null or empty address list returns without touching the fields, so the
                    // city label keeps its previous text.
                    if (EmptyUtils.isEmpty(list)){
                        return;
                    }
                    if (list.size()<=0){
                        return;
                    }
                    sheng = list.get(0).getAdminArea();
                    city = list.get(0).getLocality();
                    tvLocationCity.setText(city);


                }
            });
        }
    }

    private void initListener() {
        // The tapped row's AddressOpenInfo is posted on EventBus, saved as JSON through SpUtils,
        // and its four values are stored under the same keys sendLocal uses, before the screen
        // closes.
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AddressOpenInfo item = (AddressOpenInfo) adapter.getData().get(position);
                EventBus.getDefault().post(item);
                SpUtils.saveAddress(JSONUtil.toJsonStr(item));
                SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper();
                sharedPreferencesHelper.put("province",item.province);
                sharedPreferencesHelper.put("provinceId",item.provinceId);
                sharedPreferencesHelper.put("city",item.city);
                sharedPreferencesHelper.put("cityId",item.cityId);
                finish();
            }
        });
        // Only the IME search action is handled and consumed by returning true; any other action
        // returns false so the default handling runs.
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWords = tvSearch.getText().toString().trim();
                    // Text is trimmed first, so input of only spaces becomes "" and shows the
                    // prompt toast instead of querying.
                    if (!TextUtils.isEmpty(keyWords)) {
                        mPresenter.getOpenAddress(keyWords, mActivity);
                    } else {
                        toast("请输入搜索的关键字");
                    }
                    return true;
                }
                return false;
            }
        });


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getOpenAddress("", mActivity);
    }

    @Override
    public void onReload(View v, int whichViewVisible) {
        mPresenter.getOpenAddress("", mActivity);
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    private void initRecylerView() {
        mAdapter = new HomeOpenAddressAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvContent.setAdapter(mAdapter);

    }

    /**
     * Dispatches on view id: the back icon closes the screen, and the located-city label calls
     * sendLocal.
     */
    @OnClick({R.id.iv_back, R.id.tv_location_city})
    public void SearchOpenAddressClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_back: //返回

                finish();

                break;
            case R.id.tv_location_city://选择定位

                sendLocal();

                break;
        }
    }


    @Override
    public void getOnHomeOpenListSuccess(List<AddressOpenInfo> bean) {
        stopRefreshAndLoadMore(refreshLayout);
        if (EmptyUtils.isNotEmpty(bean) && bean.size() > 0) {
            mLoadDataLayoutUtils.showLoading();
            mAdapter.addNewData(bean);
        } else {
            mLoadDataLayoutUtils.showFailure("空空如也");
            mAdapter.addNewData(new ArrayList<>());
        }
    }

    @Override
    public void getOnHomeOpenListError() {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataLayoutUtils.showRetry("加载错误");
    }

    /**
     * If sheng and city are both set, their ids are resolved directly. Otherwise GPS is checked, a
     * location is requested, and the ids are resolved inside that callback. Each success builds an
     * AddressOpenInfo from the HomeFilterInfo, stores the same four keys, posts it, calls
     * SpUtils.saveAddress with an empty string and finishes. Failure callbacks do nothing, so the
     * screen stays open.
     */
    private void sendLocal(){

        if (EmptyUtils.isNotEmpty(sheng) && EmptyUtils.isNotEmpty(city)){

            locationPresenter.filterLocationGetLocationID(mActivity, sheng, city, new HomeLocationPresenter.OnFilterLocationIdListener() {
                @Override
                public void onFilterLocaionIdInfo(HomeFilterInfo bean) {
                    AddressOpenInfo item = new AddressOpenInfo();
                    item.province = bean.shengName;
                    item.provinceId = bean.shengId;
                    item.city = bean.cityName;
                    item.cityId = bean.cityId;

                    SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper();
                    sharedPreferencesHelper.put("province",item.province);
                    sharedPreferencesHelper.put("provinceId",item.provinceId);
                    sharedPreferencesHelper.put("city",item.city);
                    sharedPreferencesHelper.put("cityId",item.cityId);

                    // Posted as a sticky event, so a subscriber that registers later still
                    // receives it; the item-click path and the locate-then-resolve path use a
                    // plain post.
                    EventBus.getDefault().postSticky(item);
                    SpUtils.saveAddress("");
                    finish();
                }

                @Override
                public void onFilterLocationIdInfoError() {

                }
            });

        }else {
            // Same GPS branch as checkGps: with GPS off, the dialog is shown and nothing is
            // resolved on this tap.
            boolean gpsEnabled = GpsUtils.isGpsEnabled(mActivity);
            if (!gpsEnabled) {
                locationPresenter.displayOpenGpsDialog(mActivity);
            } else {
                locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                    @Override
                    public void onLocaton(List<Address> list, Location location) {

                        if (EmptyUtils.isEmpty(list)){
                            return;
                        }
                        if (list.size()<=0){
                            return;
                        }
                        // Updating the shared fields here lets a later tap take the direct branch
                        // without locating again.
                        sheng = list.get(0).getAdminArea();
                        city = list.get(0).getLocality();
                        tvLocationCity.setText(city);

                        locationPresenter.filterLocationGetLocationID(mActivity, sheng, city, new HomeLocationPresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo bean) {
                                AddressOpenInfo item = new AddressOpenInfo();
                                item.province = bean.shengName;
                                item.provinceId = bean.shengId;
                                item.city = bean.cityName;
                                item.cityId = bean.cityId;
                                EventBus.getDefault().post(item);
                                SpUtils.saveAddress("");

                                SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper();
                                sharedPreferencesHelper.put("province",item.province);
                                sharedPreferencesHelper.put("provinceId",item.provinceId);
                                sharedPreferencesHelper.put("city",item.city);
                                sharedPreferencesHelper.put("cityId",item.cityId);

                                finish();
                            }

                            @Override
                            public void onFilterLocationIdInfoError() {

                            }
                        });

                    }
                });
            }
        }


    }

}
