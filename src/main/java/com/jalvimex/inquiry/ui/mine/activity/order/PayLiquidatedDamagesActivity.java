/*
 * Lets the user pick a service day and a time slot, then pay a liquidated-damages charge on an
 * existing order. Intent extras supply the order number, ids and people count. On start, one
 * presenter asks for the available days and times and another for the charge settings, and their
 * callbacks fill two horizontal lists and the amount label. Tapping an item in either list makes
 * it the only flagged item there, and the pay button checks those flags before showing a confirm
 * dialog. Confirming builds a reservation date-time string and asks a third presenter to create
 * the order; its success opens the payment screen.
 */
package com.jalvimex.inquiry.ui.mine.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.adapter.ServiceDayAdapter;
import com.jalvimex.inquiry.ui.mine.adapter.ServiceTimeAdapter;
import com.jalvimex.inquiry.ui.mine.model.OrderWeiYueSetInfo;
import com.jalvimex.inquiry.ui.mine.model.OrderWeiYueTimeInfo;
import com.jalvimex.inquiry.ui.mine.presenter.PayLiquidatedDamagesPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.util.EmptyUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 支付违约金
 */
public class PayLiquidatedDamagesActivity extends BaseTitleActivity implements PayLiquidatedDamagesPresenter.OnCreateOrderListener,PayLiquidatedDamagesPresenter.OnWeiYueSetListener,PayLiquidatedDamagesPresenter.OnWeiYueTimeListener{

    public int type=-1;
    public String docotrid;

    /**
     * There are three presenters of one class, each built with this activity seen through a
     * different listener interface, so each one's results arrive at the matching group of
     * callbacks below.
     */
    public PayLiquidatedDamagesPresenter creatOrderPresenter;
    public PayLiquidatedDamagesPresenter timePresenter;
    public PayLiquidatedDamagesPresenter setPresenter;
    public String orderNo;
    public OrderWeiYueSetInfo setInfo;
    public String servicid;

    @BindView(R.id.rlv_day)
    public RecyclerView rlvDay;
    @BindView(R.id.rlv_time)
    public RecyclerView rlvTime;
    @BindView(R.id.tv_need_pay_money)
    public TextView tvNeedPayMoney;
    @BindView(R.id.tv_pay)
    public TextView tvPay;

    public ServiceDayAdapter serviceDayAdapter;
    public ServiceTimeAdapter serviceTimeAdapter;
    public double money=-1;
    /**
     * Defaults to one when the intent has no "peoplecount" extra, and is passed unchanged into the
     * order request.
     */
    public int peopleCount=1;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_pay_liquidated_damages;
    }

    @Override
    public String getActionBarTitle() {
        return "支付违约金";
    }

    @Override
    public void getIntentData(Intent intents) {
        // Each extra is read only when present, so a missing key keeps the field default: type -1,
        // peopleCount 1, and null for the strings.
        if (EmptyUtils.isNotEmpty(intents)) {
            if (intents.hasExtra("type")) {
                type = intents.getIntExtra("type", -1);
            }
            if (intents.hasExtra("medicalId")) {
                docotrid = intents.getStringExtra("medicalId");
            }
            if (intents.hasExtra("orderNo")) {
                orderNo = intents.getStringExtra("orderNo");
            }
            if (intents.hasExtra("serviceid")) {
                servicid = intents.getStringExtra("serviceid");
            }
            if (intents.hasExtra("peoplecount")) {
                peopleCount = intents.getIntExtra("peoplecount",1);
            }
        }
    }

    @Override
    public void initViewsAndEvents() {
        timePresenter=new PayLiquidatedDamagesPresenter(mActivity,(PayLiquidatedDamagesPresenter.OnWeiYueTimeListener) this);
        setPresenter = new PayLiquidatedDamagesPresenter(mActivity,(PayLiquidatedDamagesPresenter.OnWeiYueSetListener) this);
        creatOrderPresenter = new PayLiquidatedDamagesPresenter(mActivity,(PayLiquidatedDamagesPresenter.OnCreateOrderListener) this);
        // The adapters are created here and must exist before initListener attaches click handlers
        // to them.
        intiRecylerView();
        initListener();
        // Slots are only requested when both docotrid and servicid arrived. Otherwise the day list
        // stays empty, and the pay button then reports that no time is available.
        if (EmptyUtils.isNotEmpty(docotrid) && EmptyUtils.isNotEmpty(servicid)) {
            timePresenter.getWeiyueTime(servicid,docotrid,userInfo.user_token);
        }
        // Charge settings are always requested, with the literal "12" as the argument.
        setPresenter.getWeiyueSet("12");
    }

    private void initListener() {
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GotoPay();
            }
        });
        serviceDayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List data = adapter.getData();
                // Rewrites every day's flag so only the tapped position stays selected.
                for (int i = 0; i < data.size(); i++) {
                    ((OrderWeiYueTimeInfo.ServiceDateListBean)data.get(i)).selected= i == position;
                }
                serviceDayAdapter.notifyDataSetChanged();

                OrderWeiYueTimeInfo.ServiceDateListBean item = (OrderWeiYueTimeInfo.ServiceDateListBean) adapter.getData().get(position);
                // The time list is replaced when the tapped day has times. A day without
                // times empties the current time list.
                if (EmptyUtils.isNotEmpty(item) && EmptyUtils.isNotEmpty(item.timeList) && item.timeList.size() > 0) {
                    serviceTimeAdapter.addNewData(item.timeList);
                } else {
                    serviceTimeAdapter.getData().clear();
                    serviceTimeAdapter.notifyDataSetChanged();
                }
            }
        });
        serviceTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List data = adapter.getData();
                // Same single-selection rule, applied to the time slots currently shown.
                for (int i = 0; i < data.size(); i++) {
                    ((OrderWeiYueTimeInfo.ServiceDateListBean.TimeListBean)data.get(i)).selected= i == position;
                }
                serviceTimeAdapter.notifyDataSetChanged();
            }
        });

    }

    private void GotoPay(){
        // The checks run in this order so the toast names the first missing step: real days, a
        // chosen day, real times, a chosen time, then an order number.
        if (!ishasDayTime()) {
            toast("无时间,无法进行违约支付请返回上一页重新操作");
            return;
        }
        if (!isHasSelectedDayTime()) {
            toast("请先选择日期");
            return;
        }
        if (!ishasTime()) {
            toast("无时间,无法进行违约支付请返回上一页重新操作");
            return;
        }
        if (!isHasSelectedTime()) {
            toast("请先选择时间");
            return;
        }
        if (EmptyUtils.isEmpty(orderNo)){
            toast("无法进行违约支付请返回上一页重新操作");
            return;
        }
        // The checks above ensure both lookups find a flagged item, so the null test only repeats
        // that guarantee before the dialog opens.
        OrderWeiYueTimeInfo.ServiceDateListBean.TimeListBean seleTIme = getSelectedTime();
        OrderWeiYueTimeInfo.ServiceDateListBean daytime = getSelectedDayTime();
        if (EmptyUtils.isNotEmpty(seleTIme) && EmptyUtils.isNotEmpty(daytime)) {
            displayWeiYuePayDialog(seleTIme,daytime);
        }

    }

    private void intiRecylerView() {
        serviceDayAdapter = new ServiceDayAdapter();
        serviceTimeAdapter = new ServiceTimeAdapter();
        // Both lists scroll horizontally.
        rlvDay.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.HORIZONTAL,false));
        rlvTime.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.HORIZONTAL,false));
        rlvTime.setAdapter(serviceTimeAdapter);
        rlvDay.setAdapter(serviceDayAdapter);
    }

    /**
     * True when any shown time slot is flagged; an empty list gives false.
     */
    private boolean isHasSelectedTime(){
        List<OrderWeiYueTimeInfo.ServiceDateListBean.TimeListBean> list = serviceTimeAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return true;
            }
        }
        return false;
    }

    /**
     * True when any loaded day is flagged; an empty list gives false.
     */
    private boolean isHasSelectedDayTime(){
        List<OrderWeiYueTimeInfo.ServiceDateListBean> list = serviceDayAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first flagged time slot, or null when none is flagged.
     */
    private OrderWeiYueTimeInfo.ServiceDateListBean.TimeListBean getSelectedTime(){
        List<OrderWeiYueTimeInfo.ServiceDateListBean.TimeListBean> list = serviceTimeAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * Returns the first flagged day, or null when none is flagged.
     */
    private OrderWeiYueTimeInfo.ServiceDateListBean getSelectedDayTime(){
        List<OrderWeiYueTimeInfo.ServiceDateListBean> list = serviceDayAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected){
                return list.get(i);
            }
        }
        return null;
    }

    // A single "无" entry without id is a placeholder meaning no choice is available
    private boolean ishasDayTime(){
        return !EmptyUtils.isEmpty(serviceDayAdapter) && !EmptyUtils.isEmpty(serviceDayAdapter.getData())
                && serviceDayAdapter.getData().size() > 0 && !(serviceDayAdapter.getData().size() == 1 &&
                serviceDayAdapter.getData().get(0).getName().equals("无")
                &&EmptyUtils.isEmpty(serviceDayAdapter.getData().get(0).getId()));
    }
    /**
     * Applies the day check's placeholder rule to the time list; an empty list also counts as
     * having no time.
     */
    private boolean ishasTime(){
        return !EmptyUtils.isEmpty(serviceTimeAdapter) && !EmptyUtils.isEmpty(serviceTimeAdapter.getData())
                && serviceTimeAdapter.getData().size() > 0 && !(serviceTimeAdapter.getData().size() == 1 &&
                serviceTimeAdapter.getData().get(0).getName().equals("无")
                &&EmptyUtils.isEmpty(serviceTimeAdapter.getData().get(0).getId()));
    }

    private void displayWeiYuePayDialog(OrderWeiYueTimeInfo.ServiceDateListBean.TimeListBean seleTIme,OrderWeiYueTimeInfo.ServiceDateListBean daytime){
        // Nothing is sent until the user confirms.
        new XPopup.Builder(mActivity).asConfirm("是否进行违约支付", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                try {
                    cn.hutool.core.date.DateUtil.parse((seleTIme.setinTime), "HH:mm");
                } catch (Exception e) {
                }
                // When the slot time parses as hours and minutes, seconds are appended, so "09:30"
                // gives daytime.time + " 09:30:00". Any other non-empty value is appended as it
                // is, and an empty value sends no request.
                if (EmptyUtils.isNotEmpty(seleTIme.setinTime) && checkHHMM(seleTIme.setinTime)){
                    String reservatiodate = daytime.time + " " + seleTIme.setinTime + ":00";
                    creatOrderPresenter.createInjuryOnlineOrder(String.valueOf(seleTIme.serviceDateId),orderNo,peopleCount,reservatiodate,userInfo.user_token);
                }
                else if (EmptyUtils.isNotEmpty(seleTIme.setinTime)) {
                    String reservatiodate = daytime.time + " " + seleTIme.setinTime;
                    creatOrderPresenter.createInjuryOnlineOrder(String.valueOf(seleTIme.serviceDateId),orderNo,peopleCount,reservatiodate,userInfo.user_token);
                }
            }
        }).show();
    }

    /**
     * Builds a new SimpleDateFormat on every call. Its parse(String) needs only a leading
     * hours:minutes match and may leave trailing text unread, so "9:05" and "09:30" pass while
     * "noon" fails.
     */
    public static boolean checkHHMM(String time) {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm");
        try {
            format.parse(time);
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Adds shape and range checks after checkHHMM. The hour part must have one or two characters
     * and the minute part exactly two, with hour 0 to 24 and minute 0 to 60 inclusive. "7:45"
     * passes; "07:5" fails on the minute length.
     */
    public static boolean checkTime(String time) {
        boolean b = checkHHMM(time);
        if (b) {
            // A passing checkHHMM guarantees a colon, so the split yields at least two parts.
            String[] split = time.split(":");
            if ((split[0].length() == 2 || split[0].length() == 1) && split[1].length() == 2) {
                try {
                    int hour = Integer.parseInt(split[0]);
                    int min = Integer.parseInt(split[1]);
                    if (hour >= 0 && hour <= 24) {
                        if (min <= 60 && min >= 0) {
                            return true;
                        }
                    }
                } catch (NumberFormatException e) {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public void onCreateOrderSuccess(CommonCreateOrderInfo info) {
        // Hands the created order info to the reservation payment screen.
        Goto.goToReserveServicePay(mActivity,info);
    }

    @Override
    public void onCreateOrderError() {

    }

    @Override
    public void getWeiYueSetError() {

    }

    @Override
    public void getWeiYueSetSuccess(OrderWeiYueSetInfo info) {
        // A null result leaves both setInfo and the label unchanged.
        if (EmptyUtils.isNotEmpty(info)) {
            this.setInfo = info;
            // The label shows the proportion value as received, or empty text when the EmptyUtils.isEmpty check
            // holds.
            tvNeedPayMoney.setText(EmptyUtils.isEmpty(info.proportion) ? "" :String.valueOf(info.proportion));
        }
    }

    @Override
    public void getWeiYueTimeError() {
    }

    @Override
    public void getWeiYueTimeSuccess(OrderWeiYueTimeInfo info) {
        // A missing or empty date list returns early and leaves both lists as they were.
        if (EmptyUtils.isNotEmpty(info)) {
            if (EmptyUtils.isEmpty(info.serviceDateList)) {
                return;
            }
            if (info.serviceDateList.size() <= 0) {
                return;
            }
            // The first day is flagged before display so the screen starts with a chosen day and
            // its times. When that day has no times, the time list is not touched.
            info.serviceDateList.get(0).selected = true;
            serviceDayAdapter.addNewData(info.serviceDateList);
            if (EmptyUtils.isNotEmpty(info.serviceDateList.get(0).timeList) && info.serviceDateList.get(0).timeList.size() > 0) {
                serviceTimeAdapter.addNewData(info.serviceDateList.get(0).timeList);
            }
        }
    }
}
