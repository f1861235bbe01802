/*
 * Shows the signed-in user's wallet history as a paged list that can be filtered by a date range.
 * Quick-range buttons, a preset picker and two date pickers update startTime and endTime and the
 * start and end labels. A request is sent only on search, pull-to-refresh or reload, each of which
 * goes back to page 1, or on load-more. loadData sends page, range and token to
 * MyCenterWalletPresenter, whose success or error callback updates the adapter, the load-status
 * view and the paging state held in page and loadMore.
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

public class ShareBenefitsFragment extends BaseFragment implements MyCenterWalletPresenter.OnWalletHistoryInfoListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Switches the LoadDataLayout between content, empty and failure states; its reload button
     * calls back into onReload.
     */
    public LoadStatusController mLoadDataUtils;
    public MyCenterWalletPresenter mPresenter;
    public MyCenterWalletAdapter mAdapter;
    /**
     * Cleared once a page comes back empty or short, so later load-more gestures only close the
     * indicator instead of requesting again; set again by every reset to page 1.
     */
    public boolean loadMore = true;
    /**
     * 1-based page index of the most recent request; page 1 replaces the list, higher pages append
     * to it.
     */
    public int page = 1;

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
    @BindView(R.id.tv_start_time)
    public ShapeTextView tvStartTime;
    @BindView(R.id.ll_start_time)
    public ShapeLinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    public ShapeTextView tvEndTime;
    @BindView(R.id.ll_end_time)
    public ShapeLinearLayout llEndTime;
    @BindView(R.id.ll_pam)
    public LinearLayout llPam;
    /**
     * Nothing in this class reassigns it, so every request sends an empty filter and the range
     * travels in startTime and endTime.
     */
    public String filterTime = "";
    /**
     * Both bounds are "yyyy-MM-dd" strings from toDateStr, and they are sent to the presenter
     * exactly as stored.
     */
    public String startTime;
    public String endTime;
    /**
     * Kept in fields so the custom Confirm and Cancel buttons, which are built inside the picker's
     * own layout, can reach the picker that owns them.
     */
    public OptionsPickerView pickerView;
    public TimePickerView timePickerView;
    public TimePickerView timePickerView1;
    @BindView(R.id.tv_search)
    public ShapeTextView tvSearch;


    public static ShareBenefitsFragment newInstance() {
        ShareBenefitsFragment fragment = new ShareBenefitsFragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_wallet1;
    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // The range starts as today to today, so a search with no filter touched asks for a single
        // day.
        startTime = DateUtil.date().toDateStr();
        endTime = DateUtil.date().toDateStr();
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new MyCenterWalletPresenter(mActivity, this, this);
        initRecylerView();
        initListener();
        // Search is the only button that sends the chosen range; picking dates alone does not
        // reload the list.
        tvSearch.setOnClickListener(v -> {
            page = 1;
            loadMore = true;
            loadData();
        });

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    private void initListener() {
        // Each quick-range button clears every highlight first, so exactly one choice stays
        // selected, then fills both bounds. The end is always today. For example, on 2024-03-31
        // tvTime3 gives 2024-02-29 because offsetMonth clamps to the month's last day.
        tvTime1.setOnClickListener(v -> {
            initTimeButton();
            tvTime1.setSelected(true);
            String date = DateUtil.date().toDateStr();
            startTime = date;
            endTime = date;
            tvStartTime.setText(date);
            tvEndTime.setText(date);
        });

        tvTime2.setOnClickListener(v -> {
            initTimeButton();
            tvTime2.setSelected(true);
            String date = DateUtil.offsetDay(DateUtil.date(), -15).toDateStr();
            String end = DateUtil.date().toDateStr();
            startTime = date;
            endTime = end;
            tvStartTime.setText(date);
            tvEndTime.setText(end);
        });


        tvTime3.setOnClickListener(v -> {
            initTimeButton();
            tvTime3.setSelected(true);
            String date = DateUtil.offsetMonth(DateUtil.date(), -1).toDateStr();
            String end = DateUtil.date().toDateStr();
            startTime = date;
            endTime = end;
            tvStartTime.setText(date);
            tvEndTime.setText(end);
        });

        tvTime4.setOnClickListener(v -> {
            initTimeButton();
            tvTime4.setSelected(true);
            String date = DateUtil.offsetMonth(DateUtil.date(), -2).toDateStr();
            String end = DateUtil.date().toDateStr();
            startTime = date;
            endTime = end;
            tvStartTime.setText(date);
            tvEndTime.setText(end);
        });


        // The picker is built again on every tap from the three presets.
        tvTimeMore.setOnClickListener(v -> {
            List<WalletSelectInfo> mData = getTimeSelectedTime();
            pickerView = PickerUtil.getInstance().createListPicker(mActivity, mData, new PickerUtil.OnPickerClickListener() {
                @Override
                public void onClick(Integer month, String title) {
                    // month is negative, so with a month of -6 on 2024-08-15 the range becomes
                    // 2024-02-15 to 2024-08-15; the button then takes the preset's title as its
                    // label.
                    String startDate = DateUtil.offsetMonth(DateUtil.date(), month).toDateStr();
                    String endDate = DateUtil.date().toDateStr();
                    startTime = startDate;
                    endTime = endDate;
                    tvStartTime.setText(startDate);
                    tvEndTime.setText(endDate);
                    tvTimeMore.setText(title);
                    // Runs after setText, so clearing the highlights does not undo the new label,
                    // and the preset button is then marked as the only selection.
                    initTimeButton();
                    tvTimeMore.setSelected(true);
                }
            }, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView title = v.findViewById(R.id.tv_title);
                    title.setText("选择日期");
                    TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickerView.dismiss();
                        }
                    });
                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData hands the wheel's current value to the selection
                            // callback, and dismiss runs only after that, so Confirm both applies
                            // the value and closes; Cancel closes without applying anything.
                            pickerView.returnData();
                            pickerView.dismiss();
                        }
                    });
                }
            });
            pickerView.show();
        });

        llStartTime.setOnClickListener(v -> {
            timePickerView1 = PickerUtil.getInstance().createTimePicker(mActivity, PickerUtil.TYPE_DATE, R.color.black, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {

                    // With no end bound yet, the chosen day becomes both bounds.
                    if (EmptyUtils.isEmpty(endTime)) {
                        endTime = DateUtil.date(date).toDateStr();
                        startTime = DateUtil.date(date).toDateStr();
                        tvStartTime.setText(startTime);
                        tvEndTime.setText(endTime);
                        return;
                    }
                    // endTime parses to midnight, so comparing it with the chosen day's start
                    // still allows a start on the same day as the end. A start later than the end
                    // leaves both bounds and the label as they were.
                    if (DateUtil.parse(endTime).isBefore(DateUtil.beginOfDay(date))) {

                    } else {
                        startTime = DateUtil.date(date).toDateStr();
                        tvStartTime.setText(startTime);
                    }
                }
            }, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView title = v.findViewById(R.id.tv_title);
                    title.setText("选择开始时间");
                    TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            timePickerView1.dismiss();
                        }
                    });
                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            timePickerView1.returnData();
                            timePickerView1.dismiss();

                        }
                    });
                }
            });

            timePickerView1.show();
        });

        llEndTime.setOnClickListener(v -> {
            timePickerView = PickerUtil.getInstance().createTimePicker(mActivity, PickerUtil.TYPE_DATE, R.color.black, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {

                    // Mirrors the start picker: an empty start makes the chosen day both bounds,
                    // and an end earlier than the start is not applied.
                    if (EmptyUtils.isEmpty(startTime)) {
                        endTime = DateUtil.date(date).toDateStr();
                        startTime = DateUtil.date(date).toDateStr();
                        tvStartTime.setText(startTime);
                        tvEndTime.setText(endTime);
                        return;
                    }
                    // Example: with the start at 2024-05-10, choosing 2024-05-09 changes nothing,
                    // while choosing 2024-05-10 or later sets the end.
                    if (DateUtil.parse(startTime).isAfter(date)) {

                    } else {
                        endTime = DateUtil.date(date).toDateStr();
                        tvEndTime.setText(endTime);
                    }
                }
            }, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView title = v.findViewById(R.id.tv_title);
                    title.setText("选择结束时间");
                    TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            timePickerView.dismiss();
                        }
                    });
                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
     * 时间阶段
     */
    private List<WalletSelectInfo> getTimeSelectedTime() {
        // Each title is paired with a negative offset; the tvTimeMore callback passes its month
        // argument to offsetMonth, so -3 means three months back from today.
        List<WalletSelectInfo> mData = new ArrayList<>();
        WalletSelectInfo info1 = new WalletSelectInfo();
        info1.title = "3个月";
        info1.days = -3;
        mData.add(info1);

        WalletSelectInfo info2 = new WalletSelectInfo();
        info2.title = "6个月";
        info2.days = -6;
        mData.add(info2);

        WalletSelectInfo info3 = new WalletSelectInfo();
        info3.title = "1年";
        info3.days = -12;
        mData.add(info3);
        return mData;
    }

    /**
     * Clears the highlight on all five range buttons; callers then select the one they want.
     */
    public void initTimeButton() {
        tvTime1.setSelected(false);
        tvTime2.setSelected(false);
        tvTime3.setSelected(false);
        tvTime4.setSelected(false);
        tvTimeMore.setSelected(false);
    }


    @Override
    public void getWalletHistoryInfoSuccess(WalletDetailHistoryInfo response) {
        // The refresh and load-more indicators are closed and the content state is restored before
        // anything else, so an empty result can still switch to the empty view.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showContent();
        // A null response or an empty data list ends paging. The empty view appears only when this
        // was page 1.
        if (EmptyUtils.isEmpty(response)) {
            showEmpty();
            loadMore = false;
            return;
        } else if (EmptyUtils.isEmpty(response.data)) {
            showEmpty();
            loadMore = false;
            return;
        }
        if (EmptyUtils.isEmpty(response.data)) {
            showEmpty();
            loadMore = false;
            return;
        }
        if (response.data.size() <= 0) {
            showEmpty();
            loadMore = false;
            return;
        }
        // A page of fewer than 10 rows (the page size) is treated as the last one.
        if (response.data.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces the adapter's contents, so a new search or refresh drops the old rows;
        // later pages are appended.
        if (page == 1) {
            mAdapter.addNewData(response.data);
        } else {
            mAdapter.addData(response.data);
        }
    }

    /**
     * On later pages an empty result leaves the rows already shown and only stops paging; on page
     * 1 it shows the empty text and clears the list.
     */
    private void showEmpty() {
        if (page == 1) {
            mLoadDataUtils.showEmptyWithText("空空如也");
            mAdapter.addNewData(new ArrayList<>());
        }
    }

    /**
     * 获数据
     */

    private void loadData() {
        // Without a user or token nothing is requested: the login prompt is shown and the
        // indicators are closed so the spinner does not stay running.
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

        // The arguments are the page, a fixed 2, the user id as a string, the empty filter, the
        // two date strings and the token.
        mPresenter.getWalletHistoryInfo(page, 2, String.valueOf(userInfo.userId), filterTime, startTime, endTime, userInfo.user_token);
    }


    private void initRecylerView() {
        mAdapter = new MyCenterWalletAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void getWalletHistoryInfoError() {
        // On page 1 the failure view takes over the list and offers reload through onReload.
        stopRefreshAndLoadMore(refreshLayout);
        // A failure on a later page keeps the current list, ends the indicator and steps the page
        // back so the next load-more asks for the same page again.
        if (page == 1) {
            mLoadDataUtils.showFailure("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (loadMore) {
            page++;
            loadData();
        } else {
            // Uses the field rather than the parameter; both refer to the layout this listener was
            // registered on.
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onReload(View v, int status) {
        page = 1;
        loadMore = true;
        loadData();
    }
}
