/*
 * Lets the user pick an address from places found by AMap's PoiSearch, by default hospitals,
 * pharmacies and clinics, either near the device's current position or inside a district chosen in
 * a dialog. The shared map `data` decides the mode: while it is empty, loadData, onRefresh and
 * onLoadMore search around a location fix, and once the dialog fills it they search by its "quid"
 * value. Every search is asynchronous and lands in onPoiSearched, which fills the list page by
 * page using the shared `page` and `loadMore` fields. Tapping a row posts a CommonAddress on
 * EventBus and closes the screen.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import app.location.LocationHelper;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.Utils.LocationUtils;
import com.jalvimex.inquiry.ui.home.model.CommonAddress;
import com.jalvimex.inquiry.ui.mine.adapter.ChoiceAddressOldAdapter;
import com.jalvimex.inquiry.ui.mine.dialog.AddressChoiceNewDialog;

import cn.hutool.core.map.MapUtil;

import com.amap.api.maps.MapsInitializer;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 简述：选择地址
 */
public class ChoiceAddressNewActivity extends BaseTitleActivity implements LoadDataLayout.OnReloadListener,PoiSearch.OnPoiSearchListener,OnRefreshLoadMoreListener {
    public PoiSearch query;
    /**
     * Zero-based page number passed to setPageNum. It is reset to 0 by a new search, a dialog pick
     * or a refresh, raised by onLoadMore, and lowered again when reverse geocoding yields nothing.
     */
    public int page = 0;
    /**
     * Cleared by onPoiSearched when a page comes back null, empty or shorter than 15 items;
     * onLoadMore only queries while it is true.
     */
    public boolean loadMore = true;
    public LoadStatusController mLoadDataUtils;
    public ChoiceAddressOldAdapter mAdapter;
    /**
     * Last AMap fix, handed to the address dialog, which receives null until a fix has arrived.
     */
    public AMapLocation aMapLocations;
    /**
     * Region picked in the address dialog; once it is non-empty, every search switches from
     * location mode to the district code under "quid".
     */
    public HashMap data;
    /**
     * Android fix used only by refresh and load-more for reverse geocoding; it is filled from
     * LocationHelper when null and on every refresh.
     */
    public Location location;

    @Override
    public String getActionBarTitle() {
        return "请选择地址";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_choice_address;
    }

    @BindView(R.id.tv_location) public TextView tvLocation;
    @BindView(R.id.tv_search) public EditText tvSearch;
    @BindView(R.id.rv_content) public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout) public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout) public SmartRefreshLayout refreshLayout;

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void onReload(View v, int whichLoadStatus) {

    }

    @Override
    public void initViewsAndEvents() {
        // Privacy consent is declared to the map SDK before any search object is built.
        MapsInitializer.updatePrivacyShow(this,true,true);
        MapsInitializer.updatePrivacyAgree(this,true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // initRecylerView must run before initListener, because the listener is attached to
        // mAdapter, which it creates.
        initRecylerView();
        initListener();
        // `data` is still empty here, so this first load takes the location path with the default
        // keyword list.
        loadData("医院,药店,门诊");
    }

    private void initListener() {
        tvLocation.setOnClickListener(v->displayChoiceAddressDialog());

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The position indexes the adapter's current data, which onPoiSearched replaced or
                // extended.
                PoiItem addressInfo = mAdapter.getData().get(position);
                // In dialog mode the picked region map is forwarded unchanged together with the
                // tapped place.
                if(EmptyUtils.isNotEmpty(data)){    //走弹框中的选择
                    CommonAddress commonAddress = new CommonAddress();
                    commonAddress.addresMap = MapUtil.isEmpty(data)?null:data;
                    commonAddress.poiItem = addressInfo;
                    EventBus.getDefault().post(commonAddress);
                    finish();
                } else {   //走的当前定位
                    // In location mode a region map is built from the place's own names and codes;
                    // "qu" and "quid" are the same keys loadData reads from the dialog map.
                    HashMap map = new HashMap();
                    map.put("provice",addressInfo.getProvinceName());
                    map.put("proviceId",addressInfo.getProvinceCode());
                    map.put("city",addressInfo.getCityName());
                    map.put("cityid",addressInfo.getCityCode());
                    map.put("qu",addressInfo.getAdName());
                    map.put("quid",addressInfo.getAdCode());
                    CommonAddress commonAddress = new CommonAddress();
                    commonAddress.addresMap = map;
                    commonAddress.poiItem = addressInfo;
                    EventBus.getDefault().post(commonAddress);
                    finish();
                }

            }
        });

        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default editor handling.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    if(!TextUtils.isEmpty(tvSearch.getText().toString().trim())){
                        // Paging is reset so the new keyword's results replace the list rather
                        // than append to it.
                        page =0;
                        loadMore = true;
                        loadData(tvSearch.getText().toString());
                    } else {
                        toast("请输入搜索的关键字");
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    private void displayChoiceAddressDialog() {
        // The dialog gets the last AMap fix, or null if no fix has arrived yet.
        AddressChoiceNewDialog addressChoiceNewDialog = new AddressChoiceNewDialog(mActivity,(EmptyUtils.isEmpty(aMapLocations))?null:aMapLocations);
        addressChoiceNewDialog.setOnChoiceAddressListener(new AddressChoiceNewDialog.OnChoiceAddressListener() {
            @Override
            public void getChoiceAddressSuccess(HashMap map) {
                // Storing the map switches later loads, refreshes and load-more calls to dialog
                // mode; the reload uses the default keywords, not the search text.
                data = map;
                page = 0;
                loadMore = true;
                loadData("医院,药店,门诊");
            }
        });

        new XPopup.Builder(mActivity).asCustom(addressChoiceNewDialog);
        addressChoiceNewDialog.show();
    }

    private void initRecylerView() {
        mAdapter = new ChoiceAddressOldAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * In dialog mode, the label shows "qu" and a keyword search runs with "quid" as its area;
     * without "quid" no search is sent. In location mode, the checks run in order: GPS, stored
     * permission flag unset, stored flag false, and runtime permission. Each failed check shows
     * its dialog and returns without searching. When all pass, a fix starts a 5 km nearby search.
     */
    private void loadData(String key){
        if(EmptyUtils.isNotEmpty(data)){    //走的弹框中的选择
            if(data.containsKey("qu")){
                tvLocation.setText(MapUtil.getStr(data,"qu",""));
            }

            if(data.containsKey("quid")){
                try {
                    query(key,MapUtil.getStr(data,"quid",""));
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }

        } else {

            if (!GpsUtils.isGpsEnabled(mActivity)) {
                displayOpenGpsDialog(mActivity);
                return;
            }

            // An unset flag means the user was never asked; the first-time request dialog handles
            // that case.
            if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
                displayRequestLocationPermissionDialog(key);
                return;
            }

            if (!SpUtils.getLocationPermissionState()) {
                displayRequestLocationPermissionDialog(key);
                return;
            }

            // The stored flag is saved as true after denial too, so the real runtime grant is
            // checked separately here.
            if (!XXPermissions.isGranted(mActivity, "android.permission.ACCESS_FINE_LOCATION")) {
                displayNoticeLocationPermissionDialog();
                return;
            }

            LocationUtils.start(mActivity, new LocationUtils.onLocationListener() {
                @Override
                public void getData(AMapLocation aMapLocationData) {
                    aMapLocations = aMapLocationData;
                    // The label shows the district of the fix, and the fix's adCode becomes the
                    // search area.
                    tvLocation.setText(aMapLocationData.getDistrict());
                    try {
                        query(key,aMapLocationData.getAdCode(),aMapLocationData.getLatitude(),aMapLocationData.getLongitude());
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Offers to open the settings page when GPS is off; cancelling does nothing, so no search runs
     * until the next load.
     */
    public void displayOpenGpsDialog(Context mActivity) {
        new XPopup.Builder(mActivity).asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                GpsUtils.openSettings(mActivity);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
            }
        }, false)
                .show();
    }

    /**
     * Shown the first time location is needed. Every outcome (grant, denial, cancel) saves true,
     * so later loads skip this dialog and go to the runtime check. A full grant starts a fix and a
     * nearby search. Cancelling only sets a fixed city label, and no search is sent.
     */
    private void displayRequestLocationPermissionDialog(String key) {
        //首次提示，子项需要申请权限
        ConfirmPopupView mDialog = new XPopup.Builder(mActivity).asConfirm("", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                XXPermissions mPermissionHelper = XXPermissions.with(mActivity);
                mPermissionHelper.permission(FusionType.LOCATION_PER);
                mPermissionHelper.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedPermissions, boolean all) {
                        SpUtils.saveLocationPermissionState(true);
                        // `all` is true only when every requested permission was granted; a
                        // partial grant saves the flag but starts no fix.
                        if (all) {
                            LocationUtils.start(mActivity, new LocationUtils.onLocationListener() {
                                @Override
                                public void getData(AMapLocation aMapLocationData) {
                                    aMapLocations = aMapLocationData;
                                    // This path labels with the full address, while loadData
                                    // labels with the district.
                                    tvLocation.setText(aMapLocationData.getAddress());
                                    try {
                                        query(key,aMapLocationData.getAdCode(),aMapLocationData.getLatitude(),aMapLocationData.getLongitude());
                                    } catch (AMapException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions, boolean never) {
                        SpUtils.saveLocationPermissionState(true);
                    }
                });
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                SpUtils.saveLocationPermissionState(true);
                tvLocation.setText("武汉市");
            }
        });

        mDialog.setCancelText("拒绝授权");
        mDialog.setConfirmText("确认授权");
        mDialog.show();
    }

    /**
     * Shown when the user was asked before but the runtime permission is missing; confirming opens
     * the settings page.
     */
    private void displayNoticeLocationPermissionDialog() {
        new XPopup.Builder(mActivity).asConfirm("", "您的设备未开启定位服务,请到app设置页面设置定位权限", "取消", "去开启", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                //去开启权限
                GpsUtils.openSettings(mActivity);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
            }
        }, false)
                .show();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The refresh and load-more indicators are stopped first, so every search result ends
        // them, including empty ones.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // The result code `i` is not checked; only the presence and size of the returned list
        // matter.
        if (EmptyUtils.isEmpty(poiResult)) {
            loadMore = false;
        } else {
            if (EmptyUtils.isEmpty(poiResult.getPois())) {
                loadMore = false;
                return;
            } else {
                if (poiResult.getPois().size() <= 0) {
                    loadMore = false;
                } else {
                    // 15 matches the page size set in both query methods, so a short page marks
                    // the end. For example, page 0 returns 15 items and loadMore stays true; page
                    // 1 returns 7, they are appended and loadMore becomes false.
                    if (poiResult.getPois().size() < 15) {
                        loadMore = false;
                    }

                    if (EmptyUtils.isNotEmpty(poiResult.getPois())) {
                        if (poiResult.getPois().size() > 0) {
                            // Page 0 goes through addNewData, and later pages are appended with
                            // addData.
                            if(page==0){
                                mAdapter.addNewData(poiResult.getPois());
                            } else {
                                mAdapter.addData(poiResult.getPois());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Each branch sends the search text if present, else the default keywords, for the next
        // page. The first load-more after a search asks for page 1.
        if(loadMore){
            page++;
            if(EmptyUtils.isNotEmpty(data)){     //走的弹框选择的地址
                try {
                    // Dialog mode searches by "quid", which defaults to an empty string when
                    // absent.
                    query(EmptyUtils.isEmpty(tvSearch.getText().toString())?"医院,药店,门诊":tvSearch.getText().toString(), MapUtil.getStr(data,"quid",""));
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            } else {  //走的当前定位地址
                if(EmptyUtils.isNotEmpty(location)){
                    try {
                        // Location mode reverse geocodes the fix and uses the first result's
                        // locality as the search area, with a 5 km bound around the fix.
                        List<Address> addresslist =getAddress(mActivity,location);
                        if(EmptyUtils.isNotEmpty(addresslist) && addresslist.size() > 0){
                            query(EmptyUtils.isEmpty(tvSearch.getText().toString())?"医院,药店,门诊":tvSearch.getText().toString(),addresslist.get(0).getLocality(),location.getLatitude(),location.getLongitude());
                        } else {
                            // No search is sent here, so the increment is undone and the indicator
                            // stopped; otherwise the next attempt would skip a page and the
                            // spinner would keep running.
                            page--;
                            stopRefreshAndLoadMore(this.refreshLayout);
                        }
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                } else {
                    // If LocationHelper also returns null, getAddress returns null and the branch
                    // below rolls back the page.
                    location = LocationHelper.getMyLocation(mActivity);
                    try {
                        List<Address> addresslist =getAddress(mActivity,location);
                        if(EmptyUtils.isNotEmpty(addresslist) && addresslist.size() > 0){
                            query(EmptyUtils.isEmpty(tvSearch.getText().toString())?"医院,药店,门诊":tvSearch.getText().toString(),addresslist.get(0).getLocality(),location.getLatitude(),location.getLongitude());
                        } else {
                            page--;
                            stopRefreshAndLoadMore(this.refreshLayout);
                        }
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // No more pages: only the indicator is stopped.
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts at page 0, so the result replaces the list.
        page = 0;
        loadMore = true;
        if(EmptyUtils.isNotEmpty(data)){     //走的弹框选择的地址
            try {
                query(EmptyUtils.isEmpty(tvSearch.getText().toString())?"医院,药店,门诊":tvSearch.getText().toString(), MapUtil.getStr(data,"quid"));
            } catch (AMapException e) {
                e.printStackTrace();
            }
        } else {  //走的当前定位地址
            // Location mode takes a fresh fix on every refresh; a failed geocode just stops the
            // indicator, with no page to roll back.
            location = LocationHelper.getMyLocation(mActivity);
            try {
                List<Address> addresslist =getAddress(mActivity,location);
                if(EmptyUtils.isNotEmpty(addresslist) && addresslist.size() > 0){
                    query(EmptyUtils.isEmpty(tvSearch.getText().toString())?"医院,药店,门诊":tvSearch.getText().toString(),addresslist.get(0).getLocality(),location.getLatitude(),location.getLongitude());
                } else {
                    stopRefreshAndLoadMore(this.refreshLayout);
                }
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 搜索列出关键字poi
     *
     * @param key
     */
    private void query(String key, String city) throws AMapException {
        // The city argument receives the "quid" value from the caller.
        PoiSearch.Query query = new PoiSearch.Query(key, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        // The size 15 here is the threshold onPoiSearched uses to decide whether more pages exist.
        query.setPageSize(15);// 设置每页最多返回多少条poiitem
        query.setPageNum(page);//设置查询页码
        PoiSearch poiSearch = new PoiSearch(mActivity, query);
        // The activity is the listener, so results arrive in onPoiSearched.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * 搜索附近poi
     *
     * @param key
     */
    private void query(String key, String city, double latitude,
                       double longitude) throws AMapException {
        // Same keyword query as the other overload, but limited by the bound set below.
        PoiSearch.Query query = new PoiSearch.Query(key, "", city);//keyWord表示搜索字符串，第二个参数表示POI搜索类型，二者选填其一，第三个参数表示城市区号或者城市名
        query.setPageSize(15);//设置每页最多返回多少条poiitem
        query.setPageNum(page);//设置查询页码
        PoiSearch poiSearch = new PoiSearch(mActivity, query);
        // Limits results to a circle of 5000 metres around the given point.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(
                latitude, longitude), 5000));//设置周边搜索的中心点以及半径
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();//异步搜索
    }

    /**
     * 获取详细的地址信息
     */
    public List<Address> getAddress(Context mContext, Location location) {
        // Stays null when no fix is given or the geocoder throws; every caller checks for empty
        // before using get(0).
        List<Address> addLocationName = null;
        if(location!=null){
            try {
                Geocoder gc = new Geocoder(mContext, Locale.getDefault());
                // At most one result is requested, so callers only read index 0.
                addLocationName = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                String info = "获取地址信息：" + addLocationName.toString();
                for (int i = 0; i < addLocationName.size(); i++) {
                    String dizhi ="position:"+i+"，省:"+addLocationName.get(i).getAdminArea()+"，市："+addLocationName.get(i).getLocality();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addLocationName;
    }
}
