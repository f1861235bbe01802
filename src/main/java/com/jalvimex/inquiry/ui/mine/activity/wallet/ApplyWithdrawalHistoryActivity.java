/*
 * Shows the signed-in user's withdrawal records as a paged list, loaded through
 * MyCenterWithdrawHistoryPresenter, which reports back through getWithdrawHistorySuccess or
 * getWithdrawHistoryError. The page and loadMore fields are shared by the pull-to-refresh,
 * load-more and reload handlers: refreshing or reloading resets to page 1, and load-more advances
 * one page. Tapping a row's image area opens a WeChat or Alipay dialog chosen by the row's
 * cashType. Picked images coming back through onActivityResult are wrapped with their request code
 * and posted on EventBus rather than handled here.
 */
package com.jalvimex.inquiry.ui.mine.activity.wallet;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.adapter.ApplyWithdrawalHistoryAdapter;
import com.jalvimex.inquiry.ui.mine.dialog.WithdrawAlipayDialog;
import com.jalvimex.inquiry.ui.mine.dialog.WithdrawWechatDialog;
import com.jalvimex.inquiry.ui.mine.helper.OnActivityResultListener;
import com.jalvimex.inquiry.ui.mine.model.WithdrawImageInfo;
import com.jalvimex.inquiry.ui.mine.model.WithdrawInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterWithdrawHistoryPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ApplyWithdrawalHistoryActivity extends BaseTitleActivity implements MyCenterWithdrawHistoryPresenter.OnWithdrawHistoryDataListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

  @BindView(R.id.rv_content)
  public RecyclerView rvContent;
  @BindView(R.id.loaddata_layout)
  public LoadDataLayout loaddataLayout;
  @BindView(R.id.refresh_layout)
  public SmartRefreshLayout refreshLayout;

  public ApplyWithdrawalHistoryAdapter mAdapter;
  public MyCenterWithdrawHistoryPresenter mPresenter;
  public LoadStatusController mLoadDataUtils;
  /**
   * Cleared when a response has fewer than 10 rows or none; onLoadMore then only stops the footer
   * spinner.
   */
  public boolean loadMore = true;
  /**
   * 1-based page number sent to the presenter.
   */
  public int page = 1;
  /**
   * 支付宝
   */
  public WithdrawAlipayDialog alipayDialog;
  /**
   * 微信
   */
  public WithdrawWechatDialog wechatDialog;

  public OnActivityResultListener wechatListener;
  public OnActivityResultListener bankListener;
  public OnActivityResultListener alipayListener;

  /**
   * 显示支付宝提现凭证弹窗
   */
  private void displayUpAlipayImage(WithdrawInfo.RowsBean info) {
    // Built afresh on each tap, with that row's info.
    alipayDialog = null;
    if (EmptyUtils.isEmpty(alipayDialog)) {
      alipayDialog = new WithdrawAlipayDialog(mActivity, info);
      alipayDialog.setOnDialogListener(new WithdrawAlipayDialog.OnDialogListener() {
        @Override
        public void onGetImage(List<String> imageList) {

        }
      });
    }
    new XPopup.Builder(mActivity)
            .asCustom(alipayDialog)
            .show();
  }

  /**
   * 显示微信提现凭证弹窗
   */
  private void displayUpWechatImage(WithdrawInfo.RowsBean bean) {
    wechatDialog = null;
    if (EmptyUtils.isEmpty(wechatDialog)) {
      wechatDialog = new WithdrawWechatDialog(mActivity, bean);
    }
    // Built afresh on each tap like the Alipay dialog, with the row passed in.
    new XPopup.Builder(mActivity)
            .asCustom(wechatDialog)
            .show();
  }

  private void initRecylerView() {
    mAdapter = new ApplyWithdrawalHistoryAdapter();
    rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
    rvContent.setAdapter(mAdapter);
  }

  @Override
  public void initViewsAndEvents() {
    mPresenter = new MyCenterWithdrawHistoryPresenter(mActivity, this);
    refreshLayout.setOnRefreshLoadMoreListener(this);
    mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
    // initRecylerView must run before displaAlipayDialog, which attaches the click listener to
    // mAdapter.
    initRecylerView();
    displaAlipayDialog();
    loadData();
  }

  /**
   * Without a user or token it prompts login and stops any running refresh or load-more animation
   * instead of requesting.
   */
  private void loadData() {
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
    mPresenter.getWithdrawHistory(page, String.valueOf(userInfo.userId), userInfo.user_token);
  }

  public void displaAlipayDialog() {
    // The listener reads the tapped row from the adapter's data by position, so the position must
    // be within the current list.
    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        WithdrawInfo.RowsBean info = (WithdrawInfo.RowsBean) adapter.getData().get(position);
        if (view.getId() == R.id.ll_up_images) {
          upDateImageDialog(info);
        }
      }
    });
  }

  /**
   * cashType 1 opens the WeChat dialog and 2 the Alipay dialog; 0 and any other value do nothing,
   * as do a missing row or a missing cashType.
   */
  private void upDateImageDialog(WithdrawInfo.RowsBean info) {
    if (EmptyUtils.isEmpty(info)) {
      return;
    }
    if (EmptyUtils.isEmpty(info.cashType)) {
      return;
    }
    switch (info.cashType) {
      case 0:
        break;
      case 1:
        displayUpWechatImage(info);
        break;
      case 2:
        displayUpAlipayImage(info);
        break;
      default:
        break;
    }
  }

  @Override
  public void getWithdrawHistorySuccess(WithdrawInfo withdrawInfo) {
    stopRefreshAndLoadMore(refreshLayout);
    mLoadDataUtils.showLoading();

    // A null response ends paging; on page 1 it also shows the empty-state message.
    if (EmptyUtils.isEmpty(withdrawInfo)) {
      loadMore = false;
      if (page == 1) {
        mLoadDataUtils.showFailure("空空如也");
      }
      return;
    }
    // A null rows list returns without touching loadMore.
    if (EmptyUtils.isEmpty(withdrawInfo.rows)) {
      return;
    }
    if (withdrawInfo.rows.size() <= 0) {
      if (page == 1) {
        mLoadDataUtils.showFailure("空空如也");
      }
      loadMore = false;
      return;
    }
    // Worked case: a page of 7 rows is shown and ends paging; a page of exactly 10 leaves loadMore
    // true, so the next request may come back empty and then end paging.
    if (withdrawInfo.rows.size() < 10) {
      loadMore = false;
    }
    // Page 1 replaces the list so a refresh does not append to old rows; later pages append.
    if (page == 1) {
      mAdapter.addNewData(withdrawInfo.rows);
    } else {
      mAdapter.addData(withdrawInfo.rows);
    }
  }

  @Override
  public void getWithdrawHistoryError() {
    stopRefreshAndLoadMore(refreshLayout);
    // A failed later page keeps the rows already shown, stops the spinner and steps the page back.
    if (page == 1) {
      mLoadDataUtils.showRetry("加载错误");
    } else {
      // Example: page 3 fails, page returns to 2, and the next load-more asks for page 3 again.
      page--;
    }

  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    if (loadMore) {
      page++;
      loadData();
    } else {
      stopRefreshAndLoadMore(this.refreshLayout);
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Refresh restores paging, so a list that had reached its end can load more again.
    page = 1;
    loadMore = true;
    loadData();
  }

  /**
   * A reload from the load-status layout restarts from page 1, the same as a pull-to-refresh.
   */
  @Override
  public void onReload(View v, int status) {
    page = 1;
    loadMore = true;
    loadData();
  }

  @Override
  public void getIntentData(Intent intent) {

  }

  @Override
  public String getActionBarTitle() {
    return "提现记录";
  }

  @Override
  public int getContentViewLayoutID() {
    return R.layout.activity_my_center_fans;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (EmptyUtils.isNotEmpty(requestCode)) {
      // PictureSelector.obtainMultipleResult turns the result intent into the picked media list;
      // the request code travels with it so a subscriber can tell which picker request it answers.
      List<LocalMedia> selector = PictureSelector.obtainMultipleResult(data);
      final WithdrawImageInfo submifeedbackInfo = new WithdrawImageInfo();
      submifeedbackInfo.requestCode = requestCode;
      submifeedbackInfo.pathList = selector;
      EventBus.getDefault().post(submifeedbackInfo);
    }
  }
}
