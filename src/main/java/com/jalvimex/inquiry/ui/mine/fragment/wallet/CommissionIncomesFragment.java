/*
 * Shows a paged list of wallet history records filtered by a date range. The range can be set with
 * four quick buttons, a list picker of longer spans, or two date pickers for a custom start and
 * end. The range lives in startTime and endTime as date strings. The range controls only update
 * those fields and their labels, while loadData is called from search, pull-to-refresh, load-more
 * and reload. loadData sends the page, a page size of 4, the user id, filterTime, the range and
 * the token to the presenter, and the answer returns through getWalletHistoryInfoSuccess or
 * getWalletHistoryInfoError, where page 1 replaces the list and later pages append to it.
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
 * Implements the presenter's history listener, the refresh layout's refresh and load-more
 * listener, and the load layout's reload listener, so all three drive the same page and loadData
 * state.
 */
public class CommissionIncomesFragment extends BaseFragment implements MyCenterWalletPresenter.OnWalletHistoryInfoListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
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
    @BindView(R.id.tv_search)
    public ShapeTextView tvSearch;

    public MyCenterWalletAdapter mAdapter;
    public MyCenterWalletPresenter mPresenter;
    public LoadStatusController mLoadDataUtils;
    /**
     * Gate read by onLoadMore; every path that restarts paging at page 1 sets it back to true.
     */
    public boolean loadMore = true;
    /**
     * Page index starting at 1: page 1 replaces the adapter's rows, higher pages append, and a
     * failed later page is stepped back by one.
     */
    public int page = 1;
    public OptionsPickerView pickerView;
    /**
     * Kept as fields because the cancel and confirm buttons in each picker's custom layout must
     * reach the picker built in the same call; every tap on a start or end row builds a new picker
     * and overwrites the field.
     */
    public TimePickerView timePickerView, timePickerView1;
    /**
     * Sent to the presenter with every request alongside the date range.
     */
    public String filterTime = "";
    /**
     * Range bounds as yyyy-MM-dd strings from hutool's toDateStr; the date pickers parse them back
     * to compare against a new choice.
     */
    public String startTime;
    public String endTime;


    /**
     * Builds the three entries for the longer-span picker in display order; days holds -3, -6 and
     * -12, the month count of each title written as a backward offset.
     */
    private List<WalletSelectInfo> getTimeSelectedTime() {
        List<WalletSelectInfo> cars = new ArrayList<>();
        {
            WalletSelectInfo firstDayTwo = new WalletSelectInfo();
            firstDayTwo.title = "3个月";
            firstDayTwo.days = -3;
            cars.add(firstDayTwo);
        }
        {
            WalletSelectInfo firstDayTwo = new WalletSelectInfo();
            firstDayTwo.title = "6个月";
            firstDayTwo.days = -6;
            cars.add(firstDayTwo);
        }
        {
            WalletSelectInfo firstDayTwo = new WalletSelectInfo();
            firstDayTwo.title = "1年";
            firstDayTwo.days = -12;
            cars.add(firstDayTwo);
        }
        return cars;
    }

    public static CommissionIncomesFragment newInstance() {
        return new CommissionIncomesFragment();
    }

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Both bounds start at today, so searching without touching any control asks for today's
        // records only.
        startTime = DateUtil.date().toDateStr();
        endTime = DateUtil.date().toDateStr();
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout,this);
        // The fragment itself is handed to the presenter, which is how the history callbacks below
        // reach it.
        mPresenter = new MyCenterWalletPresenter(mActivity, this, this);
        initRecylerView();
        initListener();
        // Search restarts at page 1 so the response replaces the list instead of being appended to
        // it.
        tvSearch.setOnClickListener(v -> {
            page = 1;
            loadMore = true;
            loadData();
        });
    }

    /**
     * Each range button calls initTimeButton before selecting itself, so at most one of them stays
     * highlighted; the custom start and end pickers leave the highlight as it is.
     */
    private void initListener() {
        // Today to today: both bounds become the current date.
        tvTime1.setOnClickListener(v -> {
            initTimeButton();
            tvTime1.setSelected(true);
            String now = DateUtil.date().toDateStr();
            startTime = now;
            endTime = now;
            tvStartTime.setText(now);
            tvEndTime.setText(now);
        });
        tvTime2.setOnClickListener(v -> {
            initTimeButton();
            tvTime2.setSelected(true);
            // 15 days back from today
            DateTime start = DateUtil.offsetDay(DateUtil.date(), -15);
            // The end is always today; tapping this button on the 20th of a month gives the 5th
            // through the 20th.
            String format = DateUtil.date().toDateStr();
            startTime = start.toDateStr();
            endTime = format;
            tvStartTime.setText(start.toDateStr());
            tvEndTime.setText(format);

        });
        tvTime3.setOnClickListener(v -> {
            initTimeButton();
            tvTime3.setSelected(true);
            // one month back from today
            DateTime start = DateUtil.offsetMonth(DateUtil.date(), -1);
            String format = DateUtil.date().toDateStr();
            startTime = start.toDateStr();
            endTime = format;
            tvStartTime.setText(start.toDateStr());
            tvEndTime.setText(format);
        });
        tvTime4.setOnClickListener(v -> {
            initTimeButton();
            tvTime4.setSelected(true);
            // two months back from today
            DateTime start = DateUtil.offsetMonth(DateUtil.date(), -2);
            String format = DateUtil.date().toDateStr();
            startTime = start.toDateStr();
            endTime = format;
            tvStartTime.setText(start.toDateStr());
            tvEndTime.setText(format);
        });
        tvTimeMore.setOnClickListener(v -> {

            List<WalletSelectInfo> walletSelectInfoList = getTimeSelectedTime();
            // A fresh list picker is created on every tap and replaces pickerView, so the cancel
            // and confirm handlers below always act on the picker being shown.
            pickerView = PickerUtil.getInstance().createListPicker(mActivity, walletSelectInfoList, new PickerUtil.OnPickerClickListener() {
                @Override
                public void onClick(Integer code, String title) {
                    // code is the month offset of the chosen entry
                    DateTime start = DateUtil.offsetMonth(DateUtil.date(), code);
                    String format = DateUtil.date().toDateStr();
                    startTime = start.toDateStr();
                    endTime = format;
                    tvStartTime.setText(start.toDateStr());
                    tvEndTime.setText(format);
                    // The more button takes the chosen entry's title as its label, and
                    // initTimeButton runs before its own setSelected so its highlight survives.
                    tvTimeMore.setText(title);
                    initTimeButton();
                    tvTimeMore.setSelected(true);
                }
            }, new CustomListener() {
                @Override
                public void customLayout(View v1) {
                    TextView tvTitle = v1.findViewById(R.id.tv_title);
                    tvTitle.setText("选择日期");
                    final TextView tvConfirm = v1.findViewById(R.id.tv_confirm);
                    TextView tvCancel = v1.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickerView.dismiss();
                        }
                    });
                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm differs from cancel only by the returnData() call made before dismiss().
                            pickerView.returnData();
                            pickerView.dismiss();
                        }
                    });
                }
            });
            pickerView.show();
        });
        llStartTime.setOnClickListener(v -> {
            // Start-date picker; a choice only changes startTime, never endTime, unless no end
            // date exists yet.
            timePickerView1 = PickerUtil.getInstance().createTimePicker(mActivity, PickerUtil.TYPE_DATE, R.color.black, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // With no end date, the chosen day becomes both bounds, giving a one-day
                    // range.
                    if (EmptyUtils.isEmpty(endTime)) {
                        endTime = DateUtil.date(date).toDateStr();
                        startTime = DateUtil.date(date).toDateStr();
                        tvStartTime.setText(startTime);
                        tvEndTime.setText(endTime);
                        return;
                    }
                    // ignore a start date that lies after the end date
                    DateTime parse = DateUtil.parse(endTime);
                    // endTime parses to midnight of its day, so choosing the end day itself
                    // passes, because an equal time is not before, while any later day is dropped
                    // without a message.
                    if (parse.isBefore(DateUtil.beginOfDay(date))) {
                        return;
                    }
                    startTime = DateUtil.date(date).toDateStr();
                    tvStartTime.setText(startTime);
                }
            }, new CustomListener() {
                @Override
                public void customLayout(View v1) {
                    TextView tvTitle = v1.findViewById(R.id.tv_title);
                    tvTitle.setText("选择开始时间");
                    final TextView tvConfirm = v1.findViewById(R.id.tv_confirm);
                    TextView tvCancel = v1.findViewById(R.id.tv_cancel);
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
                    // With no start date, the chosen day becomes both bounds, mirroring the start
                    // picker.
                    if (EmptyUtils.isEmpty(startTime)) {
                        endTime = DateUtil.date(date).toDateStr();
                        startTime = DateUtil.date(date).toDateStr();
                        tvStartTime.setText(startTime);
                        tvEndTime.setText(endTime);
                        return;
                    }
                    // ignore an end date that lies before the start date
                    DateTime parse = DateUtil.parse(startTime);
                    // startTime parses to midnight while the picked date may carry a time of day,
                    // so choosing the start day itself is accepted and only an earlier day is
                    // dropped.
                    if (parse.isAfter(date)) {
                        return;
                    }
                    endTime = DateUtil.date(date).toDateStr();
                    tvEndTime.setText(endTime);

                }
            }, new CustomListener() {
                @Override
                public void customLayout(View v1) {
                    TextView tvTitle = v1.findViewById(R.id.tv_title);
                    tvTitle.setText("选择结束时间");
                    final TextView tvConfirm = v1.findViewById(R.id.tv_confirm);
                    TextView tvCancel = v1.findViewById(R.id.tv_cancel);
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
     * Clears the highlight on all five range buttons; callers then select the one that was tapped.
     */
    public void initTimeButton() {
        tvTime1.setSelected(false);
        tvTime2.setSelected(false);
        tvTime3.setSelected(false);
        tvTime4.setSelected(false);
        tvTimeMore.setSelected(false);
    }


    /**
     * With no user or no token, it shows the login prompt and stops the refresh indicators instead
     * of sending a request, so a pull gesture that started this call does not keep spinning.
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
        // Page size is fixed at 4; the numeric userId is turned into text with String.valueOf.
        mPresenter.getWalletHistoryInfo(page, 4, String.valueOf(userInfo.userId), filterTime,startTime,endTime,userInfo.user_token);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public int getContentViewLayoutID() {
        // Layout inflated for this fragment; it must contain every id bound in
        // CommissionIncomesFragment_ViewBinding.
        return R.layout.fragment_wallet1;
    }

    private void initRecylerView() {
        mAdapter = new MyCenterWalletAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * Acts only on page 1, where it shows the empty text and clears the list with an empty one; on
     * a later page the rows already loaded stay.
     */
    private void showEmpty() {
        if (page == 1) {
            mLoadDataUtils.showEmptyWithText("空空如也");
            mAdapter.addNewData(new ArrayList<>());
        }
    }

    @Override
    public void getWalletHistoryInfoError() {
        stopRefreshAndLoadMore(refreshLayout);
        if(page==1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            // Undoes the increment from onLoadMore, so the next load-more asks for the same page
            // again; if page 3 fails, page drops to 2 and the next pull requests 3.
            page--;
        }
    }

    @Override
    public void getWalletHistoryInfoSuccess(WalletDetailHistoryInfo data) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (page == 1) {
            mAdapter.addNewData(data.data);
        } else {
            mAdapter.addData(data.data);
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // page is raised before the request; getWalletHistoryInfoError lowers it again if that
        // page fails.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout layout) {
        // Guarded so a missing layout does not reach finishRefresh() and finishLoadMore().
        if (EmptyUtils.isAvailable(layout)) {
            layout.finishRefresh();
            layout.finishLoadMore();
        }
    }

    @Override
    public void onReload(View v, int reloadType) {
        page = 1;
        loadMore = true;
        loadData();
    }
}
