/*
 * Shows one bookable service, lets the user pick a doctor, date, time slot, head count and
 * optionally a material, then builds an order and hands it to the submit-order screen.
 * initViewsAndEvents creates the presenter and the five adapters, wires their click listeners and
 * requests the service detail with the id from the intent. getServiceDetailSuccess then fills the
 * header texts and lists. Each adapter's items carry a selected flag, and these flags are the only
 * record of what the user picked. Click handlers keep one flag per list and reload dependent
 * lists. pay reads the flags back, validates them in a fixed order and copies the picked values
 * into an OrderInfo.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.widget.CustomerRecyclerView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.model.AllOrderInfoBean;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveService1Adapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveService2Adapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveService3Adapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveService4Adapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryReserveServiceTestAdapter;
import com.jalvimex.inquiry.ui.work.helper.BaseService;
import com.jalvimex.inquiry.ui.work.model.InjuryReserveServiceDetailInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryReserveServiceDetailInfo.DoctorListBean;
import com.jalvimex.inquiry.ui.work.model.InjuryReserveServiceDetailInfo.DoctorListBean.ServiceDateListBean;
import com.jalvimex.inquiry.ui.work.model.InjuryReserveServiceDetailInfo.ScienceListBean;
import com.jalvimex.inquiry.ui.work.model.OrderInfo;
import com.jalvimex.inquiry.ui.work.model.PeopleNumInfo;
import com.jalvimex.inquiry.ui.work.presenter.InjuryReserveServicePresenter;

import app.ui.util.DateUtils;
import app.ui.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's detail listener, so the presenter reports the fetched service through
 * getServiceDetailSuccess or getServiceDetailError on this activity.
 */
public class InjuryReserveService2Activity extends BaseActivity implements InjuryReserveServicePresenter.OnServiceDetailLIstener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.view_top)
    public View viewTop;
    @BindView(R.id.iv_injury_tag)
    public ImageView ivInjuryTag;
    @BindView(R.id.tv_injury)
    public TextView tvInjury;
    @BindView(R.id.iv_tv_category_tag)
    public ImageView ivTvCategoryTag;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    @BindView(R.id.iv_service_tag)
    public ImageView ivServiceTag;
    @BindView(R.id.tv_service)
    public TextView tvService;
    @BindView(R.id.rlv_cailiao)
    public RecyclerView rlvCailiao;

    @BindView(R.id.iv_docotor_tag)
    public ImageView ivDocotorTag;
    @BindView(R.id.tv_doctor)
    public TextView tvDoctor;
    @BindView(R.id.rlv_doctors)
    public RecyclerView rlvDoctors;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.rlv_dates)
    public CustomerRecyclerView rlvDates;
    @BindView(R.id.rlv_time)
    public CustomerRecyclerView rlvTime;

    @BindView(R.id.rlv_people)
    public CustomerRecyclerView rlvPeople;

    /**
     * Defaults to "1" and is replaced by the "id" intent extra when present. It is the key sent to
     * getDetail, and pay refuses to continue while it is empty.
     */
    public String id = String.valueOf(1);
    public InjuryReserveServicePresenter mpresenter;

    /**
     * Created in initRecylerView. Every listener, check and getter below dereferences these
     * adapters, so they must exist before initListener or setBottomPeopleData run.
     */
    public InquiryReserveService1Adapter docotrAdapte;
    public InquiryReserveService3Adapter dayAdapter;
    public InquiryReserveService4Adapter timeAdapte;

    public InquiryReserveServiceTestAdapter peopleAdapte;

    public InquiryReserveService2Adapter cailiaoAdapte;

    /**
     * Replaced by the "type" intent extra. In pay, an empty value or "1" takes servicePrice as the
     * online price, and any other value takes onlinePrice.
     */
    public String payOrderType = "1";
    /**
     * Optional order bean from the "data" intent extra. When present it is attached to the built
     * OrderInfo.
     */
    public AllOrderInfoBean OrderInfoBean;
    /**
     * Set only when a non-empty detail arrives. pay stops with a toast while it is still unset,
     * for example after a failed request.
     */
    public InjuryReserveServiceDetailInfo serviceDetailData;


    /**
     * The order matters: adapters must be built before listeners are attached and before the
     * people list is filled, because both use the adapter fields directly.
     */
    @Override
    public void initViewsAndEvents() {
        mpresenter = new InjuryReserveServicePresenter(mActivity, this);
        initRecylerView();
        initListener();
        // The detail is requested only when both the user info and its token are non-empty.
        // Otherwise the doctor, date and time lists stay empty, and pay stops at the
        // serviceDetailData check.
        if (EmptyUtils.isNotEmpty(userInfo)) {
            if (EmptyUtils.isNotEmpty(userInfo.user_token)) {
                mpresenter.getDetail(id, userInfo.user_token);
            }
        }
        // The head-count choices are local, so they appear even when no detail request is made.
        setBottomPeopleData();
    }

    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        if (EmptyUtils.isNotEmpty(msg)) {
            switch (msg) {
                case "INJURY_SERVICE_PAY_SUCCESS":
                    break;
            }
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_injury_reserve_service2;
    }

    /**
     * Each extra is read only when present, so a missing key leaves the field default in place,
     * such as id "1" or type "1".
     */
    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("id")) {
                id = intent.getStringExtra("id");
            }
            if (intent.hasExtra("type")) {
                payOrderType = intent.getStringExtra("type");
            }
            if (intent.hasExtra("data")) {
                // The cast throws ClassCastException if the extra holds a Serializable of another
                // type.
                OrderInfoBean = (AllOrderInfoBean) intent.getSerializableExtra("data");
            }
        }
    }

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public boolean setStatusBarTrans() {
        return true;
    }

    @Override
    public boolean setStatusBarColor() {
        return false;
    }

    /**
     * ButterKnife routes both bound views here. Back closes the screen, and the pay text starts
     * validation and order building.
     */
    @OnClick({R.id.iv_back, R.id.tv_pay})
    public void InjuryReserviceServiceViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                pay();
                break;
        }
    }

    /**
     * Runs the checks in order: id, loaded detail, doctor list, doctor pick, outpatient id,
     * business type, date list, date pick, time list, time pick, head count, slot availability,
     * and material when materials exist. The first failing check shows a toast and returns, so no
     * order is built. Later code relies on these checks, for example the getters returning
     * non-null items.
     */
    private void pay() {
        if (EmptyUtils.isEmpty(id)) {
            toast("无法预约,请返回上一个页面重试");
            return;
        }
        if (EmptyUtils.isEmpty(serviceDetailData)) {
            toast("无法预约,请返回上一个页面重试");
            return;
        }
        // ishasDoctor only looks at list size, so a lone placeholder doctor still passes here. The
        // separate pick check then needs a flagged entry.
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
        // A date list whose single entry is a placeholder counts as having no dates.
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

        if (!ishasSelectPeople()) {
            toast("请选择预约的人数");
            return;
        }

        // ishasSelectTime has already passed, so this loop finds the flagged slot. Any non-zero
        // isAppointment blocks the booking: 1 shows the full-slot toast and returns, while 0 lets
        // the order proceed.
        DoctorListBean.ServiceDateListBean.TimeListBean selectedTime = getSelectedTime();
        if (EmptyUtils.isNotEmpty(selectedTime)) {
            if (EmptyUtils.isNotEmpty(selectedTime.isAppointment)) {
                if (selectedTime.isAppointment != 0) {
                    toast("该时间段医师已约满请调整时间");
                    return;
                }
            }
        }

        // Picking a material is required only when the detail carries at least one material.
        if (EmptyUtils.isNotEmpty(serviceDetailData.scienceList) && serviceDetailData.scienceList.size() > 0) {
            if (!isHasSelectedCailiao()) {
                toast("请选中材料");
                return;
            }
        }

        // Both the category and the service project fields take businessTypeId and serviceTypeName
        // from the detail.
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.payOrderType = payOrderType;//支付的类型，线上，线下

        orderInfo.categoryId = String.valueOf(serviceDetailData.businessTypeId);//分类id
        orderInfo.categoryName = serviceDetailData.serviceTypeName;//分类名称

        orderInfo.categoryProjectId = String.valueOf(serviceDetailData.businessTypeId);//服务项目id
        orderInfo.categoryProjectName = serviceDetailData.serviceTypeName;//服务项目 名称

        // hasSelecteDoctor passed above, so this returns the flagged doctor and is not null here.
        DoctorListBean doctorListBean = getSelectDoctor();
        orderInfo.medicalId = String.valueOf(doctorListBean.doctorId);//医师id

        orderInfo.medicalName = String.valueOf(doctorListBean.doctorName);//医师名称

        orderInfo.outpatientId = String.valueOf(serviceDetailData.outpatientDepartmentId);//门诊id

        orderInfo.outpatientName = String.valueOf(serviceDetailData.storeName);//门诊名称

        // The head count is the id of the flagged people item, one of "1" to "4" as built in
        // setBottomPeopleData.
        orderInfo.peopleCount = getSelectedPeopleCount();//预约人数

        DoctorListBean.ServiceDateListBean selectedDayTime = getSelectedDayTime();
        orderInfo.scheduleId = String.valueOf(selectedTime.serviceDateId);//日期对应scheduleid

        // Joins the date label and slot start with a dash. A dayName of "Mon" and a setinTime of
        // "09:30" give "Mon-09:30".
        orderInfo.timeForShow = String.valueOf(selectedDayTime.dayName + "-" + selectedTime.setinTime);//显示时间

        orderInfo.dayTime = selectedDayTime.time;//预约日期

        // Empty parts become "" rather than null. A setinTime of "09:30" is widened to "09:30:00",
        // so subscribeTime is the date, a space, then "09:30:00". An empty setinTime leaves a
        // trailing space after the date.
        String date = (EmptyUtils.isEmpty(selectedDayTime.time) ? "" : selectedDayTime.time);
        String time = (EmptyUtils.isEmpty(selectedTime.setinTime) ? "" : getTimeFormat(selectedTime.setinTime));
        orderInfo.subscribeTime = date + " " + time;//预约时间

        orderInfo.serviceId = String.valueOf(serviceDetailData.id);
        orderInfo.serviceName = serviceDetailData.title;

        orderInfo.isCanIntegral = serviceDetailData.isCanIntegral;
        orderInfo.intergralcount = String.valueOf(serviceDetailData.integral);//折算的积分数量
        orderInfo.intergralprice = serviceDetailData.integralPrice;//积分抵扣金额

        if (EmptyUtils.isNotEmpty(OrderInfoBean)) {
            orderInfo.onlinePrice = OrderInfoBean.price;//线上金额
            orderInfo.orderinfo = OrderInfoBean;
        }
        // This assignment sets the onlinePrice that is passed on, whether or not a bean was
        // attached above. For example, payOrderType "2" takes the detail's onlinePrice, and "1"
        // takes servicePrice.
        orderInfo.onlinePrice =
                (EmptyUtils.isEmpty(payOrderType) || payOrderType.equals("1")) ?
                serviceDetailData.servicePrice : serviceDetailData.onlinePrice;//线上金额
        orderInfo.outpatientPrice = serviceDetailData.outpatientPrice;//门店金额

        // Falls back to id "", name "无" and price "0" when the detail has no materials, or when no
        // material item is flagged.
        if (EmptyUtils.isNotEmpty(serviceDetailData.scienceList) && serviceDetailData.scienceList.size() > 0) {
            ScienceListBean bean = getSelecteCaiLiao();
            if (EmptyUtils.isNotEmpty(bean)) {
                orderInfo.categoryMaterialId = String.valueOf(bean.scienceId);
                orderInfo.categoryMaterialName = bean.scienceName;
                orderInfo.categoryMaterialPrice = String.valueOf(bean.sciencePrice);
            } else {
                orderInfo.categoryMaterialId = "";
                orderInfo.categoryMaterialName = ("无");
                orderInfo.categoryMaterialPrice = "0";
            }
        } else {
            orderInfo.categoryMaterialId = "";
            orderInfo.categoryMaterialName = ("无");
            orderInfo.categoryMaterialPrice = "0";
        }

        // Fixed values for the order type, coupon flag and integral flag, set the same way on
        // every order built here.
        orderInfo.type = String.valueOf(3);

        orderInfo.isCoupon = String.valueOf(0);
        orderInfo.isIntegral = String.valueOf(0);

        // Control leaves this screen here. The submit-order screen receives the filled OrderInfo.
        Goto.goToSubmitOrder(mActivity, orderInfo);
    }

    /**
     * Returns false when the date adapter is missing or empty. It also returns false when its only
     * entry has getName() equal to "无" and an empty getId(). A list with two or more entries
     * always counts as present.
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
        List<ServiceDateListBean> serviceDateListBeans = dayAdapter.getData();
        if (serviceDateListBeans.size() == 1) {
            if (serviceDateListBeans.get(0).getName().equals("无") && EmptyUtils.isEmpty(serviceDateListBeans.get(0).getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as ishasDayTime, applied to the time adapter: empty or a single "无" entry with no
     * id means no slots.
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
        List<ServiceDateListBean.TimeListBean> timeListBeans = timeAdapte.getData();
        if (timeListBeans.size() == 1) {
            if (timeListBeans.get(0).getName().equals("无") && EmptyUtils.isEmpty(timeListBeans.get(0).getId())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Reads timeAdapte without a null check. pay calls it only after ishasTime has confirmed the
     * adapter and its data.
     */
    private boolean ishasSelectTime() {
        List<ServiceDateListBean.TimeListBean> data = timeAdapte.getData();
        for (int i = 0; i < data.size(); i++) {
            if (EmptyUtils.isNotEmpty(data.get(i).selected)) {
                if (data.get(i).selected) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isHasSelectedDayTime() {
        List<ServiceDateListBean> data = dayAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (EmptyUtils.isNotEmpty(data.get(i).selected)) {
                if (data.get(i).selected) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the flagged item's id as text, or null when nothing is flagged. pay calls it only
     * after ishasSelectPeople has passed.
     */
    private String getSelectedPeopleCount() {
        List<BaseService> data = peopleAdapte.getData();
        for (int i = 0; i < data.size(); i++) {
            if (EmptyUtils.isNotEmpty(data.get(i).selected)) {
                if (data.get(i).selected) {
                    return String.valueOf(data.get(i).getId());
                }
            }
        }
        return null;
    }

    private boolean ishasSelectPeople() {
        List<BaseService> data = peopleAdapte.getData();
        for (int i = 0; i < data.size(); i++) {
            if (EmptyUtils.isNotEmpty(data.get(i).selected)) {
                if (data.get(i).selected) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first flagged slot, or null. The click handlers keep at most one flag per list,
     * so the first flagged slot is the one the user picked.
     */
    private ServiceDateListBean.TimeListBean getSelectedTime() {
        List<ServiceDateListBean.TimeListBean> data = timeAdapte.getData();
        for (int i = 0; i < data.size(); i++) {
            if (EmptyUtils.isNotEmpty(data.get(i).selected)) {
                if (data.get(i).selected) {
                    return data.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Returns the flagged date, or null when none is flagged.
     */
    private ServiceDateListBean getSelectedDayTime() {
        List<ServiceDateListBean> data = dayAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (EmptyUtils.isNotEmpty(data.get(i).selected)) {
                if (data.get(i).selected) {
                    return data.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Returns the flagged material, or null. pay turns null into the "无" fallback values.
     */
    private ScienceListBean getSelecteCaiLiao() {
        List<ScienceListBean> data = cailiaoAdapte.getData();
        for (int i = 0; i < data.size(); i++) {
            if (EmptyUtils.isNotEmpty(data.get(i).selected)) {
                if (data.get(i).selected) {
                    return data.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Returns the flagged doctor, or null. Flags set in getServiceDetailSuccess count as well as
     * ones set by clicks.
     */
    private DoctorListBean getSelectDoctor() {
        List<DoctorListBean> data = docotrAdapte.getData();
        for (int i = 0; i < data.size(); i++) {
            if (EmptyUtils.isNotEmpty(data.get(i).selected)) {
                if (data.get(i).selected) {
                    return data.get(i);
                }
            }
        }
        return null;
    }

    // "HH:mm" -> "HH:mm:ss"
    private String getTimeFormat(String format1) {
        // Parses with pattern "HH:mm" and reformats with seconds, so "14:05" becomes "14:05:00".
        String format2 = DateUtils.format(DateUtils.parse(format1, "HH:mm"), "HH:mm:ss");
        return format2;
    }

    /**
     * True when any doctor item is flagged, including the first doctor flagged automatically when
     * the detail loads.
     */
    private boolean hasSelecteDoctor() {
        List<DoctorListBean> data = docotrAdapte.getData();
        for (int i = 0; i < data.size(); i++) {
            if (EmptyUtils.isNotEmpty(data.get(i).selected)) {
                if (data.get(i).selected) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks only that the doctor adapter exists and has at least one item. Placeholder doctors
     * count too.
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
     * Builds four choices with ids 1 to 4 and names "1个" to "4个". addData appends, so calling this
     * twice would show eight entries.
     */
    private void setBottomPeopleData() {
        List<BaseService> peopleNumInfoList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            PeopleNumInfo peopleNumInfo = new PeopleNumInfo();
            peopleNumInfo.name = (1 + i) + "个";
            peopleNumInfo.id = (1 + i);
            peopleNumInfoList.add(peopleNumInfo);
        }
        peopleAdapte.addData(peopleNumInfoList);
    }

    /**
     * Each handler below applies single selection: it flags the tapped position, clears every
     * other item in that list and then redraws. The casts assume each adapter holds the item type
     * its handler names.
     */
    private void initListener() {
        cailiaoAdapte.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    ScienceListBean docotorListBeans = (ScienceListBean) data.get(i);
                    if (i == position) {
                        docotorListBeans.selected = true;
                    } else {
                        docotorListBeans.selected = (false);
                    }
                }
                cailiaoAdapte.notifyDataSetChanged();
            }
        });
        // Besides moving the doctor flag, a doctor tap replaces the date list with that doctor's
        // dates and the time list with the first date's slots.
        docotrAdapte.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    DoctorListBean docotorListBeans = (DoctorListBean) data.get(i);
                    if (i == position) {
                        docotorListBeans.selected = true;
                    } else {
                        docotorListBeans.selected = (false);
                    }
                }
                docotrAdapte.notifyDataSetChanged();

                DoctorListBean doctorListBean = (DoctorListBean) data.get(position);
                if (EmptyUtils.isNotEmpty(doctorListBean.serviceDateList) && doctorListBean.serviceDateList.size() > 0) {
                    // The list is cleared, filled, and then replaced again after all date flags
                    // are reset and the first date is flagged. The flags live on the doctor's own
                    // date objects, so returning to a doctor resets its date choice to the first
                    // date.
                    dayAdapter.addNewData(new ArrayList<>());
                    dayAdapter.addData(doctorListBean.serviceDateList);
                    if (EmptyUtils.isNotEmpty(doctorListBean.serviceDateList)) {
                        if (doctorListBean.serviceDateList.size() > 0) {
                            for (int i = 0; i < doctorListBean.serviceDateList.size(); i++) {
                                ServiceDateListBean serviceDateListBean = doctorListBean.serviceDateList.get(i);
                                serviceDateListBean.selected = false;
                            }
                            doctorListBean.serviceDateList.get(0).selected = true;
                            dayAdapter.addNewData(doctorListBean.serviceDateList);
                        }
                    }

                    // The time list is cleared, then filled only when the first date has slots.
                    timeAdapte.addNewData(new ArrayList<>());
                    // Slot flags on the first date's time objects are not reset, so a slot picked
                    // earlier for this doctor is still flagged when the doctor is picked again.
                    if (
                            EmptyUtils.isNotEmpty(
                                    doctorListBean.serviceDateList.get(0).timeList
                            )
                    ) {
                        if (doctorListBean.serviceDateList.get(0).timeList.size() > 0) {
                            timeAdapte.addNewData(new ArrayList<>());
                            timeAdapte.addData(
                                    doctorListBean.serviceDateList.get(0).timeList
                            );
                        }
                    }
                } else {
                    // For a doctor without dates, both lists are cleared and given one placeholder
                    // each: a date with dayName "暂无" and a slot with setinTime "暂无".
                    List<ServiceDateListBean> dataList = new ArrayList<>();
                    ServiceDateListBean serviceDateListBean = new ServiceDateListBean();
                    serviceDateListBean.dayName = "暂无";
                    ServiceDateListBean.TimeListBean timeListBean = new ServiceDateListBean.TimeListBean();
                    timeListBean.setinTime = "暂无";
                    dataList.add(serviceDateListBean);
                    dayAdapter.addNewData(new ArrayList<>());
                    timeAdapte.addNewData(new ArrayList<>());
                    dayAdapter.addData(dataList);
                    timeAdapte.addData(timeListBean);
                }
            }
        });
        // Picking a date clears the time slots, then swaps in that date's slots when it has at least one.
        dayAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Clearing the time list first means a date with no slots leaves it empty. pay then
            // stops at its time list check.
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    ServiceDateListBean dayList = (ServiceDateListBean) data.get(i);
                    if (i == position) {
                        dayList.selected = true;
                    } else {
                        dayList.selected = (false);
                    }
                }
                dayAdapter.notifyDataSetChanged();

                timeAdapte.addNewData(new ArrayList<>());
                if (
                        EmptyUtils.isNotEmpty(
                                ((ServiceDateListBean) data.get(position)).timeList)
                ) {
                    if (((ServiceDateListBean) data.get(position)).timeList.size() > 0) {
                        timeAdapte.addNewData(
                                ((ServiceDateListBean) data.get(position)).timeList
                        );
                    }
                }
            }
        });
        // Keeps exactly one flagged slot in the visible time list. Slots of other dates keep
        // whatever flags they had.
        timeAdapte.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    ServiceDateListBean.TimeListBean dayList = (ServiceDateListBean.TimeListBean) data.get(i);
                    if (i == position) {
                        dayList.selected = true;
                    } else {
                        dayList.selected = (false);
                    }
                }
                timeAdapte.notifyDataSetChanged();
            }
        });
        // The people list is typed as BaseService, but the handler casts each item to
        // PeopleNumInfo, which is the type setBottomPeopleData adds.
        peopleAdapte.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    PeopleNumInfo docotorListBeans = (PeopleNumInfo) data.get(i);
                    if (i == position) {
                        docotorListBeans.selected = true;
                    } else {
                        docotorListBeans.selected = (false);
                    }
                }
                peopleAdapte.notifyDataSetChanged();
            }
        });
    }

    /**
     * Doctors and materials use wrapping flexbox rows, while dates, times and head counts use
     * horizontal linear rows. Each list gets its own layout manager because a RecyclerView cannot
     * share one.
     */
    private void initRecylerView() {
        docotrAdapte = new InquiryReserveService1Adapter();
        cailiaoAdapte = new InquiryReserveService2Adapter();
        dayAdapter = new InquiryReserveService3Adapter();
        timeAdapte = new InquiryReserveService4Adapter();
        peopleAdapte = new InquiryReserveServiceTestAdapter();

        // Vertical scrolling is turned off, so the wrapped rows do not scroll on their own and
        // just lay out in place.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);

        FlexboxLayoutManager layoutManager5 = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);

        rlvDoctors.setLayoutManager(layoutManager);
        rlvDoctors.setAdapter(docotrAdapte);
        rlvDates.setLayoutManager(layoutManager2);
        rlvDates.setAdapter(dayAdapter);
        rlvTime.setLayoutManager(layoutManager3);
        rlvTime.setAdapter(timeAdapte);

        rlvCailiao.setLayoutManager(layoutManager5);
        rlvCailiao.setAdapter(cailiaoAdapte);

        rlvPeople.setLayoutManager(layoutManager4);
        rlvPeople.setAdapter(peopleAdapte);

    }

    /**
     * True when any material item is flagged. pay asks only when the detail has materials.
     */
    private boolean isHasSelectedCailiao() {
        List<ScienceListBean> data = cailiaoAdapte.getData();
        for (int i = 0; i < data.size(); i++) {
            if (EmptyUtils.isNotEmpty(data.get(i).selected)) {
                if (data.get(i).selected) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Nothing is shown or reset on failure. serviceDetailData keeps its previous value, so it
     * stays null if no detail ever loaded.
     */
    @Override
    public void getServiceDetailError() {

    }

    /**
     * Stores the detail for pay and fills the three header texts, using "暂无" for any empty field.
     * The list adapters are filled with addData, which appends, so a second success would add the
     * doctors, dates and times a second time.
     */
    @Override
    public void getServiceDetailSuccess(InjuryReserveServiceDetailInfo data) {
        if (EmptyUtils.isNotEmpty(data)) {
            serviceDetailData = data;
            //顶部文字
            tvInjury.setText(
                    EmptyUtils.isEmpty(data.storeName)
                            ? "暂无"
                            : data.storeName
            );
            tvCategory.setText(
                    EmptyUtils.isEmpty(data.serviceTypeName)
                            ? "暂无"
                            : data.serviceTypeName
            );
            tvService.setText(
                    EmptyUtils.isEmpty(data.title)
                            ? "暂无"
                            : data.title
            );

            //材料列表
            if (EmptyUtils.isNotEmpty(data.scienceList)) {
                // Only a non-empty material list replaces the adapter contents. Otherwise the
                // material list stays as it was and pay skips the material check.
                if (data.scienceList.size() > 0) {
                    cailiaoAdapte.addNewData(data.scienceList);
                }
            }

            //医师列表
            if (EmptyUtils.isNotEmpty(data.doctorList)) {
                // The first doctor is flagged before it is added, so a doctor is already picked on
                // load. Its dates and the first date's slots are shown, but this path sets no date
                // flag, unlike the doctor click handler.
                if (data.doctorList.size() > 0) {
                    data.doctorList.get(0).selected = true;
                    docotrAdapte.addData(data.doctorList);
                    if (EmptyUtils.isNotEmpty(data.doctorList.get(0).serviceDateList)
                            && data.doctorList.get(0).serviceDateList.size() > 0) {
                        dayAdapter.addData(data.doctorList.get(0).serviceDateList);
                        if (EmptyUtils.isNotEmpty(data.doctorList.get(0).serviceDateList.get(0).timeList)
                                && data.doctorList.get(0).serviceDateList.get(0).timeList.size() > 0) {
                            timeAdapte.addData(data.doctorList.get(0).serviceDateList.get(0).timeList);
                        } else {
                            List<ServiceDateListBean.TimeListBean> dataList = new ArrayList<>();
                            ServiceDateListBean.TimeListBean daoCanTime = new ServiceDateListBean.TimeListBean();
                            daoCanTime.setinTime = "无";
                            timeAdapte.addData(dataList);
                        }
                    } else {
                        // When the first doctor has no dates, one placeholder date and one
                        // placeholder slot, both named "无", fill the two lists.
                        List<ServiceDateListBean> dataList = new ArrayList<>();
                        ServiceDateListBean daoCanList = new ServiceDateListBean();
                        List<ServiceDateListBean.TimeListBean> dartaTimeList = new ArrayList<>();
                        ServiceDateListBean.TimeListBean daoCanTime = new ServiceDateListBean.TimeListBean();
                        daoCanList.dayName = "无";
                        daoCanTime.setinTime = "无";
                        dartaTimeList.add(daoCanTime);
                        dataList.add(daoCanList);
                        dayAdapter.addData(dataList);
                        timeAdapte.addData(dartaTimeList);
                    }
                } else {
                    // An empty doctor list gets a single placeholder doctor named "无". The date
                    // and time lists are left untouched.
                    List<DoctorListBean> dataList = new ArrayList<>();
                    DoctorListBean docotorListBean = new DoctorListBean();
                    docotorListBean.doctorName = "无";
                    dataList.add(docotorListBean);
                    docotrAdapte.addData(dataList);

                }
            } else {
                // When the detail has no doctor list, placeholder doctor, date and slot entries,
                // all named "无", are added so each list shows one item.
                List<DoctorListBean> dataList = new ArrayList<>();
                DoctorListBean docotorListBean = new DoctorListBean();
                docotorListBean.doctorName = "无";
                dataList.add(docotorListBean);
                docotrAdapte.addData(dataList);

                List<ServiceDateListBean> dataList2 = new ArrayList<>();
                ServiceDateListBean daoCanList = new ServiceDateListBean();
                List<ServiceDateListBean.TimeListBean> dartaTimeList = new ArrayList<>();
                ServiceDateListBean.TimeListBean daoCanTime = new ServiceDateListBean.TimeListBean();
                daoCanList.dayName = "无";
                daoCanTime.setinTime = "无";
                dartaTimeList.add(daoCanTime);
                dataList2.add(daoCanList);
                dayAdapter.addData(dataList2);
                timeAdapte.addData(dartaTimeList);
            }


        }
    }
}
