/*
 * Shows a paged list of wallet history records for a date range that the user picks. The
 * quick-range buttons, the month-range list picker and the two date pickers all write the shared
 * startTime and endTime strings and copy them into the two date labels. A load starts from search,
 * pull-to-refresh, load-more or the status layout's reload action; each one resets or advances
 * page and then calls loadData, which checks login and asks the presenter for that page. The
 * presenter answers through getWalletHistoryInfoSuccess or getWalletHistoryInfoError, which stop
 * the spinner, replace or append rows according to page, and switch the status layout.
 * initViewsAndEvents has to run before any handler, because it creates the presenter, adapter and
 * status controller that the handlers use.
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

public class CommissionIncomeFragment extends BaseFragment implements MyCenterWalletPresenter.OnWalletHistoryInfoListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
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
    /**
     * The list picker is kept in a field so that its own cancel and confirm handlers can reach it;
     * a new picker is built on every tap of tvTimeMore.
     */
    public OptionsPickerView pickerView;
    public MyCenterWalletAdapter mAdapter;
    /**
     * Set to false once a page comes back empty, after which onLoadMore only stops the spinner;
     * search, refresh and reload set it back to true.
     */
    public boolean loadMore = true;
    /**
     * One-based page index: it goes up before a load-more request and goes back down when that
     * request fails.
     */
    public int page = 1;
    public MyCenterWalletPresenter mPresenter;
    public LoadStatusController mLoadDataUtils;
    /**
     * Picker for the end date; timePickerView1 below is the picker for the start date.
     */
    public TimePickerView timePickerView;
    public TimePickerView timePickerView1;

    /**
     * Both bounds are hutool date strings from toDateStr, which are sent to the presenter as they
     * are and shown in the date labels.
     */
    public String startTime;
    public String endTime;
    /**
     * Always sent as an empty string, because nothing in this fragment assigns it again.
     */
    public String filterTime="";

    public static CommissionIncomeFragment newInstance() {
        return new CommissionIncomeFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_wallet1;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    // days holds a month offset
    private List<WalletSelectInfo> getTimeSelectedTime() {
        // Offsets are negative so that offsetMonth counts back from today; choosing the 6个月 entry
        // makes the start date six months before today.
        List<WalletSelectInfo> list = new ArrayList<>();
        WalletSelectInfo walletRechargeInfo = new WalletSelectInfo();
        walletRechargeInfo.title = "3个月";
        walletRechargeInfo.days = -3;
        list.add(walletRechargeInfo);
        WalletSelectInfo walletRechargeInfo1 = new WalletSelectInfo();
        walletRechargeInfo1.title = "6个月";
        walletRechargeInfo1.days = -6;
        list.add(walletRechargeInfo1);
        WalletSelectInfo walletRechargeInfo2 = new WalletSelectInfo();
        walletRechargeInfo2.title = "1年";
        walletRechargeInfo2.days = -12;
        list.add(walletRechargeInfo2);
        return list;
    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // Start and end both default to today, so a search before any other selection covers only
        // the current date.
        startTime = DateUtil.date().toDateStr();
        endTime=DateUtil.date().toDateStr();
        tvStartTime.setText(startTime);
       tvEndTime.setText(endTime);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new MyCenterWalletPresenter(mActivity, this,this);
        initRecylerView();
        initListener();
        // Resets paging so that the results replace the list instead of being appended to it.
        tvSearch.setOnClickListener(v -> {
            page = 1;
            loadMore = true;
            loadData();
        });
    }

    private void initListener() {
        // Each quick-range button first clears every highlight so that only one stays selected,
        // then writes the range; none of them starts a load, so the user must still press search.
        tvTime1.setOnClickListener(v -> {
            initTimeButton();
            tvTime1.setSelected(true);
            String now = DateUtil.date().toDateStr();
            endTime=now;
            startTime=now;
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        });
        tvTime2.setOnClickListener(v -> {
            initTimeButton();
            tvTime2.setSelected(true);
            // last 15 days
            DateTime dateTime = DateUtil.offsetDay(DateUtil.date(),-15);
            String now2 = DateUtil.date().toDateStr();
            startTime=dateTime.toDateStr();
            endTime=now2;
            tvStartTime.setText(dateTime.toDateStr());
            tvEndTime.setText(now2);
        });
        tvTime3.setOnClickListener(v -> {
            initTimeButton();
            tvTime3.setSelected(true);
            // last month
            DateTime dateTime = DateUtil.offsetMonth(DateUtil.date(),-1);
            String now2 = DateUtil.date().toDateStr();
            startTime=dateTime.toDateStr();
            endTime=now2;
            tvStartTime.setText(dateTime.toDateStr());
            tvEndTime.setText(now2);
        });
        tvTime4.setOnClickListener(v -> {
            initTimeButton();
            tvTime4.setSelected(true);
            // last two months
            DateTime dateTime = DateUtil.offsetMonth(DateUtil.date(),-2);
            String now2 = DateUtil.date().toDateStr();
            startTime=dateTime.toDateStr();
            endTime=now2;
            tvStartTime.setText(dateTime.toDateStr());
            tvEndTime.setText(now2);
        });
        // On confirm, the chosen option's offset moves the start back that many months from today,
        // the end becomes today, and the button's label is replaced with the option's title.
        tvTimeMore.setOnClickListener(v -> {
            List<WalletSelectInfo> list = getTimeSelectedTime();
            pickerView = PickerUtil.getInstance().createListPicker(mActivity, list, new PickerUtil.OnPickerClickListener() {
                @Override
                public void onClick(Integer type, String financeItem) {
                    DateTime dateTime = DateUtil.offsetMonth(DateUtil.date(),type);
                    String now2 = DateUtil.date().toDateStr();
                    startTime=dateTime.toDateStr();
                    endTime=now2;

                    tvStartTime.setText(dateTime.toDateStr());
                    tvEndTime.setText(now2);
                    tvTimeMore.setText(financeItem);
                    initTimeButton();
                    tvTimeMore.setSelected(true);
                }
            }, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("选择日期");
                    TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    // The custom layout supplies its own buttons: cancel only closes the picker,
                    // and confirm calls returnData first so that the selection reaches the
                    // listener before the picker is dismissed.
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickerView.dismiss();
                        }
                    });

                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickerView.returnData();
                            pickerView.dismiss();
                        }
                    });
                }
            });
            pickerView.show();
        });
        llStartTime.setOnClickListener(v -> {
            // The start picker fills both bounds when no end is set; otherwise it only moves the
            // start.
            timePickerView1 = PickerUtil.getInstance().createTimePicker(mActivity, PickerUtil.TYPE_DATE, R.color.black, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (EmptyUtils.isEmpty(endTime)){
                        endTime=DateUtil.date(date).toDateStr();
                        startTime=DateUtil.date(date).toDateStr();
                        tvStartTime.setText(startTime);
                        tvEndTime.setText(endTime);
                    }else{
                        // start must not be after the chosen end
                        if(DateUtil.parse(endTime).isBefore(DateUtil.beginOfDay(date))){
                          // The end date is parsed at midnight and compared with the start of the
                          // picked day, so picking the same day as the end is accepted, while
                          // picking a later day is ignored and leaves the label as it was.
                          return;
                        }
                        startTime=DateUtil.date(date).toDateStr();
                        tvStartTime.setText(startTime);
                    }

                }
            }, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("选择开始时间");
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
            // The end picker mirrors the start picker: with no start set, both bounds take the
            // picked date.
            timePickerView = PickerUtil.getInstance().createTimePicker(mActivity, PickerUtil.TYPE_DATE, R.color.black, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (EmptyUtils.isEmpty(startTime)){
                        endTime=DateUtil.date(date).toDateStr();
                        startTime=DateUtil.date(date).toDateStr();
                        tvStartTime.setText(startTime);
                        tvEndTime.setText(endTime);
                    }
                   else{
                        // end must not be before the chosen start
                        if(DateUtil.parse(startTime).isAfter(date)){
                            // The start is parsed at midnight, so any time on the same day as the
                            // start is not after it and is accepted; only a day earlier than the
                            // start is ignored.
                            return;
                        }
                        endTime=DateUtil.date(date).toDateStr();
                        tvEndTime.setText(endTime);
                    }

                }
            }, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("选择结束时间");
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

    private void initRecylerView() {
        mAdapter = new MyCenterWalletAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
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
        page = 1;
        loadMore = true;
        loadData();
    }

    private void loadData() {
        // Both a missing user and a missing token send the user to login and stop any spinner, so
        // a pull-to-refresh does not hang without a request.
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
        // Sends the current page together with the user id, filterTime, the two date bounds and
        // the token; the reply comes back through one of the two callbacks below.
        mPresenter.getWalletHistoryInfo(page, 3, String.valueOf(userInfo.userId), filterTime, startTime, endTime, userInfo.user_token);
    }

    @Override
    public void onReload(View v, int netErrorCode) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // Both animations are finished only when one of them is running.
        if (EmptyUtils.isRefreshingOrLoading(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getWalletHistoryInfoSuccess(WalletDetailHistoryInfo walletDetailHistoryInfo) {
        // An empty reply turns off load-more; on the first page it also shows the empty state and
        // clears the list, while on later pages the rows already shown stay. The first page
        // replaces the adapter data, and later pages append to it.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(walletDetailHistoryInfo.data)) {
            loadMore = false;
            showEmpty();
            return;
        }
        if (page == 1) {
            mAdapter.addNewData(walletDetailHistoryInfo.data);
        } else {
            mAdapter.addData(walletDetailHistoryInfo.data);
        }
    }

    private void showEmpty() {
        // The check on the first page keeps earlier pages visible when load-more reaches the end.
        if (page == 1) {
            mLoadDataUtils.showFailure("空空如也");
            mAdapter.addNewData(new ArrayList<>());
        }
    }

    @Override
    public void getWalletHistoryInfoError() {
        stopRefreshAndLoadMore(refreshLayout);
        // On later pages a failure stops the spinner and steps page back, and rows already shown
        // stay. The retry view appears only when the first page fails.
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    /**
     * Clears the highlight on all five range buttons, so the caller can then select only one of
     * them.
     */
    public void initTimeButton(){
        tvTime1.setSelected(false);
        tvTime2.setSelected(false);
        tvTime3.setSelected(false);
        tvTime4.setSelected(false);
        tvTimeMore.setSelected(false);
    }
}
