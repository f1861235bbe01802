/*
 * A merchant keyword search screen: pressing the keyboard's search action saves the text to search
 * history and requests page 1. Every request goes through loadData. Until both a latitude and a
 * province id are known, loadData runs checkGps, which gets an address from the presenter,
 * resolves province and city ids, and then issues the search. Results return through
 * getHomeReommendInfoSuccess, which replaces or appends rows based on page and turns off loadMore
 * when a page is short. Pull-to-refresh resets to page 1, and load-more increments page before
 * loading.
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

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.adapter.HomeBusnicessAdapter;
import com.jalvimex.inquiry.ui.home.iveiw.GPS_Interface;
import com.jalvimex.inquiry.ui.home.iveiw.HomeShopView;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.model.HomeRecommendInfo;
import com.jalvimex.inquiry.ui.home.model.HomeWelfareTypeInfo;
import com.jalvimex.inquiry.ui.home.presenter.GPS_Presenter;
import com.jalvimex.inquiry.ui.home.presenter.HomePresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeShopPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Receives results through HomeShopView, refresh and load-more gestures through
 * OnRefreshLoadMoreListener, and placeholder reloads and GPS state through the other two
 * interfaces.
 */
public class HomeShopSearchActivity extends BaseActivity implements HomeShopView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener, GPS_Interface {
    //顶部Menu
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
    /**
     * Created in initRecylerView, which must run before initListener attaches the item click
     * handler to it.
     */
    public HomeBusnicessAdapter serviceAdapter;
    //当前页
    public  int  page=1;
    //是否可以加载更多
    public  boolean  loadMore=true;
    //用户当前GPS定位获得的省,市,区
    public  String locationCity="";
    public   String  locationCiryArea="";
    public   String  locationSheng="";
    /**
     * Stays empty until the location-id lookup succeeds, and loadData treats empty as a reason to
     * run the location path again.
     */
    public   String  shengid="";
    public   String  cityid="";
    public   String  quid="";
    /**
     * Filled only when the location callback receives a non-empty Location; an empty value sends
     * loadData back to checkGps.
     */
    public   String  lat="";
    public   String  lng="";

    /**
     * Shop-type results are not used on this screen.
     */
    @Override
    public void getHomeReommendShopTypesInfoSuccess(List<HomeWelfareTypeInfo> list) { }
    /**
     * 成功获取推荐商家的信息
     * @param info  商家信息数据对象
     */
    @Override
    public void getHomeReommendInfoSuccess(HomeRecommendInfo info) {
        // Stops the refresh or load-more spinner on every result, including empty ones.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        //手动取消掉刷新控件
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // A null info, a null or empty row list, or zero rows each end paging and show the empty
        // state, which appears only on page 1.
        if (EmptyUtils.isEmpty(info)){
            showEmptyContent();
            loadMore=false;
            return;
        }
        if (EmptyUtils.isEmpty(info.rows)) {
            showEmptyContent();
            loadMore = false;
            return;
        }
        if (info.rows.size()<=0){
            loadMore=false;
            showEmptyContent();
            return;
        }
        // A short page means no further pages: with 20 rows loadMore stays true, but with 13 it
        // becomes false and the next onLoadMore only stops the spinner.
        if (info.rows.size()<20){
            loadMore=false;
        }
        // Page 1 replaces the adapter's list so a new keyword or a refresh drops the old rows, and
        // later pages append.
        if (page==1){
            serviceAdapter.addNewData(info.rows);
        }else {
            serviceAdapter.addData(info.rows);
        }

    }

    private void setListState(boolean showRecyclerView, boolean showMap, boolean showSearch) {
        // Only the list's visibility is set here, to VISIBLE or GONE.
        rvContent.setVisibility(showRecyclerView ? View.VISIBLE : View.GONE);

    }
    /**
     * 数据为空,显示显示结果
     * @note 当且仅当page==1,才显示
     */
    private void showEmptyContent(){
        // An empty result on a later page leaves the rows already shown untouched.
        if (page==1){
            mLoadDataUtils.showFailure("空空如也~~");
        }
    }


    /**
     * 列表Item点击事件
     */
    private void initListener() {
        /**
         * 设置软键盘搜索按钮监听
         */
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Text that is empty after trimming gets a toast and no request, while save
                    // stores the untrimmed text.
                    if (!TextUtils.isEmpty(tvSearch.getText().toString().trim())) {
                        save();
                        //加载数据
                        initRefreshData();
                    } else {
                        toast("请输入搜索的关键字");
                    }
                    return true;
                }
                return false;
            }
        });
        serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                        // The adapter's data must hold RowsBean items, because the item at
                        // position i is cast before its id is passed to the dealer goods detail
                        // page.
                        HomeRecommendInfo.RowsBean  bean= (HomeRecommendInfo.RowsBean)baseQuickAdapter.getData().get(i);
                        Goto.goToDealerGoodDetail(mActivity,String.valueOf(bean.id));
                    }
                }
        );
    }

    private void initRecylerView() {
        serviceAdapter = new HomeBusnicessAdapter();
        // Vertical list in normal order, not reversed.
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false));
        rvContent.setAdapter(serviceAdapter);
    }

    @Override
    public void initViewsAndEvents() {
        //不管什么情况，就显示列表
        setListState(true, false, false);
        // The presenter must exist before any loadData call. No request is made during setup, so
        // the first load comes from a keyboard search or a pull-to-refresh.
        mPresenter = new HomeShopPresenter(mActivity, this);
        //添加加载更多和刷新的事件监听
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //初始化GPS定位相关
        gps_presenter = new GPS_Presenter(mActivity, this);
        //初始化加载状态控制器
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        //初始化recyclerView
        initRecylerView();
        //初始化点击事件
        initListener();
    }

    /**
     * Resetting loadMore is needed so that a new search can page again after an earlier short page
     * turned it off.
     */
    private void initRefreshData() {
        loadMore = true;
        page = 1;
        //加载商家列数据
        loadData();
    }

    /**
     * 检查GPS开关状态,集成了获取经纬度的能力
     */
    private void checkGps() {
        boolean gpsEnabled = GpsUtils.isGpsEnabled(mActivity);
        // With GPS off the user gets the enable dialog and the spinner stops, and nothing loads
        // until another search or refresh.
        if (!gpsEnabled) {
            mPresenter.displayOpenGpsDialog(mActivity);
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        //通过定位服务获取定位相关数据
        mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
            @Override
            public void onLocaton(List<Address> addressList, Location location) {
                // Only the first address is read; when the list is empty the callback does nothing
                // and no search is issued.
                if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                    locationCity = addressList.get(0).getLocality();
                    locationCiryArea = addressList.get(0).getSubLocality();
                    locationSheng = addressList.get(0).getAdminArea();
                    // If Location is empty, lat and lng keep their previous values.
                    if (EmptyUtils.isNotEmpty(location)) {
                        lat = String.valueOf(location.getLatitude());
                        lng = String.valueOf(location.getLongitude());
                    }
                    //根据城市名称获取城市id
                    mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, new HomeShopPresenter.OnFilterLocationIdListener() {
                        @Override
                        public void onFilterLocaionIdInfo(HomeFilterInfo info) {
                            // The search issued here uses the current page and the trimmed
                            // keyword, the same arguments as the direct call in loadData.
                            shengid = info.shengId;
                            cityid = info.cityId;
                            mPresenter.searchHomeRecommend(shengid,cityid,lat,lng,page,tvSearch.getText().toString().trim());
                        }
                    });
                }
            }
        });
    }


    /**
     * 加载数据
     * @note 此方法统一调用
     */
    private void loadData() {
        // Both lat and shengid must be set before the direct search runs; after the first
        // successful lookup, later pages and refreshes skip the location path.
        if (EmptyUtils.isEmpty(lat)) {
            //当检查完GPS后,后调用定位成功回调方法,加载数据
            checkGps();
            return;
        }
        if (EmptyUtils.isEmpty(shengid)){
            checkGps();
            return;
        }
        //加载商家数据
        mPresenter.searchHomeRecommend(shengid, cityid, lat, lng, page,tvSearch.getText().toString().trim());
    }


    @OnClick({R.id.iv_back})
    public void SearchHistoryClickListener(View v) {
        // Only the back button is bound, and it closes the screen.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_shop_search;
    }

    @Override
    public void getIntentData(Intent intent) {

    }


    public HomeShopPresenter mPresenter;

    public LoadStatusController mLoadDataUtils;

    /**
     * Created in initViewsAndEvents; in the code shown it is used only to release it in onDestroy.
     */
    public GPS_Presenter gps_presenter;

    /**
     * gps开关状态
     */
    @Override
    public void gpsSwitchState(boolean gpsEnable) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the release when the GPS presenter was never created.
        if (gps_presenter!=null){
            gps_presenter.onDestroy();
        }
    }
    //刷新功能
    @Override
    public void onLoadMore(RefreshLayout layout) {
        // page is raised before loading, so after page 2 the request asks for page 3; when
        // loadMore is false the gesture only ends the spinner.
        if (loadMore){
            page++;
            loadData();
        }else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        initRefreshData();
    }

    /**
     * 占位布局事件
     */
    @Override
    public void onReload(View v, int status) {

    }
    /**
     * 保存历史搜索记录
     */
    public  void save(){
        String  searching=tvSearch.getText().toString();
        // The new keyword is placed before the stored history: typing "c" with the history "a,b"
        // saves "c,a,b".
        StringBuilder stringBuilder=new StringBuilder(searching);
        String  searchHistory= SpUtils.getSearchHistory();
        if (!TextUtils.isEmpty(searching)){
            searchHistory=stringBuilder.append(",").append(searchHistory).toString();
            SpUtils.saveSearchHistory(searchHistory);
        }
        // Posted even when nothing was saved, so any subscriber to this string event refreshes its
        // history view after every call.
        EventBus.getDefault().post("HOMESEARCHHISTORY");
    }
}
