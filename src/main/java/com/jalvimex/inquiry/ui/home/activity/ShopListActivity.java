/*
 * Lists the stores for the id passed in the "id" intent extra, paging with pull-to-refresh and
 * load-more. initViewsAndEvents reads the province, city and coordinates from
 * SharedPreferencesHelper, falling back to fixed defaults, requests page 1, and both listeners
 * reuse those captured values. pageNum is shared state: on success, page 1 replaces the adapter
 * data and later pages append to it, while an error rolls the counter back.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.Utils.SharedPreferencesHelper;
import com.jalvimex.inquiry.ui.home.adapter.ShopListAdapter;
import com.jalvimex.inquiry.ui.home.model.ShopListBean;
import com.jalvimex.inquiry.ui.home.presenter.MyShopPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ShopListActivity extends BaseTitleActivity implements MyShopPresenter.OnCommentListener {
    public String vipMemberMealId;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recycler;
    public MyShopPresenter shopPresenter;
    public ShopListAdapter listAdapter;
    public int pageNum = 1;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_shop_list;
    }

    @Override
    public void getIntentData(Intent intent) {
        vipMemberMealId =intent.getStringExtra("id");
    }

    @Override
    public String getActionBarTitle() {
        return "适用门店";
    }

    @Override
    public void initViewsAndEvents() {
        refreshLayout=findViewById(R.id.refresh_layout);
        recycler=findViewById(R.id.recycler);
        shopPresenter = new MyShopPresenter(this,this);
        listAdapter = new ShopListAdapter();
        recycler.setAdapter(listAdapter);
        SharedPreferencesHelper helper = new SharedPreferencesHelper();
        // Defaults apply when a key is absent. The values are read once here, so later changes to
        // the stored region do not affect paging on this screen.
        String provinceId = (String) helper.get("provinceId", "420000");
        String cityId = (String) helper.get("cityId", "420100");
        String Longitude = (String) helper.get("defaultLng", "114.298572");
        String Latitude = (String) helper.get("defaultLat", "30.584355");

        String toString = "initViewsAndEvents: " + provinceId;
        shopPresenter.getComments(userInfo.user_token, vipMemberMealId, provinceId, cityId, Longitude, Latitude,pageNum);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                shopPresenter.getComments(userInfo.user_token, vipMemberMealId, provinceId, cityId, Longitude, Latitude,pageNum);
                // Ends the spinner after 500 ms whether or not the response has arrived.
                ShopListActivity.this.refreshLayout.finishRefresh(500);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                // The counter moves before the request; getCommentsError undoes this if the
                // request fails.
                pageNum++;
                shopPresenter.getComments(userInfo.user_token, vipMemberMealId, provinceId, cityId, Longitude, Latitude, pageNum);
                refreshLayout1.finishLoadMore(500);
            }
        });
    }

    @Override
    public void getCommentsSuccess(com.alibaba.fastjson.JSONObject orderInfo) {
        // The JSONObject is serialized and re-parsed to map it onto ShopListBean.
        ShopListBean jsonResultInfo = com.alibaba.fastjson.JSON.parseObject(orderInfo.toString(), ShopListBean.class);

        // Replace versus append is decided by the page most recently requested, not by anything in
        // the response.
        if(pageNum==1){
            listAdapter.setNewInstance(jsonResultInfo.data);
        }else {
            listAdapter.addData(jsonResultInfo.data);
        }

     }

    @Override
    public void getCommentsError() {
        // Example: a failed request for page 3 sets pageNum back to 2, so the next load-more asks
        // for page 3 again; page 1 never drops below 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }
}
