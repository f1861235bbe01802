/*
 * Shows the home screen's paged, sortable list of doctors, with a horizontal strip of disease-type
 * chips that is loaded at startup. Before asking HomeDoctorPresenter for a page, it needs a
 * latitude/longitude and province and city ids, taken from a saved address, a device location
 * lookup or built-in defaults. The presenter's callbacks then replace or extend the doctor
 * adapter. The page, loadMore, sort states and doctorTypes are shared state: filter clicks,
 * EventBus strings and reloads reset or advance them before calling loadData, and most request
 * outcomes post "HOME_REFRESH_FINISH" so the enclosing screen can stop its refresh spinner.
 */
package com.jalvimex.inquiry.ui.home.fragment;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.CustomerRecyclerView;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.adapter.HomeDoctorAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeServiceTypeAdapter;
import com.jalvimex.inquiry.ui.home.iveiw.HomeDoctorView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomeDocorInfo;
import com.jalvimex.inquiry.ui.home.model.HomeDoctorTypesInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;
import com.jalvimex.inquiry.ui.home.presenter.AddressFilterPresenter;
import com.jalvimex.inquiry.ui.home.presenter.GPS_Presenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeDoctorPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeLocationPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeServicePresenter;

import app.ui.util.JsonHelper;

import app.permission.PermissionUtils;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.TextDrawableUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives results from both presenters, passed in as their view, and reacts to pull-to-refresh
 * and to the retry button of the load layout.
 */
public class HomeDoctorFragment extends BaseFragment implements HomeServiceView,HomeDoctorView,
        OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    @BindView(R.id.rlv_types)
    public CustomerRecyclerView rlvTypes;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.tv_filter_nearby)
    public ShapeTextView tvFilterNearby;
    @BindView(R.id.tv_filter_service_num)
    public ShapeTextView tvFilterServiceNum;
    @BindView(R.id.tv_filter_reward)
    public ShapeTextView tvFilterReward;
    /**
     * Set to false once a response has no rows or fewer than 10 rows, and set back to true
     * whenever paging restarts at page 1.
     */
    public boolean loadMore=true;//是否可以加载更多
    /**
     * Counts from 1; load-more raises it before the request, and a failed request lowers it again
     * when it is above 1.
     */
    public int page=1;//页数
    public HomeServiceTypeAdapter homeTypeAdapter;
    public LoadStatusController mLoadDataUtils;
    public HomeDoctorPresenter mPresenter;
    public HomeDoctorAdapter  mAdapter;
    /**
     * -1 means no service-count sort, and each click then alternates it between 1 and 2; loadData
     * sends it only when it is above 0.
     */
    public int servicestate=-1;//服务数排序
    /**
     * Follows the same -1/1/2 cycle as servicestate, and the two are never set at once because
     * choosing one resets the other to -1.
     */
    public int rewardState=-1;//悬赏排序
    /**
     * An empty string sends no type filter; a chip click sets it to that chip's id as a string.
     */
    public String doctorTypes="";//疾病类型

    public Location locations;//定位信息
    public GPS_Presenter gps_presenter;
    /**
     * Stays 0.0 until a location lookup or the defaults assign it; the refresh handlers treat 0/0
     * as having no position.
     */
    public double lat;//定位纬度
    public double lng;//定位经度



    public HomeServicePresenter mTypePresenter;

    public String sheng="";//省份
    public String city="";//城市
    public String area="";//区域
    /**
     * The ids, rather than the names, are what loadData requires and sends to the server.
     */
    public String shengid="";//省份id

    public String cityid="";//城市id
    /**
     * Empty unless a district was picked in onRefreshEvent; choosing a new province and city
     * through OnOpenAddressEvent clears it.
     */
    public String areaid="";//区域id

    /**
     * Fallback position and codes, used when no permission state is stored, when permission was
     * refused, or when it is not granted; lat/lng are parsed from these strings with
     * Double.valueOf.
     */
    public String defaultCity="武汉市";
    public String defaultCityCode="420100";
    public String defaultPId="420000";
    public String defaultLng="114.298572";
    public String defaultLat="30.584355";



    public HomeLocationPresenter locationPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_home_doctor;
    }

    public static HomeDoctorFragment newInstance() {
        return new HomeDoctorFragment();
    }

    public AddressFilterPresenter addressFilterPresenter;
    /**
     * The presenters must exist and initRecylerView must build both adapters before initListener
     * attaches click handlers to them; only the type strip is requested here, and the doctor list
     * waits for lazyInit.
     */
    @Override
    public void initViewsAndEvents(View root, Bundle savedInstanceState) {
        mTypePresenter=new HomeServicePresenter(mActivity,this,this);
        addressFilterPresenter=new AddressFilterPresenter(mActivity);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter=new HomeDoctorPresenter(mActivity,this,this);
        locationPresenter=new HomeLocationPresenter(mActivity);
        initRecylerView();
        initListener();
        mTypePresenter.getServiceTypes(mActivity);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rows come from getHomeDoctorSuccesss as HomeDocorInfo.RowsBean, and the row id
                // is passed as a string to the detail screen.
                HomeDocorInfo.RowsBean  rowsinfo= (HomeDocorInfo.RowsBean) adapter.getData().get(position);
                Goto.goToDoctorDetail(mActivity,String.valueOf(rowsinfo.id));
            }
        });
        //疾病类型选择按钮
        homeTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> typelist=adapter.getData();
                // Leaves only the clicked chip selected; clicking index 2 of 5 chips marks index 2
                // true and the other four false.
                for (int i=0;i<typelist.size();i++){
                    HomeServiceTypesInfo typesInfo=(HomeServiceTypesInfo) typelist.get(i);
                    typesInfo.selected=(position==i);
                }
                homeTypeAdapter.notifyDataSetChanged();
                // A new type filter restarts paging, so the first page replaces the current list.
                doctorTypes=String.valueOf(((HomeServiceTypesInfo) typelist.get(position)).id);
                page=1;
                loadMore=true;
                loadData();
            }
        });
    }

    //初始化列表
    private void initRecylerView() {
        mAdapter=new HomeDoctorAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);

        homeTypeAdapter=new HomeServiceTypeAdapter();
        rlvTypes.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.HORIZONTAL,false));
        rlvTypes.setAdapter(homeTypeAdapter);
    }

    @Override
    public void lazyInit(View root, Bundle savedInstanceState) {
        startLoadData();
    }

    private void startLoadData() {
        // With GPS off nothing is requested here; the GPS_OPEN message in onEventMainThread tries
        // again later.
        if (!GpsUtils.isGpsEnabled(mActivity)){
            return;
        }
        // Branches on the stored permission state: none stored uses the defaults, true tries the
        // device location, and any other value falls back to the defaults.
        if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())){
           lat=Double.valueOf(defaultLat);
           lng=Double.valueOf(defaultLng);
           shengid=defaultPId;
           cityid=defaultCityCode;
           loadData();
        }else if (SpUtils.getLocationPermissionState()==true) {
            if (PermissionUtils.hasPermission(mActivity,"android.permission.ACCESS_FINE_LOCATION")){
                // With a saved address, the coordinates come from the first geocoded address but
                // the province and city come from the saved address JSON; without one,
                // startLocation looks up the ids from the geocoded names.
                if (EmptyUtils.isNotEmpty(SpUtils.getAddress())){
                    locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                        @Override
                        public void onLocaton(List<Address> addresslist, Location location) {
                            AddressOpenInfo addressOpenInfo=JsonHelper.parse(SpUtils.getAddress(),AddressOpenInfo.class);

                            // When the lookup returns no address, the previous lat/lng are kept
                            // while the ids still come from the saved address.
                            if (EmptyUtils.isNotEmpty(addresslist)&&addresslist.size()>0){
                                lng=addresslist.get(0).getLongitude();
                                lat=addresslist.get(0).getLatitude();
                            }
                            cityid=addressOpenInfo.cityId;
                            city=addressOpenInfo.city;
                            sheng=addressOpenInfo.province;
                            shengid=addressOpenInfo.provinceId;
                            loadData();
                        }
                    });
                }else {
                    startLocation();
                }
            }else {
                lat=Double.valueOf(defaultLat);
                lng=Double.valueOf(defaultLng);
                shengid=defaultPId;
                cityid=defaultCityCode;
                // Calls the presenter directly with the default position instead of going through
                // loadData.
                mPresenter.getHomeDoctorInfo(String.valueOf(lat),
                        String.valueOf(lng),doctorTypes,page,rewardState>=0?String.valueOf(rewardState):"",
                        servicestate>0?String.valueOf(servicestate):"",
                        shengid,cityid,areaid);
            }

        }else {
            lat=Double.valueOf(defaultLat);
            lng=Double.valueOf(defaultLng);
            shengid=defaultPId;
            cityid=defaultCityCode;
            loadData();
        }
    }

    private void startLocation() {
        // Runs a chain: device location, then the first address's admin area and locality as
        // province and city names, then addressFilterPresenter maps those names to ids, and only
        // when both ids are non-empty is a page requested; a failed step ends the chain without a
        // request.
        locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
            @Override
            public void onLocaton(List<Address> addresslist, Location location) {
                if (EmptyUtils.isNotEmpty(addresslist)&&addresslist.size()>0){
                    sheng=addresslist.get(0).getAdminArea();
                    city=addresslist.get(0).getLocality();
                    lng=addresslist.get(0).getLongitude();
                    lat=addresslist.get(0).getLatitude();
                    if (EmptyUtils.isNotEmpty(sheng)&&EmptyUtils.isNotEmpty(city)){
                        addressFilterPresenter.filterLocationGetLocationID(mActivity,sheng, city, new AddressFilterPresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo homeFilterInfo) {
                                shengid=homeFilterInfo.shengId;
                                cityid=homeFilterInfo.cityId;
                                if (EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)){
                                    mPresenter.getHomeDoctorInfo(String.valueOf(lat),
                                            String.valueOf(lng),doctorTypes,page,rewardState>0?String.valueOf(rewardState):"",
                                            servicestate>0?String.valueOf(servicestate):"",
                                            shengid,cityid, areaid);
                                }
                            }
                        });

                    }



                }
            }
        });
    }

    /**
     * "More doctors" and "nearby" only post EventBus strings; the two sort buttons exclude each
     * other, so clicking one clears the other's highlight and icon, advances its own state and
     * reloads from page 1.
     */
    @OnClick({R.id.tv_more_doctor,R.id.tv_filter_nearby,R.id.tv_filter_service_num,R.id.tv_filter_reward})
    public void HomeDoctorViewClickListener(View view){
        switch (view.getId()){
            case R.id.tv_more_doctor:
               EventBus.getDefault().post("go_doctor");
               break;
            case R.id.tv_filter_nearby:
                EventBus.getDefault().post("HOME_LOCATION_NEARBY_DOCTOR");
                break;
            case R.id.tv_filter_service_num:
                tvFilterReward.setSelected(false);
                TextDrawableUtil.setDrawableRight(mActivity,tvFilterReward, R.mipmap.ic_filter_normal);
                handlerServiceNumState();
                page=1;
                loadMore=true;
                loadData();
                break;
            case R.id.tv_filter_reward:
                tvFilterServiceNum.setSelected(false);
                TextDrawableUtil.setDrawableRight(mActivity,tvFilterServiceNum, R.mipmap.ic_filter_normal);
                handlerRewardState();
                page=1;
                loadMore=true;
                loadData();
                break;
        }
    }

    /**
     * Moves the reward sort from -1 or 2 to 1 with a down icon, and from 1 to 2 with an up icon.
     * Each time it resets servicestate to -1. So the first click sends "1", the second "2" and the
     * third "1" again, and an empty service sort is sent each time.
     */
    private void handlerRewardState() {
        if (this.rewardState==-1||this.rewardState==2){
            tvFilterReward.setSelected(true);
            servicestate=-1;
            rewardState=1;
            TextDrawableUtil.setDrawableRight(mActivity,tvFilterReward, R.mipmap.ic_filter_down);
        }else if(this.rewardState==1){
            tvFilterReward.setSelected(true);
            servicestate=-1;
            rewardState=2;
            TextDrawableUtil.setDrawableRight(mActivity,tvFilterReward, R.mipmap.ic_filter_up);
        }
    }

    /**
     * Uses the same cycle as handlerRewardState, applied to the service-count sort, and it clears
     * rewardState.
     */
    private void handlerServiceNumState() {
        if (this.servicestate==-1||this.servicestate==2){
            tvFilterServiceNum.setSelected(true);
            rewardState=-1;
            servicestate=1;
            TextDrawableUtil.setDrawableRight(mActivity,tvFilterServiceNum, R.mipmap.ic_filter_down);
        }else if(this.servicestate==1){
            tvFilterServiceNum.setSelected(true);
            rewardState=-1;
            servicestate=2;
            TextDrawableUtil.setDrawableRight(mActivity,tvFilterServiceNum, R.mipmap.ic_filter_up);
        }
    }

    /**
     * Does nothing; this view only uses the service-type and doctor callbacks.
     */
    @Override
    public void getServcieInfoSuccess(HomeServiceInfo homeServiceInfo) {

    }

    @Override
    public void getServiceInfoError() {

    }

    @Override
    public void getHomeDoctorTypesSuccess(List<HomeDoctorTypesInfo> list) {

    }

    /**
     * Shows the retry layout and stops the spinner; lowering the page undoes the load-more
     * increment so the next attempt asks for the same page, while page 1 stays 1.
     */
    @Override
    public void getHomeDOctorError() {
        mLoadDataUtils.showRetry("加载错误");
        EventBus.getDefault().post("HOME_REFRESH_FINISH");
        if (page > 1) {
            page--;
        }
    }

    /**
     * A null response, null rows or zero rows all stop paging, and the empty message shows only
     * for page 1 so that pages already loaded stay visible. Fewer than 10 rows is taken as the
     * last page: 7 rows on page 3 are appended and loadMore becomes false. Page 1 replaces the
     * adapter data and later pages append to it.
     */
    @Override
    public void getHomeDoctorSuccesss(HomeDocorInfo homeDocorInfo) {
        EventBus.getDefault().post("HOME_REFRESH_FINISH");
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(homeDocorInfo)){
            loadMore=false;
            if (page==1){
                mLoadDataUtils.showFailure("空空如也~~");
            }
            return;
        }
        if (EmptyUtils.isEmpty(homeDocorInfo.rows)){
            loadMore=false;
            if (page==1){
                mLoadDataUtils.showFailure("空空如也~~");
            }
            loadMore=false;
            return;
        }
        if (homeDocorInfo.rows.size()<=0){
            loadMore=false;
            if (page==1){
                mLoadDataUtils.showFailure("空空如也~~");
            }
            loadMore=false;
            return;
        }
        if (homeDocorInfo.rows.size()<10){
            loadMore=false;
        }
        if (page==1){
            mAdapter.addNewData(homeDocorInfo.rows);
        }else{
            mAdapter.addData(homeDocorInfo.rows);
        }
    }

    @Override
    public void getServiceTypesSuccess(List<HomeServiceTypesInfo> list) {
        // The chips are replaced only by a non-empty list, so an empty response keeps the chips
        // already shown.
        if (EmptyUtils.isNotEmpty(list)){
            if (list.size()>0){
                homeTypeAdapter.addNewData(list);
            }
        }
    }

    /**
     * Acts only on district-level items (type 3). An empty regionCode means "all", which clears
     * the label and the filter only if an area was set, and any other code selects that district.
     * Paging is reset, but no request is made here.
     */
    @Subscribe
    public void onRefreshEvent(AddressInfo.ChildrenBeanX.ChildrenBean childrenBean){
        if (EmptyUtils.isNotEmpty(childrenBean)){
            if (childrenBean.type==3){//区
                if (EmptyUtils.isEmpty(childrenBean.regionCode)){//全部
                    if (EmptyUtils.isNotEmpty(area)){
                        area="";
                        areaid="";
                        tvFilterNearby.setText("全部");
                        tvFilterNearby.setSelected(false);
                    }

                }else {//镇或者区
                    area=childrenBean.regionName;
                    areaid=childrenBean.regionCode;
                    tvFilterNearby.setText(area);
                    tvFilterNearby.setSelected(true);
                }
                // After either branch, area and areaid hold the event's region name and code.
                area=childrenBean.regionName;
                areaid=childrenBean.regionCode;
                page=1;
                loadMore=true;

            }
        }
    }

    /**
     * Maps known message strings to codes 0 to 4; any other string keeps -1 and has no effect here
     * after the base handling.
     */
    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        if (EmptyUtils.isNotEmpty(msg)){
            int msgtype=-1;
            switch (msg){
                case "HOME_DOCTOR_REFRESH":
                    msgtype=0;
                    break;
                case "HOME_DOCTOR_LOAD_MORE":
                    msgtype=1;
                    break;
                case "GPS_OPEN":
                    msgtype=2;
                    break;
                case "LOCATION_PERMISSON_PASS":
                    msgtype=3;
                    break;
                case "LOCATION_PERMISSION_REFUSE":
                    msgtype=4;
                    break;
            }
            if (msgtype==0){
                // Refresh is refused when there are no coordinates and location services are off;
                // the screen is told to stop the spinner and show its location notice.
                if (EmptyUtils.isEmpty(lat)&&EmptyUtils.isEmpty(lng)&&!GpsUtils.isLocationEnabled(mActivity)){
                    EventBus.getDefault().post("HOME_REFRESH_FINISH");
                    EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                    return;
                }
                if (lat==0&&lng==0&&!GpsUtils.isLocationEnabled(mActivity)){
                    EventBus.getDefault().post("HOME_REFRESH_FINISH");
                    EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                    return;
                }
                page=1;
                loadMore=true;
                // Empties the list before startLoadData, which resolves the location again and
                // requests page 1.
                mAdapter.addNewData(new ArrayList<>());
               startLoadData();
            }else if (msgtype==1){//加载更多
                if (EmptyUtils.isEmpty(lat)&&EmptyUtils.isEmpty(lng)&&!GpsUtils.isLocationEnabled(mActivity)){
                    EventBus.getDefault().post("HOME_REFRESH_FINISH");
                    EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                    return;
                }
                // Uses the same no-location guard as refresh, so load-more never pages from a
                // position that was never set.
                if (lat==0&&lng==0&&!GpsUtils.isLocationEnabled(mActivity)){
                    EventBus.getDefault().post("HOME_REFRESH_FINISH");
                    EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                    return;
                }
                // With no more pages, only the spinner is stopped and no request is made.
                if (loadMore){
                    page++;
                    loadData();
                }else {
                    EventBus.getDefault().post("HOME_REFRESH_FINISH");
                }
            }else if (msgtype==2){//GPS已开启，缺少定位信息时重新定位
                // Once GPS is on, it locates again only when one of lat, lng, shengid or cityid is
                // missing; with all four present nothing happens.
                if (!(EmptyUtils.isNotEmpty(lat)&&EmptyUtils.isNotEmpty(lng)&&EmptyUtils.isNotEmpty(shengid)&&EmptyUtils.isNotEmpty(cityid))){
                    page=1;
                    loadMore=true;
                    startLocation();
                }
            }else if (msgtype==3){
                // After permission is granted, it always locates again from page 1.
                page=1;
                loadMore=true;
                startLocation();
            }else if (msgtype==4){//不愿意开启权限
                // After permission is refused, it requests with the default position without
                // resetting page or loadMore.
                lat=Double.valueOf(defaultLat);
                lng=Double.valueOf(defaultLng);
                shengid=defaultPId;
                cityid=defaultCityCode;
                mPresenter.getHomeDoctorInfo(String.valueOf(lat),
                        String.valueOf(lng),doctorTypes,page,rewardState>0?String.valueOf(rewardState):"",
                        servicestate>0?String.valueOf(servicestate):"",
                        shengid,cityid,areaid);
            }
        }

    }

    /**
     * Being sticky, it also receives the last AddressOpenInfo posted before this fragment
     * registered. The chosen province and city replace the ids, the area filter is cleared and
     * loading restarts at page 1, while lat/lng are kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void OnOpenAddressEvent(AddressOpenInfo addressOpenInfo){
        if (EmptyUtils.isNotEmpty(addressOpenInfo)){
            sheng=addressOpenInfo.province;
            city=addressOpenInfo.city;
            shengid=addressOpenInfo.provinceId;
            cityid=addressOpenInfo.cityId;
            area="";
            areaid="";
            page=1;
            loadMore=true;
            loadData();
        }
    }

    private void loadData() {
        // Requests only when coordinates and both ids are present; otherwise startLoadData
        // resolves them and calls back into loadData or the presenter. Sorts are sent only when
        // positive: servicestate 2 with rewardState -1 sends "" for reward and "2" for service.
        if (EmptyUtils.isNotEmpty(lat)&&EmptyUtils.isNotEmpty(lng)&&EmptyUtils.isNotEmpty(shengid)&&EmptyUtils.isNotEmpty(cityid)){
            mPresenter.getHomeDoctorInfo(String.valueOf(lat),
                    String.valueOf(lng),doctorTypes,page,rewardState>0?String.valueOf(rewardState):"",
                    servicestate>0?String.valueOf(servicestate):"",
                    shengid,cityid,areaid);
        }else {
            startLoadData();
        }

    }
    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // A null layout is ignored; otherwise both the refresh and load-more animations are ended.
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
    /**
     * Only resets paging; this method makes no request itself.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
    }

    /**
     * Only advances the page when more pages are expected, and otherwise stops the spinner on this
     * fragment's own refresh layout.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (loadMore) {
            page++;
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }
    /**
     * Retrying from the load layout restarts at page 1 with the current filters.
     */
    @Override
    public void onReload(View v, int failureCode) {
        page = 1;
        loadMore = true;
        loadData();
    }
}
