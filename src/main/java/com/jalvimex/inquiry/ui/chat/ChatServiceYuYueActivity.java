/*
 * Loads one doctor's bookable services through a presenter and shows them as six chained pick
 * lists, plus a fixed people-count list. The six lists are shops, categories, projects,
 * scienceList entries, dates and times. Each adapter holds the live beans of the loaded
 * YuyueServiceDoctorInfo, so a selected flag set on a bean is what the adapter draws and what the
 * order is later built from. Tapping an entry marks only that entry and refills every level below
 * it, with each refilled level defaulting to its first entry. The pay button checks that each
 * level has data and a pick, then reads the picked beans back out of the adapters into an
 * OrderInfo and passes it to Goto.goToSubmitOrder. getIntentData must set id before
 * initViewsAndEvents builds the adapters, wires the listeners and asks the presenter for data.
 */
package com.jalvimex.inquiry.ui.chat;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.base.BaseAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.CustomerRecyclerView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.chat.adapter.InquiryService1Adapter;
import com.jalvimex.inquiry.ui.chat.adapter.InquiryService2Adapter;
import com.jalvimex.inquiry.ui.chat.adapter.InquiryService3Adapter;
import com.jalvimex.inquiry.ui.chat.adapter.InquiryService4Adapter;
import com.jalvimex.inquiry.ui.chat.adapter.InquiryServiceDayAdapter;
import com.jalvimex.inquiry.ui.chat.adapter.InquiryServiceTimeAdapter;
import com.jalvimex.inquiry.ui.chat.module.YuyueServiceDoctorInfo;
import com.jalvimex.inquiry.ui.chat.presenter.ChatServiceYuYuePresenter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveServiceTestAdapter;
import com.jalvimex.inquiry.ui.work.helper.BaseService;
import com.jalvimex.inquiry.ui.work.model.OrderInfo;
import com.jalvimex.inquiry.ui.work.model.PeopleNumInfo;

import app.ui.util.EmptyUtils;
import app.ui.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's ServiceInfoListener, so the presenter created with this as its
 * listener reports the load through getServiceInfoSuccess or getServiceInfoError.
 */
public class ChatServiceYuYueActivity extends BaseActivity implements ChatServiceYuYuePresenter.ServiceInfoListener {
    /**
     * Views bound by ButterKnife from the layout given by getContentViewLayoutID; they are ready
     * by the time initViewsAndEvents sets their layout managers and adapters.
     */
    @BindView(R.id.rlv_injury)
    public RecyclerView rlvInjury;
    @BindView(R.id.rlv_category)
    public RecyclerView rlvCategory;
    @BindView(R.id.rlv_project)
    public RecyclerView rlvProject;
    @BindView(R.id.rlv_cailiao)
    public RecyclerView rlvCailiao;
    /**
     * Dates, times and people use CustomerRecyclerView; initRecylerView gives each of them a
     * horizontal LinearLayoutManager.
     */
    @BindView(R.id.rlv_dates)
    public CustomerRecyclerView rlvDates;
    @BindView(R.id.rlv_time)
    public CustomerRecyclerView rlvTime;
    @BindView(R.id.rlv_people)
    public CustomerRecyclerView rlvPeople;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_docotor_tag)
    public ImageView ivDocotorTag;
    @BindView(R.id.tv_doctor)
    public TextView tvDoctor;
    @BindView(R.id.view_top)
    public View viewTop;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_chat_service_yu_yue;
    }

    /**
     * One adapter per level, all created in initRecylerView before initListener attaches click
     * listeners to them; any later access assumes that order has run.
     */
    public InquiryService1Adapter service1Adapter;
    public InquiryService2Adapter service2Adapter;
    public InquiryService3Adapter service3Adapter;
    public InquiryService4Adapter service4Adapter;
    /**
     * Date and time levels; both are filled from the first doctor of the picked project, never
     * from any later doctor in doctorList.
     */
    public InquiryServiceDayAdapter serviceDayAdapter;
    public InquiryServiceTimeAdapter serviceTimeAdapter;
    /**
     * Holds the four locally built PeopleNumInfo entries from setBottomPeopleData, not server
     * data; its getData is read elsewhere as a List of BaseService.
     */
    public InquiryReserveServiceTestAdapter peopleAdapte;

    public ChatServiceYuYuePresenter mPresenter;
    /**
     * Starts as "", so a missing intent extra leaves it empty; initViewsAndEvents then skips the
     * request and pay stops at its id check.
     */
    public String id = "";
    /**
     * Set only by getServiceInfoSuccess with non-empty data; while it is null, pay shows a toast
     * and returns before building an order.
     */
    public YuyueServiceDoctorInfo detailData;


    /**
     * Copies the "id" extra only when the intent passes EmptyUtils.isNotEmpty and actually has
     * that key; otherwise id keeps its "" default.
     */
    @Override
    public void getIntentData(Intent dataIntent) {
        if (EmptyUtils.isNotEmpty(dataIntent)) {
            if (dataIntent.hasExtra("id")) {
                id = dataIntent.getStringExtra("id");
            }
        }
    }

    /**
     * Order of steps: the presenter is created first, then the adapters, then their listeners. The
     * request is only sent when id is non-empty, and the people list is filled last.
     */
    @Override
    public void initViewsAndEvents() {
        mPresenter = new ChatServiceYuYuePresenter(mActivity,this);
        // Must run before initListener and setBottomPeopleData, since both use the adapter fields
        // this creates.
        initRecylerView();
        initListener();
        if (EmptyUtils.isNotEmpty(id)){
            // Sends the doctor id with the current user's token; the answer arrives later through
            // getServiceInfoSuccess, which fills the shop level and everything below it.
            mPresenter.getServiceInfo(id,userInfo.user_token);
        }
        setBottomPeopleData();

    }

    /**
     * Builds four people-count entries with ids 1 to 4. For i = 2 the entry gets id 3 and name
     * "3个". No entry starts selected, so the user must tap one before pay will go on.
     * getSelectedPeopleCount later returns the picked id as text, such as "3".
     */
    private void setBottomPeopleData() {
        List<PeopleNumInfo> datas = new ArrayList<>();
        for (int i = 0; i < 4; i++){
            PeopleNumInfo info = new PeopleNumInfo();
            info.name = (i+1)+"个";
            info.id = i+1;
            datas.add(info);
        }
        peopleAdapte.addData(datas);
    }

    /**
     * Each listener below does single selection on its own level: only the tapped index gets
     * selected = true. Listeners on upper levels then refill every lower level from the tapped
     * bean, resetting that bean's child flags and preselecting child 0 at each step. Leaf levels
     * (scienceList, time, people) only redraw themselves.
     */
    private void initListener() {
        service1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The adapter's data is the shop list set by addNewData, so the cast matches what
                // getServiceInfoSuccess or a previous tap put there.
                List<YuyueServiceDoctorInfo.DataBean> datas = (List<YuyueServiceDoctorInfo.DataBean>) adapter.getData();
                // Single-select pass: for three shops with position 1, flags become false, true,
                // false; notifyDataSetChanged then redraws the highlight.
                for (int i = 0; i < datas.size(); i++){
                    datas.get(i).selected = (i == position);
                }
                service1Adapter.notifyDataSetChanged();


                if (EmptyUtils.isNotEmpty(datas.get(position).doctorServiceAppVos) && datas.get(position).doctorServiceAppVos.size() > 0){
                    if (EmptyUtils.isNotEmpty(datas.get(position).doctorServiceAppVos) && datas.get(position).doctorServiceAppVos.size() > 0){
                        // Clears every category flag before marking the first, because flags are
                        // kept on the beans and would otherwise still show picks made the last
                        // time this shop was open.
                        for (int i = 0; i < datas.get(position).doctorServiceAppVos.size(); i++){
                            datas.get(position).doctorServiceAppVos.get(i).selected = false;
                        }
                        datas.get(position).doctorServiceAppVos.get(0).selected = true;

                    }
                    // The category list is shown with index 0 preselected; the lower levels below
                    // follow that default category, not any earlier pick.
                    service2Adapter.addNewData(datas.get(position).doctorServiceAppVos);

                    // Projects come from category 0; their flags are reset and project 0 is marked
                    // before the project list is shown.
                    if (EmptyUtils.isNotEmpty(datas.get(position).doctorServiceAppVos.get(0).list) && datas.get(position).doctorServiceAppVos.get(0).list.size() > 0){
                        for (int j = 0; j < datas.get(position).doctorServiceAppVos.get(0).list.size(); j++){
                            datas.get(position).doctorServiceAppVos.get(0).list.get(j).selected = false;
                        }
                        datas.get(position).doctorServiceAppVos.get(0).list.get(0).selected = true;
                        service3Adapter.addNewData(datas.get(position).doctorServiceAppVos.get(0).list);
                        // scienceList of project 0 fills the fourth level; when it is empty only
                        // that level is cleared, and the date and time levels are still refreshed
                        // below.
                        if (EmptyUtils.isNotEmpty(datas.get(position).doctorServiceAppVos.get(0).list.get(0).scienceList) && datas.get(position).doctorServiceAppVos.get(0).list.get(0).scienceList.size() > 0){
                            for (int j = 0; j < datas.get(position).doctorServiceAppVos.get(0).list.get(0).scienceList.size(); j++){
                                datas.get(position).doctorServiceAppVos.get(0).list.get(0).scienceList.get(j).selected = false;
                            }
                            datas.get(position).doctorServiceAppVos.get(0).list.get(0).scienceList.get(0).selected = true;
                            service4Adapter.addNewData(datas.get(position).doctorServiceAppVos.get(0).list.get(0).scienceList);
                        } else {
                            emptyLists(service4Adapter);
                        }
                        // Dates come from the first doctor's serviceDateList only; all its date
                        // flags are reset and date 0 is marked before showing.
                        if (EmptyUtils.isNotEmpty(datas.get(position).doctorServiceAppVos.get(0).list.get(0).doctorList) && datas.get(position).doctorServiceAppVos.get(0).list.get(0).doctorList.size() > 0){
                            for (int j = 0; j < datas.get(position).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList.size(); j++){
                                datas.get(position).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList.get(j).selected = false;
                            }
                            datas.get(position).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList.get(0).selected = true;
                            serviceDayAdapter.addNewData(datas.get(position).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList);
                            // Times come from date 0 of that first doctor; an empty timeList
                            // clears just the time level while the dates stay shown.
                            if (EmptyUtils.isNotEmpty(datas.get(position).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList) && datas.get(position).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList.size() > 0){
                                for (int j = 0; j < datas.get(position).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList.size(); j++){
                                    datas.get(position).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList.get(j).selected = false;
                                }
                                datas.get(position).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList.get(0).selected = true;
                                serviceTimeAdapter.addNewData(datas.get(position).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList);
                            } else {
                                emptyLists(serviceTimeAdapter);
                            }
                        } else {
                            // No doctor for project 0 means no dates or times, so both levels are
                            // emptied and pay will stop at the date check.
                            emptyLists(serviceDayAdapter, serviceTimeAdapter);
                        }
                    } else {
                        // Category 0 has no projects, so the project, scienceList, date and time
                        // levels are all emptied.
                        emptyLists(service3Adapter, service4Adapter, serviceDayAdapter, serviceTimeAdapter);
                    }
                } else {
                    emptyLists(service2Adapter, service3Adapter, service4Adapter, serviceDayAdapter, serviceTimeAdapter);
                }

            }
        });

        // Category tap: same cascade as the shop tap, starting one level lower, from the tapped
        // category's project list.
        service2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean> datas = (List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean>) adapter.getData();
                for (int i = 0; i < datas.size(); i++){
                    datas.get(i).selected = (i == position);
                }
                service2Adapter.notifyDataSetChanged();

                if (EmptyUtils.isNotEmpty(datas.get(position).list) && datas.get(position).list.size() > 0) {
                    for (int j = 0; j < datas.get(position).list.size(); j++) {
                        datas.get(position).list.get(j).selected = false;
                    }
                    datas.get(position).list.get(0).selected = true;
                    service3Adapter.addNewData(datas.get(position).list);

                    // Project 0's scienceList fills level four or empties it; either way the date
                    // branch below still runs.
                    if (EmptyUtils.isNotEmpty(datas.get(position).list.get(0).scienceList) && datas.get(position).list.get(0).scienceList.size() > 0) {
                        for (int j = 0; j < datas.get(position).list.get(0).scienceList.size(); j++) {
                            datas.get(position).list.get(0).scienceList.get(j).selected = false;
                        }
                        datas.get(position).list.get(0).scienceList.get(0).selected = true;
                        service4Adapter.addNewData(datas.get(position).list.get(0).scienceList);
                    } else {
                        emptyLists(service4Adapter);
                    }

                    // Dates again come from doctorList.get(0), the first doctor of project 0, with
                    // date 0 preselected and its times shown.
                    if (EmptyUtils.isNotEmpty(datas.get(position).list.get(0).doctorList) && datas.get(position).list.get(0).doctorList.size() > 0) {
                        for (int j = 0; j < datas.get(position).list.get(0).doctorList.get(0).serviceDateList.size(); j++) {
                            datas.get(position).list.get(0).doctorList.get(0).serviceDateList.get(j).selected = false;
                        }
                        datas.get(position).list.get(0).doctorList.get(0).serviceDateList.get(0).selected = true;
                        serviceDayAdapter.addNewData(datas.get(position).list.get(0).doctorList.get(0).serviceDateList);
                        if (EmptyUtils.isNotEmpty(datas.get(position).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList) && datas.get(position).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList.size() > 0) {
                            for (int j = 0; j < datas.get(position).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList.size(); j++) {
                                datas.get(position).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList.get(j).selected = false;
                            }
                            datas.get(position).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList.get(0).selected = true;
                            serviceTimeAdapter.addNewData(datas.get(position).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList);

                        } else {
                            emptyLists(serviceTimeAdapter);
                        }
                    } else {
                        emptyLists(serviceDayAdapter, serviceTimeAdapter);
                    }
                } else {
                    emptyLists(service3Adapter, service4Adapter, serviceDayAdapter, serviceTimeAdapter);
                }
            }
        });

        // Project tap: refreshes the scienceList level and the date and time levels as two
        // separate branches, so an empty scienceList does not stop the dates from changing.
        service3Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean> datas = (List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean>) adapter.getData();
                for (int i = 0; i < datas.size(); i++){
                    datas.get(i).selected = (i == position);
                }
                service3Adapter.notifyDataSetChanged();
                if (EmptyUtils.isNotEmpty(datas.get(position).scienceList) && datas.get(position).scienceList.size() > 0){
                    for (int j = 0; j < datas.get(position).scienceList.size(); j++){
                        datas.get(position).scienceList.get(j).selected = false;
                    }
                    datas.get(position).scienceList.get(0).selected = true;
                    service4Adapter.addNewData(datas.get(position).scienceList);
                } else {
                    emptyLists(service4Adapter);
                }
                // The tapped project's first doctor supplies the dates; with no doctor both date
                // and time levels are cleared.
                if (EmptyUtils.isNotEmpty(datas.get(position).doctorList) && datas.get(position).doctorList.size() > 0){
                    for (int j = 0; j < datas.get(position).doctorList.get(0).serviceDateList.size(); j++){
                        datas.get(position).doctorList.get(0).serviceDateList.get(j).selected = false;
                    }
                    datas.get(position).doctorList.get(0).serviceDateList.get(0).selected = true;
                    serviceDayAdapter.addNewData(datas.get(position).doctorList.get(0).serviceDateList);
                    if (EmptyUtils.isNotEmpty(datas.get(position).doctorList.get(0).serviceDateList.get(0).timeList) && datas.get(position).doctorList.get(0).serviceDateList.get(0).timeList.size() > 0){
                        for (int j = 0; j < datas.get(position).doctorList.get(0).serviceDateList.get(0).timeList.size(); j++){
                            datas.get(position).doctorList.get(0).serviceDateList.get(0).timeList.get(j).selected = false;
                        }
                        datas.get(position).doctorList.get(0).serviceDateList.get(0).timeList.get(0).selected = true;
                        serviceTimeAdapter.addNewData(datas.get(position).doctorList.get(0).serviceDateList.get(0).timeList);
                    } else {
                        emptyLists(serviceTimeAdapter);
                    }
                } else {
                    emptyLists(serviceDayAdapter, serviceTimeAdapter);
                }
            }
        });

        // Leaf level: a tap only moves the selected flag among scienceList entries; no other list
        // changes.
        service4Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.ScienceListBean> datas = (List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.ScienceListBean>) adapter.getData();
                for (int i = 0; i < datas.size(); i++){
                    datas.get(i).selected = (i == position);
                }
                service4Adapter.notifyDataSetChanged();
            }
        });

        // Date tap: marks the date, then shows its timeList with time 0 preselected, or empties
        // the time level when the date has no times.
        serviceDayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.DoctorList.ServiceDateListBean> datas = (List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.DoctorList.ServiceDateListBean>) adapter.getData();
                for (int i = 0; i < datas.size(); i++){
                    datas.get(i).selected = (i == position);
                }
                serviceDayAdapter.notifyDataSetChanged();
                if (EmptyUtils.isNotEmpty(datas.get(position).timeList) && datas.get(position).timeList.size() > 0){
                    for (int j = 0; j < datas.get(position).timeList.size(); j++){
                        datas.get(position).timeList.get(j).selected = false;
                    }
                    datas.get(position).timeList.get(0).selected = true;
                    serviceTimeAdapter.addNewData(datas.get(position).timeList);
                } else {
                    emptyLists(serviceTimeAdapter);
                }
            }
        });

        // Leaf level: a tap only moves the selected flag among times; pay later reads that flag
        // through getSelectedTime.
        serviceTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.DoctorList.ServiceDateListBean.TimeListBean> datas =  (List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.DoctorList.ServiceDateListBean.TimeListBean>) adapter.getData();
                for (int i = 0; i < datas.size(); i++){
                    datas.get(i).selected = (i == position);
                }
                serviceTimeAdapter.notifyDataSetChanged();
            }
        });

        // Leaf level for the people count; the flag set here is what isSelectedPeople and
        // getSelectedPeopleCount look for.
        peopleAdapte.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<PeopleNumInfo> datas = (List<PeopleNumInfo>) adapter.getData();
                for (int i = 0; i < datas.size(); i++){
                    datas.get(i).selected = (i == position);
                }
                peopleAdapte.notifyDataSetChanged();
            }
        });
    }



    /**
     * Creates each adapter and attaches it with its own layout manager; a RecyclerView layout
     * manager can belong to only one RecyclerView, so none is shared. People, scienceList, dates
     * and times scroll horizontally.
     */
    private void initRecylerView() {
        peopleAdapte  = new InquiryReserveServiceTestAdapter();
        LinearLayoutManager boottm = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rlvPeople.setLayoutManager(boottm);
        rlvPeople.setAdapter(peopleAdapte);

        service1Adapter = new InquiryService1Adapter();
        // Shop, category and project lists lay entries out in rows that wrap onto new lines;
        // canScrollVertically returns false, so these lists do not scroll vertically on their own.
        FlexboxLayoutManager feltbosLayoutManage1 = new FlexboxLayoutManager(this,FlexDirection.ROW,FlexWrap.WRAP){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvInjury.setLayoutManager(feltbosLayoutManage1);
        rlvInjury.setAdapter(service1Adapter);


        service2Adapter = new InquiryService2Adapter();
        FlexboxLayoutManager feltbosLayoutManage2 = new FlexboxLayoutManager(this,FlexDirection.ROW,FlexWrap.WRAP){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvCategory.setLayoutManager(feltbosLayoutManage2);
        rlvCategory.setAdapter(service2Adapter);


        service3Adapter = new InquiryService3Adapter();
        FlexboxLayoutManager feltbosLayoutManage3 = new FlexboxLayoutManager(this,FlexDirection.ROW,FlexWrap.WRAP){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvProject.setLayoutManager(feltbosLayoutManage3);
        rlvProject.setAdapter(service3Adapter);


        service4Adapter = new InquiryService4Adapter();
        LinearLayoutManager inquiryProjectCailiao = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rlvCailiao.setLayoutManager(inquiryProjectCailiao);
        rlvCailiao.setAdapter(service4Adapter);


        serviceDayAdapter = new InquiryServiceDayAdapter();
        LinearLayoutManager inquiryDayTime = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rlvDates.setLayoutManager(inquiryDayTime);
        rlvDates.setAdapter(serviceDayAdapter);

        serviceTimeAdapter = new InquiryServiceTimeAdapter();
        LinearLayoutManager inquiryTime = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rlvTime.setLayoutManager(inquiryTime);
        rlvTime.setAdapter(serviceTimeAdapter);


    }
    /**
     * ButterKnife routes both the back icon and the pay text to this one handler, which branches
     * on the clicked view's id.
     */
    @OnClick({ R.id.iv_back,R.id.tv_pay})
    public void InjuryReserviceServiceViewClickListener(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                pay();
                break;
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns: login and
     * token, id, loaded data, then for each level that it has entries and that one is picked. The
     * scienceList level is optional; it is checked for a pick only when it has entries. Only after
     * every check passes is an OrderInfo built and sent on.
     */
    private void pay() {
        // A missing user or an empty token both lead to displayLogin, before any booking data is
        // looked at.
        if (EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            return;
        }else {
            if (EmptyUtils.isEmpty(userInfo.user_token)){
                displayLogin();
                return;
            }
        }
        if (EmptyUtils.isEmpty(id)){
            toast("无法预约,请返回上一个页面重试");
            return;
        }
        if (EmptyUtils.isEmpty(detailData)){
            toast("无法预约,请返回上一个页面重试");
            return;
        }
        if (!ishasData(service1Adapter)) {
            toast("无法预约,无预约店铺信息");
            return;
        }
        if (!isSelectShopData(service1Adapter)) {
            toast("请选择需要预约的店铺");
            return;
        }
        if (!ishasData(service2Adapter)) {
            toast("无法预约,无预约分类信息");
            return;
        }
        if (!isSelectCategoryData(service2Adapter)) {
            toast("请选择需要预约的分类");
            return;
        }
        if (!ishasData(service3Adapter)) {
            toast("无法预约,无预约项目信息");
            return;
        }
        if (!isSelectedProject(service3Adapter)) {
            toast("请选择需要预约的项目");
            return;
        }
        if (ishasData(service4Adapter)) {
            if (!isSelectedCaiLiao(service4Adapter)) {
                toast("请选择需要预约的材料");
                return;
            }
        }
        if (!ishasData(serviceDayAdapter)) {
            toast("无法预约,无预约项目日期");
            return;
        }
        if (!isSelectedDay(serviceDayAdapter)) {
            toast("请选择需要预约的日期");
            return;
        }
        if (!ishasData(serviceTimeAdapter)) {
            toast("无法预约,无预约项目时间");
            return;
        }
        if (!isSelectedTime(serviceTimeAdapter)) {
            toast("请选择需要预约的时间");
            return;
        }
        if (!ishasData(peopleAdapte)) {
            toast("无法预约,无预约人数");
            return;
        }
        if (!isSelectedPeople(peopleAdapte)) {
            toast("请选择预约的人数");
            return;
        }
        // The picked time slot is refused when isAppointment is present and non-zero; null or 0
        // lets the booking go on.
        YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.DoctorList.ServiceDateListBean.TimeListBean timeinfo = getSelectedTime();
        if (EmptyUtils.isNotEmpty(timeinfo)
                && EmptyUtils.isNotEmpty(timeinfo.isAppointment) && timeinfo.isAppointment != 0){
            toast("该时间段医师已约满请调整时间");
            return;
        }
        // These getters use the same selected test as the isSelect checks above, so each returns a
        // bean rather than null once those checks have passed.
        YuyueServiceDoctorInfo.DataBean shopInfo = getSelectedShopData();
        YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean categoryinfo = getSelectedCategoryData();
        YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean projectinfo = getProjectData();
        YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.DoctorList.ServiceDateListBean selectDay = getSelectedDay();
        getSelectedTime();

        // Text of the picked PeopleNumInfo id, from "1" to "4".
        String peopleCount = getSelectedPeopleCount();
        OrderInfo orderInfo = new OrderInfo();
        // Doctor id and name come from the intent id and the loaded data; shop values come from
        // the picked shop bean.
        orderInfo.medicalId = String.valueOf(id);                                                             //医师的id
        orderInfo.medicalName = String.valueOf(detailData.doctorName);                                      //医生名称
        orderInfo.outpatientId = String.valueOf(shopInfo.id);                                          //门店ID
        orderInfo.outpatientName = shopInfo.storeName;                                                            //门店名称
        // Category id is read from the picked project's businessTypeId, while the category name is
        // read from the picked category bean.
        orderInfo.categoryId = String.valueOf(projectinfo.businessTypeId);                                      //分类的id
        orderInfo.categoryName = categoryinfo.servceTypeName;                                                     //分类的名称
        orderInfo.categoryProjectId = String.valueOf(projectinfo.id);                                                //项目的id
        orderInfo.categoryProjectName = projectinfo.title;                                                        //项目的名称
        orderInfo.peopleCount = peopleCount;                                                                      //人数
        orderInfo.serviceId = String.valueOf(projectinfo.id);                                                        //项目的id
        orderInfo.serviceName = projectinfo.title;                                                                //服务名称
        // Schedule id is taken from the picked time bean's serviceDateId.
        orderInfo.scheduleId = String.valueOf(timeinfo.serviceDateId);
        // Display text joins the day name and the slot start, so a dayName of "Mon" with setinTime
        // "09:00" gives "Mon-09:00".
        orderInfo.timeForShow = String.valueOf(selectDay.dayName + "-" + timeinfo.setinTime);                                                                      //选择时间段
        orderInfo.dayTime = selectDay.serviceDate;
        // Joins the date's time text and the slot start reformatted by getTimeFormat with one
        // space between them; a missing part becomes "", so an empty date still leaves a leading
        // space before the time.
        orderInfo.subscribeTime = (EmptyUtils.isEmpty(selectDay.time) ? "" : selectDay.time) + " " + (EmptyUtils.isEmpty(timeinfo.setinTime) ? "" : getTimeFormat(timeinfo.setinTime));                                  //预约时间
        // Fixed values written the same way for every order made from this screen.
        orderInfo.payOrderType = "2";
        // Points and prices are copied straight from the picked project bean.
        orderInfo.isCanIntegral = projectinfo.isCanIntegral;
        orderInfo.intergralcount = String.valueOf(projectinfo.integral);
        orderInfo.intergralprice = projectinfo.integralPrice;
        orderInfo.onlinePrice = projectinfo.onlinePrice;
        orderInfo.outpatientPrice = projectinfo.outpatientPrice;
        // With entries in the scienceList level, the picked entry's id, name and price go into the
        // material fields; otherwise the fields get "", "无" and "0".
        if (ishasData(service4Adapter)){
            YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.ScienceListBean caiLiaoInfo = getSelecteCaiLiao();
            if (EmptyUtils.isNotEmpty(caiLiaoInfo)){
                orderInfo.categoryMaterialId = String.valueOf(caiLiaoInfo.scienceId);
                orderInfo.categoryMaterialName = caiLiaoInfo.scienceName;
                orderInfo.categoryMaterialPrice = String.valueOf(caiLiaoInfo.sciencePrice);
            }else {
                orderInfo.categoryMaterialId = "";
                orderInfo.categoryMaterialName = "无";
                orderInfo.categoryMaterialPrice = "0";

            }
        }else {
            orderInfo.categoryMaterialId = "";
            orderInfo.categoryMaterialName = "无";
            orderInfo.categoryMaterialPrice = "0";
        }

        // Type, coupon and points-use flags are fixed text values for every order made from this
        // screen.
        orderInfo.type = String.valueOf(3);
        orderInfo.isCoupon = String.valueOf(0);
        orderInfo.isIntegral = String.valueOf(0);

        // Hands the filled order to the submit screen; this screen takes no further step for the
        // order here.
        Goto.goToSubmitOrder(mActivity, orderInfo);

    }

    /**
     * Reformats a slot time from the HH:mm pattern to HH:mm:ss through DateUtils, so 14:30 is
     * written as 14:30:00.
     */
    private String getTimeFormat(String time) {
        return DateUtils.format(DateUtils.parse(time,"HH:mm"),"HH:mm:ss");
    }

    /**
     * Empties the given lists, so none keeps what an earlier pick showed.
     */
    private void emptyLists(BaseAdapter<?>... adapters) {
        for (BaseAdapter<?> adapter : adapters) {
            adapter.addNewData(null);
        }
    }

    /**
     * Seven overloads follow, one per adapter type, all with the same logic: false for a null
     * adapter, for null or empty data, and otherwise true when the data has at least one entry.
     */
    private boolean ishasData(InquiryService1Adapter service1Adapter) {
        if (EmptyUtils.isEmpty(service1Adapter)){
            return false;
        }
        if (EmptyUtils.isEmpty(service1Adapter.getData())){
            return false;
        }
        return service1Adapter.getData().size() > 0;
    }
    private boolean ishasData(InquiryService2Adapter service2Adapter) {
        if (EmptyUtils.isEmpty(service2Adapter)){
            return false;
        }
        if (EmptyUtils.isEmpty(service2Adapter.getData())){
            return false;
        }
        return service2Adapter.getData().size() > 0;
    }
    private boolean ishasData(InquiryService3Adapter service3Adapter) {
        if (EmptyUtils.isEmpty(service3Adapter)){
            return false;
        }
        if (EmptyUtils.isEmpty(service3Adapter.getData())){
            return false;
        }
        return service3Adapter.getData().size() > 0;
    }
    private boolean ishasData(InquiryService4Adapter service4Adapter) {
        if (EmptyUtils.isEmpty(service4Adapter)){
            return false;
        }
        if (EmptyUtils.isEmpty(service4Adapter.getData())){
            return false;
        }
        return service4Adapter.getData().size() > 0;
    }
    private boolean ishasData(InquiryServiceDayAdapter serviceDayAdapter) {
        if (EmptyUtils.isEmpty(serviceDayAdapter)){
            return false;
        }
        if (EmptyUtils.isEmpty(serviceDayAdapter.getData())){
            return false;
        }
        return serviceDayAdapter.getData().size() > 0;
    }
    private boolean ishasData(InquiryServiceTimeAdapter serviceTimeAdapter) {
        if (EmptyUtils.isEmpty(serviceTimeAdapter)){
            return false;
        }
        if (EmptyUtils.isEmpty(serviceTimeAdapter.getData())){
            return false;
        }
        return serviceTimeAdapter.getData().size() > 0;
    }
    private boolean ishasData(InquiryReserveServiceTestAdapter peopleAdapte) {
        if (EmptyUtils.isEmpty(peopleAdapte)){
            return false;
        }
        if (EmptyUtils.isEmpty(peopleAdapte.getData())){
            return false;
        }
        return peopleAdapte.getData().size() > 0;
    }

    /**
     * The seven pick checks below share one test: the level counts as picked when any bean's flag
     * passes EmptyUtils.isNotEmpty and is true. They assume the adapter's data is not null, which
     * pay ensures by calling ishasData first.
     */
    private boolean isSelectShopData(InquiryService1Adapter service1Adapter) {
        List<YuyueServiceDoctorInfo.DataBean> list = service1Adapter.getData();
        for (int i = 0; i < list.size(); i++){
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return true;
            }
        }
        return false;
    }

    private boolean isSelectCategoryData(InquiryService2Adapter service2Adapter) {
        List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean> list = service2Adapter.getData();
        for (int i = 0; i < list.size(); i++){
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return true;
            }
        }
        return false;
    }

    private boolean isSelectedProject(InquiryService3Adapter service3Adapter) {
        List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean> list = service3Adapter.getData();
        for (int i = 0; i < list.size(); i++){
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return true;
            }
        }
        return false;
    }

    private boolean isSelectedCaiLiao(InquiryService4Adapter service4Adapter) {
        List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.ScienceListBean> list = service4Adapter.getData();
        for (int i = 0; i < list.size(); i++){
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return true;
            }
        }
        return false;
    }

    private boolean isSelectedDay(InquiryServiceDayAdapter serviceDayAdapter) {
        List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.DoctorList.ServiceDateListBean> list = serviceDayAdapter.getData();
        for (int i = 0; i < list.size(); i++){
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return true;
            }
        }
        return false;
    }

    private boolean isSelectedTime(InquiryServiceTimeAdapter serviceTimeAdapter) {
        List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.DoctorList.ServiceDateListBean.TimeListBean> list = serviceTimeAdapter.getData();
        for (int i = 0; i < list.size(); i++){
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return true;
            }
        }
        return false;
    }
    /**
     * The people adapter's data is read as BaseService, whose selected flag is set by the people
     * listener.
     */
    private boolean isSelectedPeople(InquiryReserveServiceTestAdapter peopleAdapte) {
        List<BaseService> list = peopleAdapte.getData();
        for (int i = 0; i < list.size(); i++){
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return true;
            }
        }
        return false;
    }

    /**
     * The six getters below return the first bean in list order whose flag passes the same test as
     * the pick checks, or null when none does.
     */
    private YuyueServiceDoctorInfo.DataBean getSelectedShopData() {
        List<YuyueServiceDoctorInfo.DataBean> list = service1Adapter.getData();
        for (int i = 0; i < list.size(); i++){
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return list.get(i);
            }
        }
        return null;
    }

    private YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean getSelectedCategoryData() {
        List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean> list = service2Adapter.getData();
        for (int i = 0; i < list.size(); i++){
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return list.get(i);
            }
        }
        return null;
    }

    private YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean getProjectData() {
        List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean> list = service3Adapter.getData();
        for (int i = 0; i < list.size(); i++){
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return list.get(i);
            }
        }
        return null;
    }

    private YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.ScienceListBean getSelecteCaiLiao() {
        List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.ScienceListBean> list = service4Adapter.getData();
        for (int i = 0; i < list.size(); i++){
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return list.get(i);
            }
        }
        return null;
    }

    private YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.DoctorList.ServiceDateListBean getSelectedDay() {
        List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.DoctorList.ServiceDateListBean> list = serviceDayAdapter.getData();
        for (int i = 0; i < list.size(); i++){
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return list.get(i);
            }
        }
        return null;
    }

    private YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.DoctorList.ServiceDateListBean.TimeListBean getSelectedTime() {
        List<YuyueServiceDoctorInfo.DataBean.DoctorServiceAppVosBean.ListBean.DoctorList.ServiceDateListBean.TimeListBean> list = serviceTimeAdapter.getData();
        for (int i = 0; i < list.size(); i++){
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * Returns the picked entry's getId() as text, so the entry named "2个" yields "2"; null when
     * nothing is picked.
     */
    private String getSelectedPeopleCount() {
        List<BaseService> list = peopleAdapte.getData();
        for (int i = 0; i < list.size(); i++){
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return String.valueOf(list.get(i).getId());
            }
        }
        return null;
    }
    /**
     * Base handling runs first; a null or empty event skips the switch.
     */
    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        if (EmptyUtils.isNotEmpty(event)) {
            switch (event) {
                case "INJURY_SERVICE_PAY_SUCCESS":
                    break;
            }
        }
    }

    /**
     * Stores the loaded data and shows the doctor name, using "" when it is empty. Then, level by
     * level, it marks entry 0 and fills that adapter while each list is non-empty. An empty level
     * stops the chain there and leaves the lists below it as they are. scienceList and dates are
     * separate branches under project 0.
     */
    @Override
    public void getServiceInfoSuccess(YuyueServiceDoctorInfo data) {
        if (EmptyUtils.isNotEmpty(data)){
            detailData = data;
            tvDoctor.setText(EmptyUtils.isEmpty(data.doctorName) ? "" : data.doctorName);
            if (EmptyUtils.isNotEmpty(data.data) && data.data.size() > 0){
                // Marks the first shop before the adapter shows it, so the default pick is already
                // highlighted on first draw.
                data.data.get(0).selected = true;
                service1Adapter.addNewData(data.data);
                if (EmptyUtils.isNotEmpty(data.data.get(0).doctorServiceAppVos) && data.data.get(0).doctorServiceAppVos.size() > 0){
                    data.data.get(0).doctorServiceAppVos.get(0).selected = true;
                    service2Adapter.addNewData(data.data.get(0).doctorServiceAppVos);
                    if (EmptyUtils.isNotEmpty(data.data.get(0).doctorServiceAppVos.get(0).list) && data.data.get(0).doctorServiceAppVos.get(0).list.size() > 0){
                        data.data.get(0).doctorServiceAppVos.get(0).list.get(0).selected = true;
                        service3Adapter.addNewData(data.data.get(0).doctorServiceAppVos.get(0).list);
                        if (EmptyUtils.isNotEmpty(data.data.get(0).doctorServiceAppVos.get(0).list.get(0).scienceList) && data.data.get(0).doctorServiceAppVos.get(0).list.get(0).scienceList.size() > 0){
                            data.data.get(0).doctorServiceAppVos.get(0).list.get(0).scienceList.get(0).selected = true;
                            service4Adapter.addNewData(data.data.get(0).doctorServiceAppVos.get(0).list.get(0).scienceList);
                        }
                        if (EmptyUtils.isNotEmpty(data.data.get(0).doctorServiceAppVos.get(0).list.get(0).doctorList) && data.data.get(0).doctorServiceAppVos.get(0).list.get(0).doctorList.size() > 0){
                            // Dates come from the first doctor's serviceDateList, with date 0
                            // marked before the adapter is filled.
                            data.data.get(0).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList.get(0).selected = true;
                            serviceDayAdapter.addNewData(data.data.get(0).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList);
                            if (EmptyUtils.isNotEmpty(data.data.get(0).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList) && data.data.get(0).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList.size() > 0){
                                data.data.get(0).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList.get(0).selected = true;
                                serviceTimeAdapter.addNewData(data.data.get(0).doctorServiceAppVos.get(0).list.get(0).doctorList.get(0).serviceDateList.get(0).timeList);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaves the screen unchanged; with no successful load, detailData stays null, so pay shows a
     * toast and returns.
     */
    @Override
    public void getServiceInfoError() {

    }
}
