/*
 * Shows one list of the signed-in user's orders in a paged, pull-to-refresh RecyclerView and
 * requests page 1 as soon as the views are set up. Refresh, retry and pull-up all go through
 * loadData, which sends the current page and the user's token to MyCenterOrderPresenter. The
 * presenter answers through getOrderListSuccess or getOrderListError. The page and loadMore fields
 * hold the paging state those paths share: refresh and retry reset them, pull-up advances page,
 * and the callbacks decide whether more pages may follow or whether page steps back.
 */
package com.jalvimex.inquiry.ui.mine.fragment.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterOrderAdapter;
import com.jalvimex.inquiry.ui.mine.model.OrderListInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterOrderPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Acts as its own list listener, refresh and load-more listener, and retry listener, so every
 * callback reads and writes the same page and loadMore fields.
 */
public class MyCenterOrderPassFragment extends BaseFragment implements MyCenterOrderPresenter.OnOrderListListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener{
	@BindView(R.id.rv_content)
	public RecyclerView rvContent;
	@BindView(R.id.loaddata_layout)
	public LoadDataLayout loaddataLayout;
	@BindView(R.id.refresh_layout)
	public SmartRefreshLayout refreshLayout;

	public LoadStatusController mLoadDataUtils;
	public MyCenterOrderAdapter mAdapter;
	/**
	 * Next page to request, starting at 1; a response for page 1 replaces the adapter's rows and
	 * any higher page appends to them.
	 */
	public int page = 1;
	/**
	 * Cleared once a response holds fewer than 10 rows or none, after which onLoadMore only closes
	 * the spinner until a refresh or retry sets it again.
	 */
	public boolean loadMore = true;
	public MyCenterOrderPresenter mPresenter;

	public static MyCenterOrderPassFragment newInstance() {
		MyCenterOrderPassFragment fragment = new MyCenterOrderPassFragment();
		return fragment;
	}

	@Override
	public int getContentViewLayoutID() {
		return R.layout.fragment_coupon;
	}

	@Override
	public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
		refreshLayout.setOnRefreshLoadMoreListener(this);
		mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
		mPresenter = new MyCenterOrderPresenter(mActivity, this, this);
		// initRecylerView must run before initListener, which dereferences mAdapter, and loadData
		// comes last so the presenter and status controller exist before the first request is
		// sent.
		initRecylerView();
		initListener();
		loadData();
	}

	@Override
	public void lazyInit(View rootView, Bundle savedInstanceState) {

	}

	private void initListener() {
		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				// The position indexes the adapter's current data, so the tapped row's orderId
				// opens that order's detail page.
				OrderListInfo itemData = (OrderListInfo) adapter.getData().get(position);
				Goto.goToOrderDetail(mActivity, String.valueOf(itemData.orderId));
			}
		});
		mAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				OrderListInfo itemData = (OrderListInfo) adapter.getData().get(position);
				switch (view.getId()){
					// Only the tv_pay_money child is handled here; taps on any other child view
					// fall through the switch and do nothing.
					case R.id.tv_pay_money:
						Goto.goToPayLiquidatedDamages(mActivity,itemData.type,String.valueOf(itemData.orderId),String.valueOf(itemData.medicalId),String.valueOf(itemData.serviceId),itemData.peopleCount);
						break;
				}
			}
		});
	}

	private void initRecylerView() {
		mAdapter = new MyCenterOrderAdapter();
		rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
		rvContent.setAdapter(mAdapter);
	}

	@Override
	public void getOrderListSuccess(List<OrderListInfo> info) {
		stopRefreshAndLoadMore(refreshLayout);
		mLoadDataUtils.showLoading();
		if (EmptyUtils.isEmpty(info)) {
			//暂无数据
			loadMore = false;
			if (page == 1) {
				mAdapter.getData().clear();
				mAdapter.notifyDataSetChanged();
			}
			return;
		}
		if (info.size() <= 0) {
			loadMore = false;
			return;
		}
		// Example: a full page of 10 rows leaves loadMore true, while a page of 7 rows is still
		// shown but marks the list as finished.
		if (info.size() < 10) {
			loadMore = false;
		}
		if (page == 1) {
			//刷新  替换所有数据
			mAdapter.addNewData(info);
		} else {
			//追加数据
			mAdapter.addData(info);
		}
	}

	@Override
	public void getOrderListError() {
		stopRefreshAndLoadMore(refreshLayout);
		// Later pages that fail stop the spinners and step page back, so rows already loaded stay visible.
		if (page == 1) { //第一次数据请求失败
			mLoadDataUtils.showRetry("加载错误");
		} else {
			// Example: if page 3 fails, page returns to 2, so the next pull-up asks for page 3
			// again.
			page--;
		}
	}

	private void loadData() {
		// Without a user or token nothing is requested and the spinners are closed so the gesture
		// does not hang; page keeps whatever value the caller set.
		if (EmptyUtils.isEmpty(userInfo)) {
			displayLogin();
			stopRefreshAndLoadMore(refreshLayout);
			return;
		}
		if (EmptyUtils.isEmpty(userInfo.user_token)) {
			displayLogin();
			stopRefreshAndLoadMore(refreshLayout);
			return;
		}
		// The second argument is the only value that differs between the order fragments'
		// requests: 4 here, 3 in the Sure fragment and 1 in the WaitPay fragment.
		mPresenter.getAttentionInfo(page, 4, userInfo.user_token);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		//下拉刷新
		page = 1;
		loadMore = true;
		loadData();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		//上拉加载更多
		if (loadMore) {
			page++;
			loadData();
		} else {
			// With no more pages nothing is requested, and only the spinner started by the gesture
			// is closed.
			stopRefreshAndLoadMore(this.refreshLayout);
		}
	}

	@Override
	public void onReload(View v, int btnStatus) {
		//第一次请求失败 点击重试
		page = 1;
		loadMore = true;
		loadData();
	}

	@Override
	public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
		//停止刷新或加载更多
		if (EmptyUtils.isNotEmpty(refreshLayout)) {
			refreshLayout.finishRefresh();//收起下拉刷新
			refreshLayout.finishLoadMore();//收起上拉加载更多
		}
	}
}
