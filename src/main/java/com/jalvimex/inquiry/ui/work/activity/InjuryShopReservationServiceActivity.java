/*
 * Presents a shop's reservable services and turns the user's choices into a reservation order.
 * Loading is chained: initData requests categories, getServiceTypesSuccess selects the first and
 * requests its services for the shop id from the intent, a service tap requests its detail, and
 * getServiceDetailSuccess fills the doctor, date, time and material lists. Each list keeps its
 * choice in a selected flag on its items, and pay reads those flags back from the adapters to
 * validate and fill an OrderInfo. Earlier steps reset the lists of later ones, so stale choices do
 * not survive a change.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.CustomerRecyclerView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceMoreView;
import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;
import com.jalvimex.inquiry.ui.home.presenter.HomeServiceMorePresenter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveService1Adapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveService2Adapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveService4Adapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryShopDayAdapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryShopServiceAdapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryShopServiceCategoryAdapter;
import com.jalvimex.inquiry.ui.work.model.InjuryReserveServiceDetailInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryServiceOfShopDetailInfo;
import com.jalvimex.inquiry.ui.work.model.OrderInfo;
import com.jalvimex.inquiry.ui.work.presenter.InjuryReserveServicePresenter;
import com.jalvimex.inquiry.ui.work.presenter.InjuryShopReservationServiceListPresenter;

import app.ui.util.DateUtils;
import app.ui.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for three presenters: HomeServiceMoreView receives the categories,
 * OnServiceListListener receives the shop's services, and OnServiceDetailLIstener receives one
 * service's detail.
 */
public class InjuryShopReservationServiceActivity
        extends BaseActivity
        implements HomeServiceMoreView,
        InjuryShopReservationServiceListPresenter.OnServiceListListener,
        InjuryReserveServicePresenter.OnServiceDetailLIstener {


    @BindView(R.id.tb_title)
    public Toolbar tbTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.view_top)
    public View viewTop;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.iv_arrow_left)
    public ImageView ivArrowLeft;
    @BindView(R.id.rlv_service)
    public CustomerRecyclerView rlvService;
    @BindView(R.id.iv_arrow_right)
    public ImageView ivArrowRight;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.iv_injury_tag)
    public ImageView ivInjuryTag;
    @BindView(R.id.rlv_dates)
    public CustomerRecyclerView rlvDates;
    @BindView(R.id.rlv_time)
    public CustomerRecyclerView rlvTime;
    @BindView(R.id.tv_injury)
    public TextView tvInjury;
    @BindView(R.id.ll_service)
    public LinearLayout llService;
    @BindView(R.id.rlv_doctors)
    public RecyclerView rlvDoctors;
    @BindView(R.id.rlv_cailiao)
    public RecyclerView rlvCailiao;
    @BindView(R.id.rlv_service_types)
    public RecyclerView rlvServiceTypes;
    @BindView(R.id.tv_del)
    public TextView tvDel;
    @BindView(R.id.tv_num1)
    public TextView tvNum1;
    @BindView(R.id.tv_add)
    public TextView tvAdd;
    @BindView(R.id.tv_btn1)
    public ShapeTextView tvBtn1;
    @BindView(R.id.tv_btn2)
    public ShapeTextView tvBtn2;
    /**
     * Horizontal list of the shop's services for the selected category; its items' selected flag
     * marks the service whose detail is shown below.
     */
    public InquiryShopServiceAdapter mServiceAdapter;
    /**
     * Fetches the detail of a tapped service; the answer arrives in getServiceDetailSuccess or
     * getServiceDetailError.
     */
    public InjuryReserveServicePresenter mpresenter;
    /**
     * Page number sent with each service-list request; reset to 1 on a category change and read by
     * getServiceListSuccess to choose between replacing and appending.
     */
    public int page = 1;
    public boolean loadMore = true;
    /**
     * Index of the service the arrow buttons last scrolled to; the arrow handlers keep it between
     * 0 and the service count minus one, and a category change resets it to 0.
     */
    public int currentRecommendPosition = 0;
    public InquiryShopServiceCategoryAdapter categoryAdapter;
    public InquiryShopDayAdapter dayAdapter;
    /**
     * Time slots of the selected date; pay reads the chosen one back through getSelectedTime.
     */
    public InquiryReserveService4Adapter timeAdapte;
    public InquiryReserveService1Adapter docotrAdapte;
    public InquiryReserveService2Adapter cailiaoAdapte;
    public HomeServiceMorePresenter serviceTypePresenter;
    /**
     * Shop id from the intent extra "id"; while it is empty no service list is requested and pay
     * stops at its first check.
     */
    public String id = "";
    /**
     * Detail of the last service whose detail loaded; set to null by an empty detail or by an
     * empty list after a category change, and required by pay.
     */
    public InjuryReserveServiceDetailInfo serviceDetailData;//当前选中的服务
    public InjuryShopReservationServiceListPresenter servicePresenter;
    /**
     * Cleared once a service is tapped.
     */
    public boolean isStart = true;
    /**
     * Set when a category is tapped so that an empty service-list answer still clears the previous
     * category's services and detail.
     */
    public boolean isChangeType = false;
    /**
     * Number of people for the order; the minus button stops at 1, so it never drops below 1.
     */
    public int peopleCount = 1;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_injury_reserve_service3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean setStatusBarTrans() {
        return true;
    }

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public boolean setStatusBarColor() {
        return false;
    }

    /**
     * Presenters are created before the adapters and listeners, and initData runs last because its
     * answer is handed to categoryAdapter and servicePresenter, which must exist by then.
     */
    @Override
    public void initViewsAndEvents() {
        serviceTypePresenter = new HomeServiceMorePresenter(mActivity, this);
        servicePresenter = new InjuryShopReservationServiceListPresenter(mActivity, this);
        mpresenter = new InjuryReserveServicePresenter(mActivity, this);
        initRecylerView();
        initListener();
        initData();
    }


    /**
     * Builds one adapter per list: categories, doctors and materials wrap onto rows with Flexbox,
     * while services, dates and times scroll horizontally.
     */
    private void initRecylerView() {
        categoryAdapter = new InquiryShopServiceCategoryAdapter();
        // Vertical scrolling is turned off so the wrapped rows take their full height within the
        // page instead of scrolling on their own; doctors and materials use the same override.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvServiceTypes.setLayoutManager(manager);
        rlvServiceTypes.setAdapter(categoryAdapter);


        mServiceAdapter = new InquiryShopServiceAdapter();
        rlvService.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rlvService.setAdapter(mServiceAdapter);


        dayAdapter = new InquiryShopDayAdapter();
        rlvDates.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rlvDates.setAdapter(dayAdapter);

        timeAdapte = new InquiryReserveService4Adapter();
        rlvTime.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rlvTime.setAdapter(timeAdapte);


        docotrAdapte = new InquiryReserveService1Adapter();
        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvDoctors.setLayoutManager(manager2);
        rlvDoctors.setAdapter(docotrAdapte);

        cailiaoAdapte = new InquiryReserveService2Adapter();
        FlexboxLayoutManager manager3 = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvCailiao.setLayoutManager(manager3);
        rlvCailiao.setAdapter(cailiaoAdapte);
    }

    /**
     * Wires the single-choice lists: each listener sets selected true only on the tapped index and
     * false on all others, then refreshes; category, service, doctor and date taps also reload the
     * lists that depend on them.
     */
    private void initListener() {
        cailiaoAdapte.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast relies on cailiaoAdapte holding ScienceListBean items, as
                // getServiceDetailSuccess fills it.
                List<InjuryReserveServiceDetailInfo.ScienceListBean> data = (List<InjuryReserveServiceDetailInfo.ScienceListBean>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).selected = i == position;
                }
                cailiaoAdapte.notifyDataSetChanged();
            }
        });


        // Tapping a category marks it and requests page 1 of that category's services for this
        // shop with the user's token.
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<HomeServiceTypesInfo> data = (List<HomeServiceTypesInfo>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).selected = position == i;
                }
                // A category change starts over at the first service: the arrow index goes back to
                // 0 and both arrow icons return to their starting images.
                currentRecommendPosition = 0;
                Glide.with(mActivity).load(R.mipmap.ic_xiala_left).into(ivArrowLeft);
                Glide.with(mActivity).load(R.mipmap.ic_xiala_right1).into(ivArrowRight);
                categoryAdapter.notifyDataSetChanged();
                // Paging and isChangeType are reset before the request so getServiceListSuccess
                // replaces the list, and clears the old detail even when the new category has no
                // services.
                page = 1;
                loadMore = true;
                isChangeType = true;
                servicePresenter.getInjuryShopDetailServiceList(page, id, String.valueOf(data.get(position).id), userInfo.user_token);


            }
        });


        // Tapping a service marks it, shows the detail area and requests that service's detail by
        // id.
        mServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<InjuryServiceOfShopDetailInfo> data = (List<InjuryServiceOfShopDetailInfo>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).selected = position == i;
                }
                // The detail area becomes visible at once; its lists are filled only when
                // getServiceDetailSuccess answers for this service.
                isStart = false;
                llService.setVisibility(View.VISIBLE);
                mServiceAdapter.notifyDataSetChanged();
                mpresenter.getDetail(String.valueOf(data.get(position).id), userInfo.user_token);
            }
        });

        // Tapping a date marks it and replaces the time list with that date's slots, none of them
        // selected.
        dayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean> datas = (List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean>) adapter.getData();
                //只选中点击的这一项
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).selected = i == position;
                }
                dayAdapter.notifyDataSetChanged();
                // When the tapped date has no slots the time list is emptied rather than keeping
                // the previous date's slots.
                if (EmptyUtils.isNotEmpty(datas.get(position).timeList) && datas.get(position).timeList.size() > 0) {
                    timeAdapte.addNewData(datas.get(position).timeList);
                } else {
                    timeAdapte.addNewData(new ArrayList<>());
                }
            }
        });

        // Time taps only mark the slot; pay reads the mark back through ishasSelectTime and
        // getSelectedTime.
        timeAdapte.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean> datas = (List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean>) adapter.getData();
                //只选中点击的这一项
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).selected = i == position;
                }
                timeAdapte.notifyDataSetChanged();
            }
        });

        // Selecting a doctor reloads dates and times from that doctor's serviceDateList and
        // preselects its first date, as getServiceDetailSuccess does for the first doctor.
        docotrAdapte.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<InjuryReserveServiceDetailInfo.DoctorListBean> datas = (List<InjuryReserveServiceDetailInfo.DoctorListBean>) adapter.getData();
                //只选中点击的这一项
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).selected = i == position;
                }
                docotrAdapte.notifyDataSetChanged();
                //点击改变日期和时间
                InjuryReserveServiceDetailInfo.DoctorListBean bean = datas.get(position);
                if (EmptyUtils.isNotEmpty(bean.serviceDateList) && bean.serviceDateList.size() > 0) {
                    dayAdapter.addNewData(new ArrayList<>());
                    dayAdapter.addData(bean.serviceDateList);

                    // Marks left from an earlier visit to this doctor are cleared so that only the
                    // first date is marked when the list is shown again.
                    if (EmptyUtils.isNotEmpty(bean.serviceDateList) && bean.serviceDateList.size() > 0) {
                        for (int i = 0; i < bean.serviceDateList.size(); i++) {
                            bean.serviceDateList.get(i).selected = false;
                        }
                        bean.serviceDateList.get(0).selected = true;
                        dayAdapter.addNewData(bean.serviceDateList);
                    }
                    // Times follow the preselected first date; when it has no slots the time list
                    // is left empty.
                    if (EmptyUtils.isNotEmpty(bean.serviceDateList.get(0).timeList) && bean.serviceDateList.get(0).timeList.size() > 0) {
                        timeAdapte.addNewData(new ArrayList<>());
                        timeAdapte.addData(bean.serviceDateList.get(0).timeList);
                    } else {
                        timeAdapte.addNewData(new ArrayList<>());
                    }
                } else {
                    //没有
                    List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean> daytimeList = new ArrayList<>();
                    // Without dates, one placeholder date with a fixed label is shown and the time
                    // list gets one placeholder item.
                    InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean daytimeInfo = new InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean();

                    InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean timeInfo = new InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean();

                    daytimeInfo.dayName = "暂无";
                    timeInfo.setinTime = "暂无";
                    daytimeList.add(daytimeInfo);

                    //没有日期和时间
                    dayAdapter.addNewData(new ArrayList<>());
                    // Both lists are emptied before the placeholders are added so no entry of the
                    // previous doctor remains.
                    timeAdapte.addNewData(new ArrayList<>());

                    dayAdapter.addData(daytimeList);
                    timeAdapte.addData(timeInfo);

                }
            }
        });
    }

    /**
     * Starts the load chain; everything else on the page is requested from the callbacks that
     * follow.
     */
    private void initData() {
        serviceTypePresenter.getServiceTypes(mActivity);

    }

    /**
     * The service-info and error callbacks leave the screen unchanged.
     */
    @Override
    public void getServcieInfoSuccess(HomeServiceInfo info) {

    }

    @Override
    public void getServiceInfoError() {

    }

    @Override
    public void getServiceDetailError() {

    }

    @Override
    public void getServiceListError() {

    }

    @Override
    public void getServiceTypesSuccess(List<HomeServiceTypesInfo> list) {


        // The first category is marked before it reaches the adapter so it shows as selected on
        // first display.
        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
            //首次入场的获取第一个
            list.get(0).selected = true;
            categoryAdapter.addNewData(list);
            //默认请求第一个
            if (EmptyUtils.isNotEmpty(id)) {
                // Without a shop id the categories are shown but no services are requested.
                servicePresenter.getInjuryShopDetailServiceList(page, id, String.valueOf(list.get(0).id), userInfo.user_token);
            }
        }
    }

    /**
     * A non-empty answer hides the detail area and empties every dependent list before showing the
     * new services, so no doctor, date, time or material of another service stays selected.
     */
    @Override
    public void getServiceListSuccess(List<InjuryServiceOfShopDetailInfo> datas) {
        if (EmptyUtils.isNotEmpty(datas) && datas.size() > 0) {
            // isChangeType is cleared here too, because the new category did return services.
            isChangeType = false;
            llService.setVisibility(View.GONE);
            mServiceAdapter.addNewData(new ArrayList<>());
            docotrAdapte.addNewData(new ArrayList<>());
            dayAdapter.addNewData(new ArrayList<>());
            timeAdapte.addNewData(new ArrayList<>());
            cailiaoAdapte.addNewData(new ArrayList<>());
            // Page 1 replaces the service list; a later page appends to it.
            if (page == 1) {
                mServiceAdapter.addNewData(datas);
            } else {
                mServiceAdapter.addData(datas);
            }
        } else {
            // An empty answer clears the screen only after a category tap; otherwise the current
            // services and detail are kept.
            if (isChangeType) {
                isChangeType = false;
                llService.setVisibility(View.GONE);
                mServiceAdapter.addNewData(new ArrayList<>());
                docotrAdapte.addNewData(new ArrayList<>());
                dayAdapter.addNewData(new ArrayList<>());
                timeAdapte.addNewData(new ArrayList<>());
                cailiaoAdapte.addNewData(new ArrayList<>());
                page = 1;
                loadMore = true;
                serviceDetailData = null;
            }
        }

    }

    /**
     * Fills the detail area for the tapped service. The doctor list always ends up non-empty:
     * either the real doctors with the first preselected, or one placeholder doctor. Dates and
     * times cascade from the first doctor's first date, with placeholder items where either is
     * missing.
     */
    @Override
    public void getServiceDetailSuccess(InjuryReserveServiceDetailInfo data) {
        if (EmptyUtils.isNotEmpty(data)) {
            serviceDetailData = data;
            // The store name falls back to a fixed text when empty.
            tvInjury.setText(EmptyUtils.isEmpty(data.storeName) ? "暂无" : data.storeName);

            if (EmptyUtils.isNotEmpty(data.scienceList) && data.scienceList.size() > 0) {
                cailiaoAdapte.addNewData(data.scienceList);
            } else {
                cailiaoAdapte.addNewData(new ArrayList<>());
            }
            // Refreshes the service list so its highlight matches the service whose detail just
            // arrived.
            mServiceAdapter.notifyDataSetChanged();
            //带出来的详情




            dayAdapter.addNewData(new ArrayList<>());
            // The lists are reset first so no entry of the previous service survives when a branch
            // below fills only some of them.
            timeAdapte.addNewData(new ArrayList<>());


            docotrAdapte.addNewData(new ArrayList<>());

            //先回显判断有没有数据暂无
            if (EmptyUtils.isNotEmpty(data.doctorList)) {

                //有数据  有数据的时候判断日期和时间如果有 显示 没有 暂无
                if (data.doctorList.size() > 0) {
                    // Example: doctors A and B, A with dates D1 and D2, D1 with slots T1 and T2: A
                    // and D1 are marked, the time list shows T1 and T2 with none selected, so pay
                    // will ask for a time.
                    data.doctorList.get(0).selected = true;
                    docotrAdapte.addNewData(data.doctorList);
                    //先判断日期
                    if (EmptyUtils.isNotEmpty(data.doctorList.get(0).serviceDateList) && data.doctorList.get(0).serviceDateList.size() > 0) {
                        data.doctorList.get(0).serviceDateList.get(0).selected = true;
                        dayAdapter.addNewData(data.doctorList.get(0).serviceDateList);

                        if (EmptyUtils.isNotEmpty(data.doctorList.get(0).serviceDateList.get(0).timeList) && data.doctorList.get(0).serviceDateList.get(0).timeList.size() > 0) {
                            timeAdapte.addNewData(data.doctorList.get(0).serviceDateList.get(0).timeList);
                        } else {
                            //没有时间
                            List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean> timeList = new ArrayList<>();
                            // The placeholder time carries only a label and no id, the shape
                            // ishasTime treats as having no time.
                            InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean timeInfo = new InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean();
                            timeInfo.setinTime = "无";
                            timeList.add(timeInfo);
                            timeAdapte.addNewData(timeList);


                        }

                    } else {
                        //没有日期
                        List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean> daytimeList = new ArrayList<>();
                        // When the first doctor has no dates, dates and times each get one
                        // placeholder.
                        InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean daytimeInfo = new InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean();
                        //没有时间
                        List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean> timeList = new ArrayList<>();
                        InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean timeInfo = new InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean();
                        daytimeInfo.dayName = "无";
                        timeInfo.setinTime = "无";
                        timeList.add(timeInfo);
                        daytimeList.add(daytimeInfo);

                        dayAdapter.addNewData(daytimeList);
                        timeAdapte.addNewData(timeList);
                    }

                } else {
                    //没有数据
                    List<InjuryReserveServiceDetailInfo.DoctorListBean> docotrList = new ArrayList<>();
                    // An empty doctor list becomes one placeholder doctor; dates and times keep
                    // the empty lists set above.
                    InjuryReserveServiceDetailInfo.DoctorListBean docotrInfo = new InjuryReserveServiceDetailInfo.DoctorListBean();
                    docotrInfo.doctorName = "无";
                    docotrList.add(docotrInfo);
                    //给无数据
                    docotrAdapte.addNewData(docotrList);

                }
            } else {
                //没有数据
                List<InjuryReserveServiceDetailInfo.DoctorListBean> docotrList = new ArrayList<>();
                // Without any doctor list, placeholders fill the doctor, date and time lists.
                InjuryReserveServiceDetailInfo.DoctorListBean docotrInfo = new InjuryReserveServiceDetailInfo.DoctorListBean();
                docotrInfo.doctorName = "无";
                docotrList.add(docotrInfo);
                //给无数据
                docotrAdapte.addNewData(docotrList);

                //没有日期和时间
                List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean> daytimeList = new ArrayList<>();
                InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean daytimeInfo = new InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean();
                //没有时间
                List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean> timeList = new ArrayList<>();
                InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean timeInfo = new InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean();
                daytimeInfo.dayName = "无";
                timeInfo.setinTime = "无";
                timeList.add(timeInfo);
                daytimeList.add(daytimeInfo);

                dayAdapter.addNewData(daytimeList);
                timeAdapte.addNewData(timeList);
            }
        } else {
            // An empty detail clears the stored detail, so pay stops at its detail check.
            serviceDetailData = null;
        }
    }

    /**
     * Handles the buttons: the two order buttons call pay with different order types, minus and
     * plus change peopleCount, and the arrows step through the services one position at a time.
     */
    @OnClick({R.id.tv_del, R.id.tv_add, R.id.tv_btn1, R.id.tv_btn2, R.id.iv_back, R.id.iv_arrow_left, R.id.iv_arrow_right})
    public void InjuryReserviceServiceViewClickListener(View view) {
        switch (view.getId()) {
            // tv_btn1 passes "2", so pay uses onlinePrice; tv_btn2 passes "1", so pay uses
            // servicePrice.
            case R.id.tv_btn1:
                pay("2");
                break;
            case R.id.tv_btn2:
                pay("1");
                break;
            case R.id.tv_del:
                // Example: at 3 the minus button shows 2; at 1 it only shows a toast and the count
                // stays 1.
                if (peopleCount == 1) {
                    toast("已经是最小值");
                    return;
                }
                peopleCount -= 1;
                tvNum1.setText(String.valueOf(peopleCount));
                break;
            case R.id.tv_add:
                // No upper limit applies to the count.
                peopleCount += 1;
                tvNum1.setText(String.valueOf(peopleCount));
                break;
            case R.id.iv_back:
                finish();
                break;
            // Left arrow: ignored when there are no services or the index is already 0.
            case R.id.iv_arrow_left:
                if (EmptyUtils.isEmpty(mServiceAdapter)) {
                    return;
                }
                if (EmptyUtils.isEmpty(mServiceAdapter.getData())) {
                    return;
                }
                if (mServiceAdapter.getData().size() <= 0) {
                    return;
                }
                if (currentRecommendPosition == 0) {//第一个的时候点击是无效的
                    return;
                }
                // Leaving the last position restores the right arrow's image, and reaching 0
                // switches the left arrow's image back.
                if ((currentRecommendPosition + 1) == mServiceAdapter.getData().size()) {//从最后一个往回滑动时右边icon恢复颜色
                    Glide.with(mActivity).load(R.mipmap.ic_xiala_right1).into(ivArrowRight);
                }
                currentRecommendPosition--;
                if (currentRecommendPosition == 0) {//滑动到第一个的时候icon变成 无颜色
                    Glide.with(mActivity).load(R.mipmap.ic_xiala_left).into(ivArrowLeft);
                }

                // scrollToPosition only brings the index into view; it neither selects that
                // service nor loads its detail.
                rlvService.scrollToPosition(currentRecommendPosition);


                break;
            // Right arrow, example with 3 services: index 0 goes to 1 and the left icon changes,
            // then to 2, where 2 + 1 equals 3, so the right icon changes and further taps are
            // ignored.
            case R.id.iv_arrow_right:
                if (EmptyUtils.isEmpty(mServiceAdapter)) {
                    return;
                }
                if (EmptyUtils.isEmpty(mServiceAdapter.getData())) {
                    return;
                }
                if (mServiceAdapter.getData().size() <= 0) {
                    return;
                }
                if ((currentRecommendPosition + 1) == mServiceAdapter.getData().size()) {//滑动到最后一个的时候点击是无效的
                    return;
                }


                if (currentRecommendPosition == 0) {//只要不是第一个点击时候让左边变色
                    Glide.with(mActivity).load(R.mipmap.ic_xiala).into(ivArrowLeft);
                }

                currentRecommendPosition++;
                if ((currentRecommendPosition + 1) == mServiceAdapter.getData().size()) {//滑动到最后一个的时候icon变成 无颜色
                    Glide.with(mActivity).load(R.mipmap.ic_xiala_right).into(ivArrowRight);
                }
                rlvService.scrollToPosition(currentRecommendPosition);

                break;
        }
    }

    @Override
    public void getIntentData(Intent intent) {
        // Without an "id" extra the id stays empty.
        if (EmptyUtils.isNotEmpty(intent) && intent.hasExtra("id")) {
            id = intent.getStringExtra("id");
        }
    }


    //校验所选内容后跳转提交订单页面
    private void pay(String payOrderType) {
        // Checks run in a fixed order and the first failure shows a toast and returns, so the user
        // sees one problem at a time: shop id, loaded detail, doctors present and one chosen,
        // department and category ids, dates present and one chosen, times present and one chosen,
        // the chosen slot not booked out, and a material chosen when materials exist. Only then is
        // the OrderInfo filled and the submit screen opened.
        if (EmptyUtils.isEmpty(id)) {
            toast("无法预约,请返回上一个页面重试");
            return;
        }
        if (EmptyUtils.isEmpty(serviceDetailData)) {
            toast("请点击分类重试");
            return;
        }
        // ishasDoctor only requires a non-empty doctor list; the next check requires one item to
        // carry selected true.
        if (!ishasDoctor()) {
            toast("无预约医生,无法预约");
            return;
        }
        if (!hasSelecteDoctor()) {
            toast("请选择预约医生");
            return;
        }
        if (EmptyUtils.isEmpty(serviceDetailData.outpatientDepartmentId)) {
            toast("无预约门诊,无法预约");
            return;
        }
        if (EmptyUtils.isEmpty(serviceDetailData.businessTypeId)) {
            toast("无预约分类,无法预约");
            return;
        }
        if (EmptyUtils.isEmpty(serviceDetailData.businessTypeId)) {
            toast("无预约分类,无法预约");
            return;
        }
        // ishasDayTime and ishasTime reject a list consisting of a single placeholder item, named
        // "无" with no id.
        if (!ishasDayTime()) {
            toast("无预约时间,无法预约");
            return;
        }

        if (!isHasSelectedDayTime()) {
            toast("请选择预约日期");
            return;
        }
        if (!ishasTime()) {
            toast("无预约时间,无法预约");
            return;
        }

        if (!ishasSelectTime()) {
            toast("请选择预约时间");
            return;
        }

        // A non-zero isAppointment on the chosen slot stops the order; a missing value lets it go
        // on.
        InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean selectTimeObject = getSelectedTime();
        if (EmptyUtils.isNotEmpty(selectTimeObject)
                && EmptyUtils.isNotEmpty(selectTimeObject.isAppointment)
                && selectTimeObject.isAppointment != 0) {
            toast("该时间段医师已约满请调整时间");
            return;
        }

        //存在材料 但是没有选择材料
        if (EmptyUtils.isNotEmpty(serviceDetailData.scienceList) && serviceDetailData.scienceList.size() > 0) {
            // A material is required only when the detail lists any.
            if (!isHasSelectedCailiao()) {
                toast("请选中材料");
                return;
            }
        }
        //传递去提交页面
        OrderInfo dto = new OrderInfo();
        dto.payOrderType = payOrderType;

        // Category and category project both take businessTypeId and serviceTypeName from the
        // detail.
        dto.categoryId = String.valueOf(serviceDetailData.businessTypeId);
        dto.categoryName = serviceDetailData.serviceTypeName;
        dto.categoryProjectId = String.valueOf(serviceDetailData.businessTypeId);
        dto.categoryProjectName = serviceDetailData.serviceTypeName;

        // Doctor, date and slot are read back from the adapters' selected flags, which the checks
        // above have required to be set.
        InjuryReserveServiceDetailInfo.DoctorListBean docotr = getSelectDoctor();

        dto.medicalId = String.valueOf(docotr.doctorId);
        dto.medicalName = String.valueOf(docotr.doctorName);
        dto.outpatientId = String.valueOf(serviceDetailData.outpatientDepartmentId);
        dto.outpatientName = String.valueOf(serviceDetailData.storeName);
        dto.peopleCount = String.valueOf(peopleCount);
        //选中的时间
        InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean mDateObject = getSelectedDayTime();
        // The schedule id comes from the chosen slot's serviceDateId.
        dto.scheduleId = String.valueOf(selectTimeObject.serviceDateId);
        dto.timeForShow = String.valueOf(mDateObject.dayName + "-" + selectTimeObject.setinTime);
        dto.dayTime = mDateObject.time;
        // subscribeTime joins the date's time, a space and the slot converted by getTimeFormat;
        // for a slot "09:30" the second part is "09:30:00", and a missing part becomes an empty
        // string beside the space.
        dto.subscribeTime = (EmptyUtils.isEmpty(mDateObject.time) ? "" : mDateObject.time) + " " + (EmptyUtils.isEmpty(selectTimeObject.setinTime) ? "" : getTimeFormat(selectTimeObject.setinTime));
        dto.serviceId = String.valueOf(serviceDetailData.id);
        dto.serviceName = serviceDetailData.title;
        dto.isCanIntegral = serviceDetailData.isCanIntegral;
        dto.intergralcount = String.valueOf(serviceDetailData.integral);
        // On the next line a null or "1" order type picks servicePrice and any other value picks
        // onlinePrice.
        dto.intergralprice = serviceDetailData.integralPrice;
        //支付方式不传或者是1 用服务价格, 否则用线上价格
        dto.onlinePrice = EmptyUtils.isEmpty(payOrderType) || payOrderType.equals("1") ? serviceDetailData.servicePrice : serviceDetailData.onlinePrice;
        dto.outpatientPrice = serviceDetailData.outpatientPrice;

        //选中的材料
        if (!EmptyUtils.isNotEmpty(serviceDetailData.scienceList) || serviceDetailData.scienceList.size() <= 0) {
            //不存在 材料
            dto.categoryMaterialId = "";
            // No materials gives an empty id, a fixed name and price "0".
            dto.categoryMaterialName = "无";
            dto.categoryMaterialPrice = "0";
        } else {
            //存在
            InjuryReserveServiceDetailInfo.ScienceListBean caiLiao = getSelecteCaiLiao();
            // Without a selected material the same values as the no-material branch are used.
            if (EmptyUtils.isNotEmpty(caiLiao)) {
                dto.categoryMaterialId = String.valueOf(caiLiao.scienceId);
                dto.categoryMaterialName = caiLiao.scienceName;
                dto.categoryMaterialPrice = String.valueOf(caiLiao.sciencePrice);
            } else {
                dto.categoryMaterialId = "";
                dto.categoryMaterialName = "无";
                dto.categoryMaterialPrice = "0";
            }
        }


        // type, isCoupon and isIntegral are fixed for every order built here.
        dto.type = String.valueOf(3);
        dto.isCoupon = String.valueOf(0);
        dto.isIntegral = String.valueOf(0);
        Goto.goToSubmitOrder(mActivity, dto);

    }

    /**
     * Converts a slot label in HH:mm form to HH:mm:ss by parsing and reformatting with DateUtils,
     * e.g. "14:00" becomes "14:00:00".
     */
    private String getTimeFormat(String setinTime) {
        return DateUtils.formatDate(DateUtils.parseDate(setinTime, "HH:mm"), "HH:mm:ss");
    }

    /**
     * Returns the first doctor whose selected flag is true, or null when none is.
     */
    private InjuryReserveServiceDetailInfo.DoctorListBean getSelectDoctor() {
        List<InjuryReserveServiceDetailInfo.DoctorListBean> docotrs = docotrAdapte.getData();

        for (int i = 0; i < docotrs.size(); i++) {
            if (EmptyUtils.isNotEmpty(docotrs.get(i).selected) && docotrs.get(i).selected) {
                return docotrs.get(i);
            }

        }
        return null;
    }

    /**
     * Returns the first material whose selected flag is true, or null when none is.
     */
    private InjuryReserveServiceDetailInfo.ScienceListBean getSelecteCaiLiao() {
        List<InjuryReserveServiceDetailInfo.ScienceListBean> caiLiaos = cailiaoAdapte.getData();

        for (int i = 0; i < caiLiaos.size(); i++) {
            if (EmptyUtils.isNotEmpty(caiLiaos.get(i).selected) && caiLiaos.get(i).selected) {
                return caiLiaos.get(i);
            }

        }
        return null;
    }

    /**
     * True as soon as one time slot has selected true; false for an empty list.
     */
    private boolean ishasSelectTime() {
        List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean> times = timeAdapte.getData();
        for (int i = 0; i < times.size(); i++) {
            if (EmptyUtils.isNotEmpty(times.get(i).selected) && times.get(i).selected) {
                return true;
            }

        }
        return false;
    }

    /**
     * True as soon as one material has selected true; false for an empty list.
     */
    private boolean isHasSelectedCailiao() {
        List<InjuryReserveServiceDetailInfo.ScienceListBean> caiLiao = cailiaoAdapte.getData();
        for (int i = 0; i < caiLiao.size(); i++) {
            if (EmptyUtils.isNotEmpty(caiLiao.get(i).selected) && caiLiao.get(i).selected) {
                return true;
            }

        }
        return false;
    }

    /**
     * True as soon as one date has selected true; false for an empty list.
     */
    private boolean isHasSelectedDayTime() {
        List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean> days = dayAdapter.getData();
        for (int i = 0; i < days.size(); i++) {
            if (EmptyUtils.isNotEmpty(days.get(i).selected) && days.get(i).selected) {
                return true;
            }

        }
        return false;
    }

    /**
     * True as soon as one doctor has selected true; false for an empty list.
     */
    private boolean hasSelecteDoctor() {
        List<InjuryReserveServiceDetailInfo.DoctorListBean> docotrs = docotrAdapte.getData();
        for (int i = 0; i < docotrs.size(); i++) {
            if (EmptyUtils.isNotEmpty(docotrs.get(i).selected) && docotrs.get(i).selected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a missing or empty time list and for the placeholder shape, exactly one
     * item whose getName() is "无" and whose getId() is empty; otherwise true.
     */
    private boolean ishasTime() {
        if (EmptyUtils.isEmpty(timeAdapte)) {
            return false;
        }
        if (EmptyUtils.isEmpty(timeAdapte.getData())) {
            return false;
        }
        if (timeAdapte.getData().size() <= 0) {
            return false;
        }

        List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean> times = timeAdapte.getData();
        if (times.size() == 1 && times.get(0).getName().equals("无") && EmptyUtils.isEmpty(times.get(0).getId())) {
            return false;
        }
        return true;
    }

    /**
     * Returns the first time slot with selected true, or null.
     */
    private InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean getSelectedTime() {
        List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean.TimeListBean> time = timeAdapte.getData();

        for (int i = 0; i < time.size(); i++) {
            if (EmptyUtils.isNotEmpty(time.get(i).selected) && time.get(i).selected) {
                return time.get(i);
            }

        }
        return null;
    }

    /**
     * Returns the first date with selected true, or null.
     */
    private InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean getSelectedDayTime() {
        List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean> day = dayAdapter.getData();


        for (int i = 0; i < day.size(); i++) {
            if (EmptyUtils.isNotEmpty(day.get(i).selected) && day.get(i).selected) {
                return day.get(i);
            }

        }
        return null;
    }

    /**
     * Same rule as ishasTime, applied to the date list: empty or a single "无" item without id
     * means no dates.
     */
    private boolean ishasDayTime() {
        if (EmptyUtils.isEmpty(dayAdapter)) {
            return false;
        }
        if (EmptyUtils.isEmpty(dayAdapter.getData())) {
            return false;
        }
        if (dayAdapter.getData().size() <= 0) {
            return false;
        }

        List<InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean> days = dayAdapter.getData();
        if (days.size() == 1 && days.get(0).getName().equals("无") && EmptyUtils.isEmpty(days.get(0).getId())) {
            return false;
        }

        return true;
    }

    /**
     * True when the doctor list has at least one item, a placeholder doctor included.
     */
    private boolean ishasDoctor() {
        if (EmptyUtils.isEmpty(docotrAdapte)) {
            return false;
        }
        if (EmptyUtils.isEmpty(docotrAdapte.getData())) {
            return false;
        }

        if (docotrAdapte.getData().size() <= 0) {
            return false;
        }
        return true;


    }

    /**
     * Returns the first category with selected true, or null when the adapter or its list is empty
     * or nothing is selected.
     */
    private HomeServiceTypesInfo getCategorySelectedData() {
        if (EmptyUtils.isEmpty(categoryAdapter)) {
            return null;
        }
        if (EmptyUtils.isEmpty(categoryAdapter.getData())) {
            return null;
        }
        if (categoryAdapter.getData().size() <= 0) {
            return null;
        }
        List<HomeServiceTypesInfo> data = categoryAdapter.getData();
        for (int k = 0; k < data.size(); k++) {
            if (EmptyUtils.isNotEmpty(data.get(k).selected) && data.get(k).selected) {
                return data.get(k);
            }
        }
        return null;
    }

}
