/*
 * Lists the user's orders awaiting payment in a paged, pull-to-refresh view and lets each row be
 * paid or cancelled. Listing follows the same page and loadMore flow as the other order fragments,
 * with 1 as the second presenter argument. Cancelling goes through a confirm dialog and a second
 * presenter instance. That presenter answers through getOrderCancleSuccess with the tapped
 * position, which removes the row and posts an EventBus string that makes the Sure fragment
 * reload. This fragment restarts its own list from page 1 when it receives a different string.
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
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterOrderAdapter;
import com.jalvimex.inquiry.ui.mine.model.OrderListInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterOrderPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 待付款fragment
 */
public class MyCenterOrderWaitPayFragment extends BaseFragment implements MyCenterOrderPresenter.OnOrderListListener, MyCenterOrderPresenter.OnOrderCancleListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener{
	@BindView(R.id.rv_content)
	public RecyclerView rvContent;
	@BindView(R.id.loaddata_layout)
	public LoadDataLayout loaddataLayout;
	@BindView(R.id.refresh_layout)
	public SmartRefreshLayout refreshLayout;

	public LoadStatusController mLoadDataUtils;
	public MyCenterOrderAdapter mAdapter;
	/**
	 * Next page to request, starting at 1; page 1 replaces the adapter's rows and higher pages
	 * append.
	 */
	public int page = 1;
	public boolean loadMore = true;
	public MyCenterOrderPresenter mPresenter;
	/**
	 * A separate presenter built with the fragment as cancel listener, so cancel results arrive
	 * through getOrderCancleSuccess and getOrderCancleError rather than the list callbacks.
	 */
	public MyCenterOrderPresenter mCanclePresenter;

	public static MyCenterOrderWaitPayFragment newInstance() {
		MyCenterOrderWaitPayFragment fragment = new MyCenterOrderWaitPayFragment();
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
		// The fragment implements both listener interfaces, so the casts choose which listener
		// type each presenter receives.
		mPresenter = new MyCenterOrderPresenter(mActivity, this,(MyCenterOrderPresenter.OnOrderListListener) this);
		mCanclePresenter = new MyCenterOrderPresenter(mActivity,this,(MyCenterOrderPresenter.OnOrderCancleListener) this);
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
				OrderListInfo itemData = (OrderListInfo) adapter.getData().get(position);
				Goto.goToOrderDetail(mActivity, String.valueOf(itemData.orderId));
			}
		});
		mAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				OrderListInfo itemData = (OrderListInfo) adapter.getData().get(position);
				switch (view.getId()){
					case R.id.tv_del_order:
						//如果未登录,则去而登陆
						if (EmptyUtils.isEmpty(userInfo)) {
							displayLogin();
							return;
						}
						if (EmptyUtils.isEmpty(userInfo.user_token)) {
							displayLogin();
							return;
						}
						//取消订单
						displayCancleOrderDialog(itemData,position);
						break;
					case R.id.tv_pay_money:
						// Only orderNo, payPrice and type are copied from the row into the object
						// handed to the payment screen.
						CommonCreateOrderInfo cOrderInfo = new CommonCreateOrderInfo();
						cOrderInfo.orderNo=itemData.orderNo;
						cOrderInfo.payPrice=itemData.payPrice;
						cOrderInfo.type=itemData.type;
						Goto.goToReserveServicePay(mActivity,cOrderInfo);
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
		// An empty result ends paging, and on page 1 it also clears the adapter. Example: 10 rows
		// keep loadMore true; 7 rows are added and clear it.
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
		// Later pages that fail stop the spinners and step page back, and keep the loaded rows.
		if (page == 1) { //第一次数据请求失败
			mLoadDataUtils.showRetry("加载错误");
		} else {
			// Example: a failed page 4 sets page back to 3, so the next pull-up retries page 4.
			page--;
		}
	}

	private void loadData() {
		// Without a user or token the login prompt is shown instead of a request, and the spinners
		// are closed.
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
		// 1 is the argument that separates this list's request from the other order fragments.
		mPresenter.getAttentionInfo(page, 1, userInfo.user_token);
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
			// With no more pages, the pull-up gesture only has its spinner closed.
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

	@Override
	public void getOrderCancleSuccess(int position) {
		toast("取消订单成功");
		// The success toast has already been shown before these guards, so a guard that returns
		// skips only the row removal and the broadcast.
		if (EmptyUtils.isEmpty(position)) {
			return;
		}
		if (EmptyUtils.isEmpty(mAdapter)) {
			return;
		}
		if (EmptyUtils.isEmpty(mAdapter.getData())) {
			return;
		}
		if (mAdapter.getData().size() <= 0) {
			return;
		}
		// The position was captured when the dialog opened; if the list now holds that many rows
		// or fewer, nothing is removed. Example: with 5 rows, position 5 returns here.
		if (mAdapter.getData().size() <= position) {
			return;
		}
		mAdapter.remove(position);
		// The Sure fragment listens for this string and restarts its list from page 1.
		org.greenrobot.eventbus.EventBus.getDefault().post("INJURY_ORDER_ALL_COMMENT");
	}

	@Override
	public void getOrderCancleError() {

	}

	private void displayCancleOrderDialog(OrderListInfo itemData,int position) {
		// The dialog keeps itemData and position from the tap, while userInfo.user_token is read
		// only when the user confirms.
		XPopup.Builder mConfirmDialog = new XPopup.Builder(mActivity);
		mConfirmDialog.asConfirm("取消订单", "是否取消此订单", new OnConfirmListener() {
			@Override
			public void onConfirm() {
				mCanclePresenter.cancleOrder(String.valueOf(itemData.orderId),userInfo.user_token,position);
			}
		}).show();
	}

	/**
	 * 收到取消订单通知后 刷新列表
	 */
	@Override
	public void onEventMainThread(String e) {
		// The base class's handling runs first; this override only adds the reload.
		super.onEventMainThread(e);
		if (EmptyUtils.isNotEmpty(e)) {
			switch (e) {
				// Receiving this string restarts the list from page 1 with loadMore re-enabled,
				// dropping rows that were loaded earlier.
				case "INJURY_ORDER_CANCLE":
					loadMore = true;
					page = 1;
					loadData();
					break;
			}
		}
	}
}
