/*
 * Shows the signed-in user's wallet history as a paged list, filtered by a date range. The range
 * is kept in startTime and endTime as formatted strings. The quick buttons, the months list picker
 * and the two date pickers only rewrite those fields and their labels. Nothing is fetched until
 * search, pull-to-refresh, load-more or the reload view calls loadData. loadData sends the page,
 * size, user and range to MyCenterWalletPresenter, whose success and error callbacks on this
 * fragment either replace the rows (page 1) or append them (later pages).
 */
package com.jalvimex.inquiry.ui.mine.fragment.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterWalletAdapter;
import com.jalvimex.inquiry.ui.mine.model.WalletDetailHistoryInfo;
import com.jalvimex.inquiry.ui.mine.model.WalletSelectInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterWalletPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.PickerUtil;

import lib.core.util.date.DateTime;
import app.ui.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommissionIncomes1Fragment extends BaseFragment implements OnRefreshLoadMoreListener,
        LoadDataLayout.OnReloadListener, MyCenterWalletPresenter.OnWalletHistoryInfoListener {

    /**
     * The generated binding class fills these public fields, so they are null before binding and
     * again after unbind.
     */
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    /**
     * Not bound from the layout; it is created in initViewsAndEvents around loaddataLayout and
     * shows the retry state after a failed first page.
     */
    public LoadStatusController mLoadDataUtils;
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
    /**
     * Checked by onLoadMore, and set back to true whenever paging restarts from page 1.
     */
    public boolean loadMore = true;
    /**
     * A 1-based page number sent with each request. Page 1 makes the success callback replace the
     * rows, and any higher page makes it append them.
     */
    public int page = 1;
    public String startTime, endTime;// 开始时间 结束时间
    public MyCenterWalletPresenter mPresenter;
    /**
     * Each picker is held in a field because its confirm and cancel buttons, wired inside the same
     * creation call, reach back to it through that field. Those clicks happen after the
     * assignment, so the field is already set when they run.
     */
    public OptionsPickerView pickerView;
    public TimePickerView timePickerView;
    public TimePickerView timePickerView1;
    public String filterTime = "";

    /**
     * Builds the entries for the months list picker. The value stored in days is a negative month
     * offset (-3, -6, -12), and the picker callback in initListener passes its picked id straight
     * to DateUtils.addMonths.
     */
    private List<WalletSelectInfo> getTimeSelectedTime() {
        List<WalletSelectInfo> timeList = new ArrayList<>();
        WalletSelectInfo time3 = new WalletSelectInfo();
        time3.title = "3个月";
        time3.days = -3;
        timeList.add(time3);
        time3 = new WalletSelectInfo();
        time3.title = "6个月";
        time3.days = -6;
        timeList.add(time3);
        time3 = new WalletSelectInfo();
        time3.title = "1年";
        time3.days = -12;
        timeList.add(time3);
        return timeList;
    }


    public static CommissionIncomes1Fragment newInstance() {
        CommissionIncomes1Fragment fragment = new CommissionIncomes1Fragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_wallet1;
    }

    /**
     * Left empty, so no request is made here; the first load waits for search, refresh or reload.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }


    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // Both ends start at today, so a search made without changing anything covers only the
        // current day.
        startTime = DateUtils.now().format();
        endTime = DateUtils.now().format();
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The controller and presenter must exist before any loadData path runs, because the
        // request and its callbacks use both of them.
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new MyCenterWalletPresenter(mActivity, this, this);
        initRecylerView();
        initListener();
        // Search restarts paging so that rows for the new range replace the list instead of being
        // appended to it.
        tvSearch.setOnClickListener(v -> {
            page = 1;
            loadMore = true;
            loadData();
        });
    }

    private void initListener() {
        // Each quick button first clears all five selections so that only one stays highlighted,
        // then rewrites the range and labels. The list is not reloaded until search is tapped.
        tvTime1.setOnClickListener(v -> {
            initTimeButton();
            tvTime1.setSelected(true);
            String nowStrTime = DateUtils.now().format();
            startTime = nowStrTime;
            endTime = nowStrTime;
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        });
        tvTime2.setOnClickListener(v -> {
            initTimeButton();
            tvTime2.setSelected(true);
            // The range runs from today minus 15 days up to today.
            DateTime dateTime = DateUtils.addDays(DateUtils.now(), -15);
            String nowStrTime = DateUtils.now().format();
            startTime = dateTime.format();
            endTime = nowStrTime;
            tvStartTime.setText(dateTime.format());
            tvEndTime.setText(endTime);
        });
        tvTime3.setOnClickListener(v -> {
            initTimeButton();
            tvTime3.setSelected(true);
            DateTime dateTime = DateUtils.addMonths(DateUtils.now(), -1);
            String nowStrTime = DateUtils.now().format();
            startTime = dateTime.format();
            endTime = nowStrTime;
            tvStartTime.setText(dateTime.format());
            tvEndTime.setText(endTime);
        });
        tvTime4.setOnClickListener(v -> {
            initTimeButton();
            tvTime4.setSelected(true);
            // The range runs from two months before today up to today.
            DateTime dateTime = DateUtils.addMonths(DateUtils.now(), -2);
            String nowStrTime = DateUtils.now().format();
            startTime = dateTime.format();
            endTime = nowStrTime;
            tvStartTime.setText(dateTime.format());
            tvEndTime.setText(endTime);
        });
        tvTimeMore.setOnClickListener(v -> {
            List<WalletSelectInfo> list = getTimeSelectedTime();
            // Creates a new list picker on every tap from the three month options.
            pickerView = PickerUtil.getInstance().createListPicker(mActivity, list, new PickerUtil.OnPickerClickListener() {
                        @Override
                        public void onClick(Integer id, String title) {
                            // The id is a signed month offset, so -6 gives a range from six months
                            // ago up to today. The button then shows the chosen title.
                            DateTime dateTime = DateUtils.addMonths(DateUtils.now(), id);
                            String nowStrTime = DateUtils.now().format();
                            startTime = dateTime.format();
                            endTime = nowStrTime;
                            tvStartTime.setText(dateTime.format());
                            tvEndTime.setText(endTime);

                            tvTimeMore.setText(title);
                            initTimeButton();
                            tvTimeMore.setSelected(true);
                        }
                    }
                    , new CustomListener() {
                        @Override
                        public void customLayout(View view) {
                            TextView tvTitle = view.findViewById(R.id.tv_title);
                            tvTitle.setText("选择日期");

                            TextView tv_confirm = view.findViewById(R.id.tv_confirm);
                            TextView tv_cancel = view.findViewById(R.id.tv_cancel);

                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pickerView.dismiss();
                                }
                            });

                            tv_confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // returnData makes the picker deliver its current choice to
                                    // the onClick above. Dismissing alone, as cancel does, leaves
                                    // the range unchanged.
                                    pickerView.returnData();
                                    pickerView.dismiss();

                                }
                            });
                        }
                    }

            );
            pickerView.show();
        });
        llStartTime.setOnClickListener(v -> {

            timePickerView1 = PickerUtil.getInstance().createTimePicker(mActivity, PickerUtil.TYPE_DATE,
                    R.color.black, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // When no end is set, the chosen day becomes both the start and the
                            // end.
                            if (EmptyUtils.isEmpty(endTime)) {
                                endTime = DateUtils.fromDate(date).format();
                                startTime = DateUtils.fromDate(date).format();
                                tvStartTime.setText(startTime);
                                tvEndTime.setText(endTime);
                            } else {
                                DateTime now = DateUtils.parse(endTime);
                                // A start later than the current end is dropped without any
                                // message, which keeps start no later than end; the label keeps
                                // its old value.
                                if (now.isBefore(date)) {
                                    return;
                                } else {
                                    startTime = DateUtils.fromDate(date).format();
                                    tvStartTime.setText(startTime);
                                }
                            }
                        }
                    }, new CustomListener() {
                        @Override
                        public void customLayout(View view) {
                            TextView tvTitle = view.findViewById(R.id.tv_title);
                            tvTitle.setText("选择开始时间");

                            TextView tv_confirm = view.findViewById(R.id.tv_confirm);
                            TextView tv_cancel = view.findViewById(R.id.tv_cancel);

                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    timePickerView1.dismiss();
                                }
                            });

                            tv_confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Confirm delivers the chosen date to onTimeSelect before
                                    // closing. Cancel only closes the picker.
                                    timePickerView1.returnData();
                                    timePickerView1.dismiss();

                                }
                            });
                        }
                    });

            timePickerView1.show();

        });
        llEndTime.setOnClickListener(v -> {

            timePickerView = PickerUtil.getInstance().createTimePicker(mActivity, PickerUtil.TYPE_DATE,
                    R.color.black, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // Mirrors the start picker: when no start is set, the chosen day fills
                            // both ends.
                            if (EmptyUtils.isEmpty(startTime)) {
                                startTime = DateUtils.fromDate(date).format();
                                endTime = DateUtils.fromDate(date).format();
                                tvStartTime.setText(startTime);
                                tvEndTime.setText(endTime);
                            } else {
                                DateTime now = DateUtils.parse(startTime);
                                // An end earlier than the current start is ignored, so the range
                                // never turns inside out.
                                if (now.isAfter(date)) {
                                    return;
                                } else {
                                    endTime = DateUtils.fromDate(date).format();
                                    tvEndTime.setText(endTime);
                                }
                            }
                        }
                    }, new CustomListener() {
                        @Override
                        public void customLayout(View view) {
                            TextView tvTitle = view.findViewById(R.id.tv_title);
                            tvTitle.setText("选择结束时间");

                            TextView tv_confirm = view.findViewById(R.id.tv_confirm);
                            TextView tv_cancel = view.findViewById(R.id.tv_cancel);

                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    timePickerView.dismiss();
                                }
                            });

                            tv_confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    timePickerView.returnData();
                                    timePickerView.dismiss();

                                }
                            });
                        }
                    });

            timePickerView.show();

        });
    }

    private void initRecylerView() {
        mAdapter = new MyCenterWalletAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    private void loadData() {
        // Without a user or a token, the request is skipped and the login prompt is shown. The
        // spinners are stopped as well, so a pull or load-more gesture does not hang.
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
        // Asks for five rows per page, with the range passed as the same formatted strings shown
        // in the labels.
        mPresenter.getWalletHistoryInfo(page, 5, String.valueOf(userInfo.userId),
                filterTime, startTime, endTime, userInfo.user_token);
    }

    private void showEmpty() {
        if (page == 1) {
            mLoadDataUtils.showFailure("空空如也");
            mAdapter.addNewData(new ArrayList<>());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When loadMore is false the spinner is only stopped, and page stays where it is.
        if (loadMore) {
            page += 1;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onReload(View v, int status) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // Finishes both states because this one helper ends either a refresh or a load-more, and
        // the null check allows it to be called safely from any of those paths.
        if (EmptyUtils.isNotNull(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void getWalletHistoryInfoSuccess(WalletDetailHistoryInfo data) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // Page 1 swaps in the new rows, while later pages are appended after the existing ones.
        if (page == 1) {
            mAdapter.addNewData(data.data);
        } else {
            mAdapter.addData(data.data);
        }
    }

    @Override
    public void getWalletHistoryInfoError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed first page shows the retry view. A failed later page undoes the increment from
        // onLoadMore: a failure on page 3 sets page back to 2, so the next load-more asks for page
        // 3 again.
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }


    /**
     * Clears the highlight on all four quick buttons and the months button, so the caller can
     * select exactly one afterwards.
     */
    public void initTimeButton() {
        tvTime1.setSelected(false);
        tvTime2.setSelected(false);
        tvTime3.setSelected(false);
        tvTime4.setSelected(false);
        tvTimeMore.setSelected(false);
    }
}
