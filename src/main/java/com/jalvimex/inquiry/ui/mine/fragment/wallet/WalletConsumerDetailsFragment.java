/*
 * Shows a paged wallet history list for the logged-in user, filtered by a start and an end date.
 * The quick-range buttons, the month-range list picker and the two date pickers only set startTime
 * and endTime and their labels. A request is sent only by the search button, pull-to-refresh, the
 * retry view or load-more, and each of these goes through loadData. loadData checks the login and
 * calls the presenter, which answers through getWalletHistoryInfoSuccess or
 * getWalletHistoryInfoError. Those callbacks stop the indicators, replace or append the adapter's
 * rows, and adjust page and loadMore, the two fields every load path shares.
 */
package com.jalvimex.inquiry.ui.mine.fragment.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterWalletAdapter;
import com.jalvimex.inquiry.ui.mine.model.WalletDetailHistoryInfo;
import com.jalvimex.inquiry.ui.mine.model.WalletSelectInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterWalletPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.PickerUtil;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The fragment itself is the presenter's result listener, the refresh/load-more listener and the
 * retry listener, so the presenter, SmartRefreshLayout and LoadStatusController all call back into
 * this one instance.
 */
public class WalletConsumerDetailsFragment extends BaseFragment implements MyCenterWalletPresenter.OnWalletHistoryInfoListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {


    /**
     * The bound views below are assigned by WalletConsumerDetailsFragment_ViewBinding and set to
     * null again on unbind, so they can be used only between those two points.
     */
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_time1)
    public ShapeTextView tvTime1;
    @BindView(R.id.tv_time2)
    public ShapeTextView tvTime2;
    @BindView(R.id.tv_time3)
    public ShapeTextView tvTime3;
    @BindView(R.id.tv_time4)
    public ShapeTextView tvTime4;
    @BindView(R.id.tv_time_more)
    public ShapeTextView tvTimeMore;
    @BindView(R.id.tv_search)
    public ShapeTextView tvSearch;
    @BindView(R.id.tv_start_time)
    public ShapeTextView tvStartTime;
    @BindView(R.id.ll_start_time)
    public ShapeLinearLayout llStartTime;
    @BindView(R.id.ll_end_time)
    public ShapeLinearLayout llEndTime;
    @BindView(R.id.tv_end_time)
    public ShapeTextView tvEndTime;
    @BindView(R.id.ll_pam)
    public LinearLayout llPam;
    /**
     * Kept in a field so the cancel and confirm buttons wired in customLayout can dismiss it; a
     * new picker is built on each tap of tvTimeMore.
     */
    public OptionsPickerView pickerView;

    /**
     * Start-date picker; timePickerView below is the end-date picker, and both are rebuilt on each
     * tap.
     */
    public TimePickerView timePickerView1;
    public TimePickerView timePickerView;
    /**
     * Passed as-is to the presenter with every history request.
     */
    public String filterTime = "";

    /**
     * Dates in hutool's yyyy-MM-dd toDateStr form, sent as the request range; each handler that
     * changes one also updates tvStartTime or tvEndTime.
     */
    public String endTime;
    public String startTime;

    public MyCenterWalletAdapter mAdapter;

    public MyCenterWalletPresenter mPresenter;  // 中介

    /**
     * Switches loaddataLayout between loading, retry and empty states; its retry action calls back
     * into onReload.
     */
    public LoadStatusController mLoadDataUtils;
    /**
     * Set to false once a response is empty or shorter than a page, after which onLoadMore only
     * stops the indicator; every full reload sets it back to true.
     */
    public boolean loadMore = true; //加载更多   刷新布局
    /**
     * Page to request, starting at 1; page 1 replaces the list and higher pages append to it.
     */
    public int page = 1;
    /**
     * Builds the entries for the tvTimeMore list picker; the numbers are month offsets matching
     * the titles, for example -3 for 3个月.
     */
    private List<WalletSelectInfo> getTimeSelectedTime() {
        List<WalletSelectInfo> mTimeSelectData = new ArrayList<>();

        WalletSelectInfo walletSelectInfo2 = new WalletSelectInfo();
        walletSelectInfo2.title = "3个月";
        walletSelectInfo2.days = -3;
        mTimeSelectData.add(walletSelectInfo2);


        WalletSelectInfo walletSelectInfo3 = new WalletSelectInfo();
        walletSelectInfo3.title = "6个月";
        walletSelectInfo3.days = -6;
        mTimeSelectData.add(walletSelectInfo3);

        WalletSelectInfo walletSelectInfo4 = new WalletSelectInfo();
        walletSelectInfo4.title = "1年";
        walletSelectInfo4.days = -12;
        mTimeSelectData.add(walletSelectInfo4);

        return mTimeSelectData;

    }

    /**
     * Must run before any load completes, because both result callbacks use mAdapter.
     */
    private void initRecylerView() {
        mAdapter = new MyCenterWalletAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    public static WalletConsumerDetailsFragment newInstance() {
        return new WalletConsumerDetailsFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_wallet1;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // Both ends start as today's date, so the first request covers a single day.
        startTime = DateUtil.date().toDateStr();
        endTime = DateUtil.date().toDateStr();
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // The fragment is passed for both listener arguments; the presenter must exist before
        // loadData runs a few lines below.
        mPresenter = new MyCenterWalletPresenter(mActivity, this, this);
        initRecylerView();
        initListener();
        loadData();
        // Search restarts at page 1 with whatever range is currently chosen; the date controls
        // alone never send a request.
        tvSearch.setOnClickListener(v -> {
            page = 1;
            loadMore = true;
            loadData();
        });
    }


    /**
     * Pull-to-refresh resets to page 1 and turns load-more back on, so the reply replaces the list
     * through addNewData.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * Ends both the refresh and load-more animations; it runs at the start of each result callback
     * and whenever a load is skipped, so no indicator keeps spinning.
     */
    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Asks for the next page only while loadMore holds, and otherwise just closes the indicator.
     * For example, after page 2 returns 10 rows, a swipe requests page 3; if page 3 returns 7
     * rows, loadMore becomes false and later swipes send nothing.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    /**
     * Stops without a request when there is no user or no token, showing login and closing the
     * indicators; otherwise it sends page, filterTime and the date range with the user's id and
     * token.
     */
    private void loadData() {
        if (EmptyUtils.isEmpty(this.userInfo)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }

        if (EmptyUtils.isEmpty(this.userInfo.user_token)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        mPresenter.getWalletHistoryInfo(page, 1, String.valueOf(userInfo.userId), filterTime, startTime, endTime, userInfo.user_token);
    }

    @Override
    public void getWalletHistoryInfoSuccess(WalletDetailHistoryInfo walletInfo) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(walletInfo)) {
            showEmpty();
            this.loadMore = false;
            return;
        }
        if (EmptyUtils.isEmpty(walletInfo.data)) {
            showEmpty();
            this.loadMore = false;
            return;
        }

        if (EmptyUtils.isEmpty(walletInfo.data)) {
            showEmpty();
            this.loadMore = false;
            return;
        }

        if (walletInfo.data.size() <= 0) {
            showEmpty();
            this.loadMore = false;
            return;
        }

        // A response of fewer than 10 rows (the page size) is treated as the last page.
        if (walletInfo.data.size() < 10) {
            this.loadMore = false;
        }

        // Page 1 replaces the adapter's rows; later pages append to them.
        if (page == 1) {
            this.mAdapter.addNewData(walletInfo.data);
        } else {
            this.mAdapter.addData(walletInfo.data);
        }
    }

    /**
     * A page-1 failure shows the retry view, whose action leads to onReload. For a later page, for
     * example, if page 3 fails then page drops to 2, and the next onLoadMore raises it to 3 again.
     */
    @Override
    public void getWalletHistoryInfoError() {
        stopRefreshAndLoadMore(refreshLayout);
        // On later pages, rows already shown stay in place, the indicators stop and the page
        // counter steps back so the next load-more asks for the same page again.
        if (this.page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            this.page--;
        }
    }

    /**
     * Only the first page clears the list and shows the empty message; an empty later page leaves
     * the loaded rows untouched.
     */
    private void showEmpty() {
        if (this.page == 1) {
            mLoadDataUtils.showFailure("空空如也");
            this.mAdapter.addNewData(new ArrayList<>());
        }
    }

    /**
     * Retry from the load-status view does the same reset as pull-to-refresh.
     */
    @Override
    public void onReload(View v, int status) {
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * Wires the date controls. Each quick button clears all selections with initTimeButton, marks
     * itself and sets a range that ends today; none of them loads data.
     */
    private void initListener() {
        tvTime1.setOnClickListener(v -> {
            initTimeButton();
            tvTime1.setSelected(true);
            String endStr = DateUtil.date().toDateStr();
            this.startTime = endStr;
            this.endTime = endStr;
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        });
        tvTime2.setOnClickListener(v -> {
            initTimeButton();
            tvTime2.setSelected(true);
            // The start is 15 days back, so a range ending on the 20th starts on the 5th.
            DateTime dateTime = DateUtil.offsetDay(DateUtil.date(), -15);
            String endStr = DateUtil.date().toDateStr();
            this.startTime = dateTime.toDateStr();
            this.endTime = endStr;
            tvStartTime.setText(dateTime.toDateStr());
            tvEndTime.setText(endStr);
        });
        tvTime3.setOnClickListener(v -> {
            initTimeButton();
            tvTime3.setSelected(true);
            // The start is one calendar month back, using hutool's offsetMonth.
            DateTime dateTime = DateUtil.offsetMonth(DateUtil.date(), -1);
            String endStr = DateUtil.date().toDateStr();
            this.startTime = dateTime.toDateStr();
            this.endTime = endStr;
            tvStartTime.setText(dateTime.toDateStr());
            tvEndTime.setText(endStr);
        });
        tvTime4.setOnClickListener(v -> {
            initTimeButton();
            tvTime4.setSelected(true);
            // The start is two calendar months back; the end stays today.
            DateTime dateTime = DateUtil.offsetMonth(DateUtil.date(), -2);
            String endStr = DateUtil.date().toDateStr();
            this.startTime = dateTime.toDateStr();
            this.endTime = endStr;
            tvStartTime.setText(dateTime.toDateStr());
            tvEndTime.setText(endStr);
        });
        tvTimeMore.setOnClickListener(v -> {
            // Builds a new list picker on every tap and keeps it in pickerView so its buttons can
            // reach it.
            List<WalletSelectInfo> timeSelectedTime = getTimeSelectedTime();
            pickerView = PickerUtil.getInstance().createListPicker(mActivity, timeSelectedTime, new PickerUtil.OnPickerClickListener() {
                @Override
                public void onClick(Integer val, String title) {
                    // val is added to today as a month offset for the start, while the end stays
                    // today.
                    DateTime dateTime = DateUtil.offsetMonth(DateUtil.date(), val);

                    String endStr = DateUtil.date().toDateStr();
                    startTime = dateTime.toDateStr();
                    endTime = endStr;
                    tvStartTime.setText(dateTime.toDateStr());
                    tvEndTime.setText(endStr);
                    tvTimeMore.setText(title);
                    // initTimeButton has to come before setSelected(true), or the reset would also
                    // clear this button.
                    initTimeButton();
                    tvTimeMore.setSelected(true);
                }
            }, new CustomListener() {
                @Override
                public void customLayout(View customLayout) {
                    // Sets the picker's title and wires this layout's cancel and confirm buttons
                    // to the same pickerView.
                    final TextView tvTitle = (TextView) customLayout.findViewById(R.id.tv_title);
                    tvTitle.setText("选择日期");
                    final TextView tvSum = (TextView) customLayout.findViewById(R.id.tv_confirm);
                    final TextView tvCancel = (TextView) customLayout.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击取消按钮关闭对话框
                            pickerView.dismiss();
                        }
                    });
                    //完成按钮
                    tvSum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击完成按钮 返回数据 关闭对话框
                            pickerView.returnData();
                            pickerView.dismiss();
                        }
                    });

                }
            });
            pickerView.show();
        });
        llStartTime.setOnClickListener(v1 -> {
            // The start picker is rebuilt on each tap and kept in timePickerView1 so its buttons
            // can reach it.
            timePickerView1 = PickerUtil.getInstance().createTimePicker(mActivity, PickerUtil.TYPE_DATE, R.color.black, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // With no end time, the picked date fills both ends. Otherwise the pick is
                    // checked against endTime; when oldTime.isBefore(DateUtil.beginOfDay(date))
                    // holds, it is dropped and nothing changes.
                    if (EmptyUtils.isEmpty(endTime)) {
                        endTime = DateUtil.date(date).toDateStr();
                        startTime = DateUtil.date(date).toDateStr();
                        tvStartTime.setText(startTime);
                        tvEndTime.setText(endTime);
                    } else {
                        // endTime parses to midnight and is compared with midnight of the picked
                        // day, so picking the end's own day is accepted; with the end on the 10th,
                        // the 11th is rejected and the 10th allowed.
                        DateTime oldTime = DateUtil.parse(endTime);
                        if (oldTime.isBefore(DateUtil.beginOfDay(date))) {
                            // 结束时间比开始时间还早
                            return;
                        }
                        // Only the start changes here; endTime and its label stay as they were.
                        startTime = DateUtil.date(date).toDateStr();
                        tvStartTime.setText(startTime);
                    }
                }
            }, new CustomListener() {
                @Override
                public void customLayout(View customLayout) {
                    final TextView tvTitle = (TextView) customLayout.findViewById(R.id.tv_title);
                    tvTitle.setText("选择开始时间");
                    final TextView tvSum = (TextView) customLayout.findViewById(R.id.tv_confirm);
                    final TextView tvCancel = (TextView) customLayout.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击取消按钮关闭对话框
                            timePickerView1.dismiss();
                        }
                    });
                    //完成按钮
                    tvSum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击完成按钮 返回数据 关闭对话框
                            timePickerView1.returnData();
                            timePickerView1.dismiss();
                        }
                    });
                }
            });
            timePickerView1.show();
        });

        llEndTime.setOnClickListener(v1 -> {
            // The end picker is rebuilt on each tap and kept in timePickerView so its buttons can
            // reach it.
            timePickerView = PickerUtil.getInstance().createTimePicker(mActivity, PickerUtil.TYPE_DATE, R.color.black, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Mirrors the start picker. With no start time, both ends take the date;
                    // otherwise a pick for which oldTime.isAfter(date) holds is ignored.
                    if (EmptyUtils.isEmpty(startTime)) {
                        endTime = DateUtil.date(date).toDateStr();
                        startTime = DateUtil.date(date).toDateStr();
                        tvStartTime.setText(startTime);
                        tvEndTime.setText(endTime);
                    } else {
                        // startTime parses to midnight and the pick is compared as given, so a
                        // pick on the start's own day passes; with the start on the 10th, the 9th
                        // is rejected and the 10th accepted.
                        DateTime oldTime = DateUtil.parse(startTime);
                        if (oldTime.isAfter(date)) {
                            // 结束时间比开始时间还早
                            return;
                        }
                        endTime = DateUtil.date(date).toDateStr();
                        tvEndTime.setText(endTime);
                    }
                }
            }, new CustomListener() {
                @Override
                public void customLayout(View customLayout) {
                    final TextView tvTitle = (TextView) customLayout.findViewById(R.id.tv_title);
                    tvTitle.setText("选择结束时间");
                    final TextView tvSum = (TextView) customLayout.findViewById(R.id.tv_confirm);
                    final TextView tvCancel = (TextView) customLayout.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击取消按钮关闭对话框
                            timePickerView.dismiss();
                        }
                    });
                    //完成按钮
                    tvSum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击完成按钮 返回数据 关闭对话框
                            timePickerView.returnData();
                            timePickerView.dismiss();
                        }
                    });
                }
            });
            timePickerView.show();
        });
    }

    /**
     * Clears the selection on all five range buttons; each range handler calls it before marking
     * its own button, so only one stays marked.
     */
    public void initTimeButton() {
        tvTime1.setSelected(false);
        tvTime2.setSelected(false);
        tvTime3.setSelected(false);
        tvTime4.setSelected(false);
        tvTimeMore.setSelected(false);
    }

}
