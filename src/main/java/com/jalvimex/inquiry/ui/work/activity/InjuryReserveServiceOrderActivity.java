/*
 * Shows the confirmation screen for a reserved service and submits the order. The OrderInfo passed
 * in the intent fills the layout, a price basis is sent out to count usable coupons, and the
 * user's point balance is requested. Picking a coupon in CouponsDialog and switching the points
 * radio pair both lead to calculationPrice, which takes the coupon off getTotalPrice's total, lets
 * getTotalPriceOfInteger take off points, and then writes the amount labels. Submitting writes the
 * coupon and points flags into the same info object and sends it. A positive payPrice opens the
 * payment screen, and otherwise the order is posted through zeroPresenter. The fields info,
 * couponInfo and integraldata carry state between these steps, and integraldata is fetched again
 * whenever it is still null.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.home.presenter.UserInfoPresenter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterIntegralInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterIntegralPresenter;
import com.jalvimex.inquiry.ui.work.dialog.CouponsDialog;
import com.jalvimex.inquiry.ui.work.model.InjuryOrderCouponInfo;
import com.jalvimex.inquiry.ui.work.model.OrderInfo;
import com.jalvimex.inquiry.ui.work.presenter.InjuryCreateOrderCouponPresenter;
import com.jalvimex.inquiry.ui.work.presenter.InjuryReserveServiceOrderPresenter;

import app.ui.util.DensityUtils;
import app.ui.util.EmptyUtils;

import app.ui.util.NumberUtils;
import helper.app.base.decimal.BigDecimalUtils;

import app.widget.popup.Popup.ConfirmDialog;

import java.math.BigDecimal;
import java.util.List;

/**
 * Implements five listener interfaces so that presenters can report back to the activity. Several
 * callbacks below have empty bodies, such as createOrderError, getCouponError and
 * getUserInfoError, so those outcomes leave the screen unchanged.
 */
public class InjuryReserveServiceOrderActivity extends BaseTitleActivity implements InjuryReserveServiceOrderPresenter.OnMoneyZeroListener, InjuryReserveServiceOrderPresenter.OnCreateInjuryOrderCouponsListener, InjuryReserveServiceOrderPresenter.OnCreateInjuryOrderListener, MyCenterIntegralPresenter.OnMyInetgralListener, UserInfoPresenter.OnUserInfoListener {
    @BindView(R.id.tv_reservice_selcted)
    public TextView tvReserviceSelcted;
    @BindView(R.id.tv_doctor)
    public TextView tvDoctor;
    @BindView(R.id.tv_injury_time)
    public TextView tvInjuryTime;
    @BindView(R.id.tv_injury_shop)
    public TextView tvInjuryShop;
    @BindView(R.id.tv_injury_project)
    public TextView tvInjuryProject;
    @BindView(R.id.tv_injury_people_count)
    public TextView tvInjuryPeopleCount;
    @BindView(R.id.tv_coupon_name)
    public TextView tvCouponName;
    @BindView(R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.tv_beizhu_title)
    public TextView tvBeizhuTitle;
    @BindView(R.id.tv_cailiao)
    public TextView tvCailiao;
    @BindView(R.id.tv_cailiao_name)
    public TextView tvCailiaoName;
    @BindView(R.id.tv_cailiao_price)
    public TextView tvCailiaoPrice;
    @BindView(R.id.tv_cailiao_total_price)
    public TextView tvCailiaoTotalPrice;
    @BindView(R.id.tv_yuyue_price)
    public TextView tvYuyuePrice;
    @BindView(R.id.tv_coupon_price)
    public TextView tvCouponPrice;
    @BindView(R.id.tv_action_price)
    public TextView tvActionPrice;
    @BindView(R.id.tv_sumbit_reservation_order)
    public TextView tvSumbitReservationOrder;
    /**
     * The order being confirmed, read from the "orderinfo" extra. It stays null when that extra is
     * absent, and displayCreateOrderDialog writes its coupon and points fields just before sending
     * it.
     */
    public OrderInfo info;
    /**
     * Used only by setCouponNums, which passes its own inline listener to count the coupons
     * available at a price basis.
     */
    public InjuryCreateOrderCouponPresenter couponisPresenter;
    /**
     * Given this activity as its OnMoneyZeroListener; createOrderSuccess uses it when the created
     * order has nothing left to pay.
     */
    public InjuryReserveServiceOrderPresenter zeroPresenter;
    @BindView(R.id.tv_jifen_price)
    public TextView tvJifenPrice;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.ll_order_info)
    public LinearLayout llOrderInfo;
    @BindView(R.id.ll_cailiao)
    public LinearLayout llCailiao;
    @BindView(R.id.ll_cailiao_money)
    public LinearLayout llCailiaoMoney;
    @BindView(R.id.tv_little_price)
    public TextView tvLittlePrice;
    @BindView(R.id.btn_unused)
    public RadioButton btnUnused;
    @BindView(R.id.tv_jifen)
    public TextView tvJifen;
    @BindView(R.id.tv_total_jifen)
    public TextView tvTotalJifen;
    @BindView(R.id.btn_use)
    public RadioButton btnUse;
    /**
     * Given this activity as its listener; initViewsAndEvents asks it for user info only when a
     * token is present.
     */
    public UserInfoPresenter userInfoPresenter;
    public MyCenterIntegralPresenter integralPresenter;
    /**
     * Given this activity as its OnCreateInjuryOrderListener; displayCreateOrderDialog sends the
     * filled-in info through it.
     */
    public InjuryReserveServiceOrderPresenter creatOrderPresenter;
    public InjuryReserveServiceOrderPresenter couponPresenter;
    /**
     * The coupon picked in CouponsDialog, or null until one is picked. While it is null,
     * calculationPrice applies no coupon and displayCreateOrderDialog sends isCoupon 0.
     */
    public InjuryOrderCouponInfo couponInfo;
    /**
     * The user's point balance, shared by changeSecleted, calculationPrice and
     * getTotalPriceOfInteger. It is filled by getMyIntegralSuccess or by inline replies. While it
     * is null, changeSecleted and calculationPrice fetch it before going on, and
     * getTotalPriceOfInteger takes off no points.
     */
    public MyCenterIntegralInfo integraldata;
    /**
     * The latest price basis, which seletCoupon1 and seletCoupon each overwrite just before
     * passing it on for the coupon count or the coupon dialog.
     */
    public BigDecimal price;
    public BigDecimal actionprice;
    @Override
    public String getActionBarTitle() {
        return "提交订单";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_injury_reserve_service_order;
    }

    @Override
    public void getIntentData(Intent intent) {
        // When the intent or the extra is missing, info stays null. setDataForLayout then leaves
        // the layout as inflated, and createOrder stops with a toast.
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("orderinfo")) {
                info = (OrderInfo) intent.getSerializableExtra("orderinfo");
            }
        }
    }


    @Override
    public void initViewsAndEvents() {
        couponisPresenter = new InjuryCreateOrderCouponPresenter(mActivity);
        // Three InjuryReserveServiceOrderPresenter instances are made here. Each constructor call
        // receives this activity cast to a different listener interface.
        zeroPresenter = new InjuryReserveServiceOrderPresenter(mActivity, (InjuryReserveServiceOrderPresenter.OnMoneyZeroListener) this);
        userInfoPresenter = new UserInfoPresenter(mActivity, this);
        integralPresenter = new MyCenterIntegralPresenter(mActivity, this);
        creatOrderPresenter = new InjuryReserveServiceOrderPresenter(mActivity, (InjuryReserveServiceOrderPresenter.OnCreateInjuryOrderListener) this);
        couponPresenter = new InjuryReserveServiceOrderPresenter(mActivity, (InjuryReserveServiceOrderPresenter.OnCreateInjuryOrderCouponsListener) this);
        // setDataForLayout runs before initListener, so the coupon count started in seletCoupon1
        // uses the radio state that the layout inflates with.
        setDataForLayout();
        initListener();
        // This call uses the overload without an inline listener, unlike the calls in
        // changeSecleted and calculationPrice. integralPresenter was built with this activity as
        // its listener.
        integralPresenter.getAttentionInfo(1, userInfo.user_token);
        if (EmptyUtils.isNotEmpty(userInfo.user_token)) {
            userInfoPresenter.getUserInfo(userInfo.user_token);
        }
    }

    private void initListener() {
        // Choosing "unused" unchecks btnUse first, because getTotalPriceOfInteger reads btnUse and
        // would otherwise still take points off when the price is recomputed.
        btnUnused.setOnClickListener(v -> {
            if (btnUse.isChecked()) {
                btnUse.setChecked(false);
            }
            calculationPrice();
        });
        // Choosing "use" does not recompute the price directly. changeSecleted first checks the
        // points rules and then either recomputes or puts the pair back to "unused".
        btnUse.setOnClickListener(v -> changeSecleted());
    }

    /**
     * Checks, in order: info present, isCanIntegral not 0, a balance present and above zero,
     * intergralcount present and not the text "null", intergralprice present, intergralcount not
     * "0", and a balance at least intergralcount. Each failure shows its own toast and resets the
     * pair to "unused". When every check passes, btnUnused is cleared and calculationPrice runs.
     * When no balance is cached yet, the same checks run in the fetch reply instead.
     */
    private void changeSecleted() {
        if (EmptyUtils.isEmpty(info)) {
            toast("积分不可用");
            btnUnused.setChecked(true);
            btnUse.setChecked(false);
            return;
        }
        if (EmptyUtils.isNotEmpty(info.isCanIntegral)) {
            if (info.isCanIntegral == 0) {
                toast("此服务不可用积分抵扣");
                btnUnused.setChecked(true);
                btnUse.setChecked(false);
                return;
            }
        }
        // The checks wait for the balance to arrive, so btnUse stays checked until the reply. An
        // error reply leaves both radios as the click left them.
        if (EmptyUtils.isEmpty(integraldata)) {
            //积分为空，需要查询积分
            integralPresenter.getAttentionInfo(userInfo.user_token, new MyCenterIntegralPresenter.OnMyInetgralListener() {
                @Override
                public void getMyIntegralSuccess(MyCenterIntegralInfo data) {
                    integraldata = data;
                    if (EmptyUtils.isEmpty(data.integral)) {
                        toast("积分不可用");
                        btnUnused.setChecked(true);
                        btnUse.setChecked(false);
                        return;
                    }
                    double integralnum = NumberUtils.toDouble(integraldata.integral);
                    if (integralnum <= 0) {
                        toast("暂无积分可用");
                        btnUnused.setChecked(true);
                        btnUse.setChecked(false);
                        return;
                    }
                    // intergralcount can arrive as the literal text "null", which is handled here
                    // the same way as a missing value.
                    if (EmptyUtils.isEmpty(info.intergralcount) || TextUtils.equals("null", info.intergralcount)) {
                        toast("服务未提供积分抵扣");
                        btnUnused.setChecked(true);
                        btnUse.setChecked(false);
                        return;
                    }
                    if (EmptyUtils.isEmpty(info.intergralprice)) {
                        toast("服务未提供积分抵扣");
                        btnUnused.setChecked(true);
                        btnUse.setChecked(false);
                        return;
                    }
                    if (info.intergralcount.equals("0")) {
                        toast("服务无积分抵扣");
                        btnUnused.setChecked(true);
                        btnUse.setChecked(false);
                        return;
                    }
                    // The balance is compared with intergralcount as given. For example, a balance
                    // of 80 against a count of 50 passes and the price is recomputed, while a
                    // balance of 30 against 50 shows the shortage toast.
                    BigDecimal id1 = new BigDecimal(integraldata.integral);//用户可用积分数
                    BigDecimal id2 = new BigDecimal(info.intergralcount);//服务积分数
                    //通过积分数dikou
                    if (BigDecimalUtils.isGreaterOrEqual(id1, id2)) {
                        // btnUnused is cleared before calculationPrice runs, so the pair shows one
                        // choice while the price is recomputed with btnUse checked.
                        if (btnUnused.isChecked()) {
                            btnUnused.setChecked(false);
                        }
                        calculationPrice();
                    } else {
                        toast("积分不足无法抵扣");
                        btnUnused.setChecked(true);
                        btnUse.setChecked(false);
                    }
                }

                @Override
                public void getMyIntegralError() {
                }
            });
        } else {
            // This branch uses the cached balance and applies the same chain of checks
            // synchronously. Here the zero test uses == 0, where the fetch reply uses <= 0.
            if (EmptyUtils.isEmpty(integraldata.integral)) {
                toast("积分不可用");
                btnUnused.setChecked(true);
                btnUse.setChecked(false);
                return;
            }
            double integralnum = NumberUtils.toDouble(integraldata.integral);
            if (integralnum == 0) {
                toast("暂无积分可用");
                btnUnused.setChecked(true);
                btnUse.setChecked(false);
                return;
            }
            if (EmptyUtils.isEmpty(info.intergralcount) || TextUtils.equals("null", info.intergralcount)) {
                toast("服务未提供积分抵扣");
                btnUnused.setChecked(true);
                btnUse.setChecked(false);
                return;
            }
            if (EmptyUtils.isEmpty(info.intergralprice)) {
                toast("服务未提供积分抵扣");
                btnUnused.setChecked(true);
                btnUse.setChecked(false);
                return;
            }
            if (info.intergralcount.equals("0")) {
                toast("服务无积分抵扣");
                btnUnused.setChecked(true);
                btnUse.setChecked(false);
                return;
            }
            BigDecimal id1 = new BigDecimal(integraldata.integral);//用户可用积分数
            BigDecimal id2 = new BigDecimal(info.intergralcount);//服务积分数
            //通过积分数dikou
            if (BigDecimalUtils.isGreaterOrEqual(id1, id2)) {
                if (btnUnused.isChecked()) {
                    btnUnused.setChecked(false);
                }
                calculationPrice();
            } else {
                toast("积分不足无法抵扣");
                btnUnused.setChecked(true);
                btnUse.setChecked(false);
            }
        }
    }

    /**
     * Fills every label from info, starts the coupon count, and writes the starting totals with no
     * coupon and no points applied. It does nothing when info is null.
     */
    private void setDataForLayout() {
        if (EmptyUtils.isNotEmpty(info)) {
            // Runs before any label is set; the coupon count comes back asynchronously and only
            // updates tvCouponName.
            seletCoupon1();
            if (EmptyUtils.isNotEmpty(info.orderinfo)) {
                llOrderInfo.setVisibility(View.VISIBLE);
                tvTime.setText((EmptyUtils.isEmpty(info.orderinfo.createTime)) ? "" : info.orderinfo.createTime);
                tvOrderNum.setText((EmptyUtils.isEmpty(info.orderinfo.orderNo)) ? "" : info.orderinfo.orderNo);
            } else {
                llOrderInfo.setVisibility(View.GONE);
            }
            tvDoctor.setText((EmptyUtils.isEmpty(info.medicalName)) ? "" : info.medicalName);
            tvInjuryTime.setText((EmptyUtils.isEmpty(info.timeForShow)) ? "" : info.timeForShow);
            tvInjuryShop.setText((EmptyUtils.isEmpty(info.outpatientName)) ? "" : info.outpatientName);
            tvInjuryProject.setText((EmptyUtils.isEmpty(info.categoryProjectName)) ? "" : info.categoryProjectName);
            tvInjuryPeopleCount.setText((EmptyUtils.isEmpty(info.peopleCount)) ? "" : info.peopleCount + "人");

            tvJifen.setText(((EmptyUtils.isEmpty(info.intergralcount)) || (TextUtils.isEmpty(info.intergralcount)) || (TextUtils.equals("null", info.intergralcount))) ? "0.00积分" : info.intergralcount + "积分");
            // The points label shows intergralcount times peopleCount. For example, 50 and 2 give
            // "100积分", and a missing value or "null" shows "0.00积分". The count is read as "0"
            // before multiplying for the same cases.
            String id = (TextUtils.isEmpty(info.intergralcount)) || ((TextUtils.equals(info.intergralcount, "null"))) ? "0" : info.intergralcount;
            BigDecimal one = BigDecimalUtils.multiply(id, info.peopleCount);
            tvJifen.setText(((EmptyUtils.isEmpty(info.intergralcount)) || (TextUtils.isEmpty(info.intergralcount)) || (TextUtils.equals("null", info.intergralcount))) ? "0.00积分" : one.toString() + "积分");

            // Both deduction labels start at zero; calculationPrice and getTotalPriceOfInteger
            // rewrite them later.
            tvCouponPrice.setText("-¥ 0.00元");
            tvJifenPrice.setText("-¥ 0.00元");
            // The material rows become visible only when categoryMaterialId is set, while
            // getTotalPrice adds material whenever categoryMaterialPrice is set.
            if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                llCailiao.setVisibility(View.VISIBLE);
                llCailiaoMoney.setVisibility(View.VISIBLE);
                tvCailiao.setText((EmptyUtils.isEmpty(info.categoryMaterialName)) ? "" : info.categoryMaterialName);
                tvCailiaoPrice.setText((EmptyUtils.isEmpty(info.categoryMaterialPrice)) ? "" : info.categoryMaterialPrice);
                tvCailiaoTotalPrice.setText((EmptyUtils.isEmpty(info.categoryMaterialPrice)) ? "" : info.categoryMaterialPrice);
                tvCailiaoName.setText((EmptyUtils.isEmpty(info.categoryMaterialName)) ? "" : info.categoryMaterialName);
            }
            // All four amount labels show the same two-decimal total. For example, onlinePrice
            // 100, peopleCount 2 and material 30 show 260.00. If onlinePrice or peopleCount is
            // missing, they show zero.
            if (EmptyUtils.isNotEmpty(info.onlinePrice) && (EmptyUtils.isNotEmpty(info.peopleCount))) {
                BigDecimal allPrice = getTotalPrice();
                tvYuyuePrice.setText(BigDecimalUtils.setScale(allPrice, 2).toString() + "元");
                tvActionPrice.setText("￥" + BigDecimalUtils.setScale(allPrice, 2).toString() + "元");
                tvPrice.setText("￥" + BigDecimalUtils.setScale(allPrice, 2).toString() + "元");
                tvLittlePrice.setText(BigDecimalUtils.setScale(allPrice, 2).toString() + "元");
            } else {
                tvYuyuePrice.setText(" 0.00元");
                tvActionPrice.setText("￥ 0.00元");
                tvPrice.setText(" 0.00元");
                tvLittlePrice.setText(" 0.00元");
            }
        }
    }

    /**
     * Works out the price that usable coupons are counted against and passes it to setCouponNums.
     * It runs during setup, so btnUse has the checked state of the layout at that point. The
     * branches take online price times people, plus material price times people when a material is
     * chosen.
     */
    private void seletCoupon1() {
        if (EmptyUtils.isEmpty(info)) {
            return;
        }
        // With no intergralprice, no points can come off, so the basis is the full price whichever
        // radio is checked. For example, onlinePrice 100, peopleCount 2 and material 30 give 200 +
        // 60 = 260.
        if (EmptyUtils.isEmpty(info.intergralprice)) {
            if (btnUnused.isChecked()) {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    BigDecimal materialPrice = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount);
                    String strOne = String.valueOf(info.onlinePrice);
                    price = BigDecimalUtils.add(BigDecimalUtils.multiply(strOne, info.peopleCount), materialPrice);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            } else {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount).add(one);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            }
            setCouponNums(price.toString());
            return;
        }
        if (EmptyUtils.isEmpty(info.intergralprice)) {
            if (btnUnused.isChecked()) {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    BigDecimal materialPrice = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount);
                    String strOne = String.valueOf(info.onlinePrice);
                    price = BigDecimalUtils.add(BigDecimalUtils.multiply(strOne, info.peopleCount), materialPrice);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            } else {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount).add(one);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            }
            if (EmptyUtils.isNotEmpty(price)) {
                setCouponNums(price.toString());
            }
            return;
        }
        // A missing intergralcount also leaves the full price as the basis, so the coupon count is
        // made against the undiscounted amount.
        if (EmptyUtils.isEmpty(info.intergralcount)) {
            if (btnUnused.isChecked()) {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    BigDecimal materialPrice = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount);
                    String strOne = String.valueOf(info.onlinePrice);
                    price = BigDecimalUtils.add(BigDecimalUtils.multiply(strOne, info.peopleCount), materialPrice);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            } else {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount).add(one);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            }
            if (EmptyUtils.isNotEmpty(price)) {
                setCouponNums(price.toString());
            }
            return;
        }
        // A numeric intergralcount lets points take part: with btnUse checked, the basis is the
        // total less intergralprice times peopleCount, as getTotalPriceOfInteger takes it off. A
        // non-numeric count falls through to the plain price basis.
        if (BigDecimalUtils.isNumeric(info.intergralcount)) {
            //积分换算成钱
            BigDecimal pricea = BigDecimalUtils.multiply(String.valueOf(info.intergralprice), info.peopleCount);
            // pricea is intergralprice times peopleCount, for example 5 × 2 = 10. With btnUse
            // checked and no material, a basis of 200 becomes 190. With a material of 60, it
            // becomes 60 − 10 + 200 = 250.
            if (btnUse.isChecked()) {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    BigDecimal materialPrice = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount);
                    String onelinePrice = String.valueOf(info.onlinePrice);
                    BigDecimal two = BigDecimalUtils.multiply(onelinePrice, info.peopleCount);
                    price = BigDecimalUtils.subtract(materialPrice, pricea).add(two);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = BigDecimalUtils.subtract(one, pricea);
                }
            } else {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    String onelinePrice = String.valueOf(info.onlinePrice);
                    BigDecimal two = BigDecimalUtils.multiply(onelinePrice, info.peopleCount);
                    price = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount).add(two);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            }
            if (EmptyUtils.isNotEmpty(price)) {
                setCouponNums(price.toString());
            }
        } else {
            // An intergralcount that is present but not numeric gives the full price as the basis,
            // with the same checks as the branches above.
            if (btnUnused.isChecked()) {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    BigDecimal materialPrice = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount);
                    String strOne = String.valueOf(info.onlinePrice);
                    price = BigDecimalUtils.add(BigDecimalUtils.multiply(strOne, info.peopleCount), materialPrice);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            } else {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount).add(one);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            }
            if (EmptyUtils.isNotEmpty(price)) {
                setCouponNums(price.toString());
            }
            return;
        }
    }


    /**
     * Asks couponisPresenter for the coupons usable on info.serviceId at this basis and shows only
     * how many there are: red when at least one exists, gray otherwise. An empty basis sends no
     * request, and an error reply leaves the label unchanged.
     */
    private void setCouponNums(String prices) {
        if (EmptyUtils.isNotEmpty(prices)) {
            couponisPresenter.getCanUseCoupons(info.serviceId, prices, userInfo.user_token, new InjuryCreateOrderCouponPresenter.OnCreateInjuryOrderCouponsListener() {
                @Override
                public void getCouponsSuccess(List<InjuryOrderCouponInfo> datas) {
                    if (EmptyUtils.isNotEmpty(datas) && datas.size() > 0) {
                        tvCouponName.setText(datas.size() + "个优惠券可用");
                        tvCouponName.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        tvCouponName.setText("暂无优惠券可用");
                        tvCouponName.setTextColor(getResources().getColor(R.color.gray_99));
                    }
                }

                @Override
                public void getCouponError() {

                }
            });
        }
    }

    /**
     * Multiplies onlinePrice by peopleCount and adds categoryMaterialPrice times peopleCount when
     * a material price is present. For example, 100 × 2 + 30 × 2 = 260. Neither coupons nor points
     * are included; calculationPrice and setDataForLayout start from this figure.
     */
    private BigDecimal getTotalPrice() {
        String strOne = String.valueOf(info.onlinePrice);
        BigDecimal orginPrice = BigDecimalUtils.multiply(strOne, info.peopleCount);
        BigDecimal allPrice = orginPrice;
        if (EmptyUtils.isNotEmpty(info.categoryMaterialPrice)) {
            BigDecimal oneprices = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount);
            allPrice = BigDecimalUtils.add(orginPrice, oneprices);
        }
        return allPrice;
    }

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

    @OnClick({R.id.tv_reservice_selcted, R.id.tv_sumbit_reservation_order, R.id.ll_coupon})
    public void OnReserviceOrderClickListener(View version) {
        switch (version.getId()) {
            case R.id.tv_reservice_selcted:
                finish();
                break;
            case R.id.tv_sumbit_reservation_order:
                createOrder();
                break;
            case R.id.ll_coupon:
                seletCoupon();
                break;
        }
    }

    /**
     * Derives the basis the same way as seletCoupon1 but at tap time, so the current btnUse state
     * decides whether points come off. The result opens CouponsDialog instead of updating the
     * coupon count. It returns without action when info is null.
     */
    private void seletCoupon() {
        if (EmptyUtils.isEmpty(info)) {
            return;
        }
        if (EmptyUtils.isEmpty(info.intergralprice)) {
            if (btnUnused.isChecked()) {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    BigDecimal materialPrice = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount);
                    String strOne = String.valueOf(info.onlinePrice);
                    price = BigDecimalUtils.add(BigDecimalUtils.multiply(strOne, info.peopleCount), materialPrice);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            } else {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount).add(one);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            }
            if (EmptyUtils.isNotEmpty(price)) {
                displayCouponDialog(price);
            }
            return;
        }
        if (EmptyUtils.isEmpty(info.intergralprice)) {
            if (btnUnused.isChecked()) {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    BigDecimal materialPrice = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount);
                    String strOne = String.valueOf(info.onlinePrice);
                    price = BigDecimalUtils.add(BigDecimalUtils.multiply(strOne, info.peopleCount), materialPrice);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            } else {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount).add(one);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            }
            if (EmptyUtils.isNotEmpty(price)) {
                displayCouponDialog(price);
            }
            return;
        }
        if (EmptyUtils.isEmpty(info.intergralcount)) {
            if (btnUnused.isChecked()) {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    BigDecimal materialPrice = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount);
                    String strOne = String.valueOf(info.onlinePrice);
                    price = BigDecimalUtils.add(BigDecimalUtils.multiply(strOne, info.peopleCount), materialPrice);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            } else {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount).add(one);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            }
            if (EmptyUtils.isNotEmpty(price)) {
                displayCouponDialog(price);
            }
            return;
        }
        // A numeric intergralcount lets points reduce the basis when btnUse is checked, mirroring
        // getTotalPriceOfInteger. For example, intergralprice 5 and peopleCount 2 take 10 off a
        // basis of 200, which gives 190.
        if (BigDecimalUtils.isNumeric(info.intergralcount)) {
            //积分换算成钱
            BigDecimal pricea = BigDecimalUtils.multiply(String.valueOf(info.intergralprice), info.peopleCount);
            if (btnUse.isChecked()) {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    BigDecimal materialPrice = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount);
                    String onelinePrice = String.valueOf(info.onlinePrice);
                    BigDecimal two = BigDecimalUtils.multiply(onelinePrice, info.peopleCount);
                    price = BigDecimalUtils.subtract(materialPrice, pricea).add(two);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = BigDecimalUtils.subtract(one, pricea);
                }
            } else {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    String onelinePrice = String.valueOf(info.onlinePrice);
                    BigDecimal two = BigDecimalUtils.multiply(onelinePrice, info.peopleCount);
                    price = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount).add(two);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            }
            if (EmptyUtils.isNotEmpty(price)) {
                displayCouponDialog(price);
            }
        } else {
            // An intergralcount that is not numeric falls back to the full price as the basis,
            // whichever radio is checked.
            if (btnUnused.isChecked()) {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    BigDecimal materialPrice = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount);
                    String strOne = String.valueOf(info.onlinePrice);
                    price = BigDecimalUtils.add(BigDecimalUtils.multiply(strOne, info.peopleCount), materialPrice);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            } else {
                if (EmptyUtils.isNotEmpty(info.categoryMaterialId)) {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = BigDecimalUtils.multiply(info.categoryMaterialPrice, info.peopleCount).add(one);
                } else {
                    String strOne = String.valueOf(info.onlinePrice);
                    BigDecimal one = BigDecimalUtils.multiply(strOne, info.peopleCount);
                    price = one;
                }
            }
            if (EmptyUtils.isNotEmpty(price)) {
                displayCouponDialog(price);
            }
            return;
        }
    }

    private void displayCouponDialog(BigDecimal allPrice) {
        // The dialog receives the service, the basis as a string and the user token, so the
        // coupons it offers depend on the basis computed in seletCoupon.
        CouponsDialog couponsDialog = new CouponsDialog(mActivity, info.serviceId, allPrice.toString(), userInfo.user_token);
        couponsDialog.setOnCouponDialogClickListener(new CouponsDialog.OnCouponDialogClickListener() {
            @Override
            public void getCoupons(InjuryOrderCouponInfo data) {
                // A new pick replaces any earlier coupon. calculationPrice starts again from
                // getTotalPrice, so coupons never stack.
                couponInfo = data;
                tvCouponName.setText(couponInfo.couponName);
                calculationPrice();
            }
        });
        ConfirmDialog dialog = new ConfirmDialog(mActivity);
        // The ConfirmDialog is sized to 80% of the screen width and given couponsDialog as content
        // before couponsDialog.show() is called.
        dialog.setWidth((int) (DensityUtils.getScreenWidth(mActivity) * 0.8));
        dialog.setContentView(couponsDialog);
        couponsDialog.show();
    }

    /**
     * Recomputes what the user pays: the full total, then the coupon, then points through
     * getTotalPriceOfInteger, and writes tvActionPrice, tvPrice, tvLittlePrice and tvCouponPrice.
     * It returns early, leaving every label as it was, when info, onlinePrice or peopleCount is
     * missing.
     */
    public void calculationPrice() {
        if (EmptyUtils.isEmpty(info)) {
            return;
        }
        if (EmptyUtils.isEmpty(info.onlinePrice)) {
            return;
        }
        if (EmptyUtils.isEmpty(info.peopleCount)) {
            return;
        }
        BigDecimal allPrice = getTotalPrice();
        if ((EmptyUtils.isNotEmpty(couponInfo)) && (EmptyUtils.isNotEmpty(couponInfo))) {
            // A coupon without fullMinusPrice has no spending threshold and only has to be worth
            // less than the total.
            if (EmptyUtils.isEmpty(couponInfo.fullMinusPrice)) {
                // For example, a total of 260 with couponPrice 20 leaves 240 to pass on for the
                // points step. A couponPrice of 260 or more goes to the else branch and shows
                // zero.
                if (BigDecimalUtils.isGreaterThan(allPrice, new BigDecimal(couponInfo.couponPrice))) {
                    BigDecimal afterCouponPrice = BigDecimalUtils.subtract(allPrice, new BigDecimal(couponInfo.couponPrice));
                    // The applied coupon value is written as a bare two-decimal number, without
                    // the ¥ and 元 used by the zero texts.
                    tvCouponPrice.setText(BigDecimalUtils.toScale(couponInfo.couponPrice, 2).toString());
                    // With no cached balance, the points step runs in the fetch reply.
                    // afterCouponPrice is effectively final, which lets the anonymous listener use
                    // it.
                    if (EmptyUtils.isEmpty(integraldata)) {
                        integralPresenter.getAttentionInfo(userInfo.user_token, new MyCenterIntegralPresenter.OnMyInetgralListener() {
                            @Override
                            public void getMyIntegralSuccess(MyCenterIntegralInfo data) {
                                integraldata = data;
                                BigDecimal aPrice = getTotalPriceOfInteger(afterCouponPrice);
                                tvActionPrice.setText("￥" + BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                                tvPrice.setText("￥" + BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                                tvLittlePrice.setText(BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                            }

                            @Override
                            public void getMyIntegralError() {

                            }
                        });
                    } else {
                        BigDecimal aPrice = getTotalPriceOfInteger(afterCouponPrice);
                        tvActionPrice.setText("￥" + BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                        tvPrice.setText("￥" + BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                        tvLittlePrice.setText(BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                    }
                } else {
                    // A coupon at least as large as the total makes every amount zero. Points are
                    // skipped, so tvJifenPrice is zeroed here instead of by
                    // getTotalPriceOfInteger.
                    tvActionPrice.setText("￥ 0.00元");
                    tvPrice.setText("¥ 0.00元");
                    tvLittlePrice.setText("¥ 0.00元");
                    tvJifenPrice.setText("¥ 0.00元");
                }
            } else {
                // The threshold must be met before the coupon counts. For example, with
                // fullMinusPrice 200 and couponPrice 20, a total of 260 qualifies and becomes 240,
                // while a threshold of 300 leaves 260 untouched.
                if (BigDecimalUtils.isGreaterOrEqual(allPrice, new BigDecimal(couponInfo.fullMinusPrice))) {
                    if (BigDecimalUtils.isGreaterThan(allPrice, new BigDecimal(couponInfo.couponPrice))) {
                        BigDecimal afterCouponPrice = BigDecimalUtils.subtract(allPrice, new BigDecimal(couponInfo.couponPrice));
                        tvCouponPrice.setText(BigDecimalUtils.toScale(couponInfo.couponPrice, 2).toString());
                        if (EmptyUtils.isEmpty(integraldata)) {
                            integralPresenter.getAttentionInfo(userInfo.user_token, new MyCenterIntegralPresenter.OnMyInetgralListener() {
                                @Override
                                public void getMyIntegralSuccess(MyCenterIntegralInfo data) {
                                    integraldata = data;
                                    BigDecimal aPrice = getTotalPriceOfInteger(afterCouponPrice);
                                    tvActionPrice.setText("￥" + BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                                    tvPrice.setText("￥" + BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                                    tvLittlePrice.setText(BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                                }

                                @Override
                                public void getMyIntegralError() {

                                }
                            });
                        } else {
                            BigDecimal aPrice = getTotalPriceOfInteger(afterCouponPrice);
                            tvActionPrice.setText("￥" + BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                            tvPrice.setText("￥" + BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                            tvLittlePrice.setText(BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                        }
                    } else {
                        tvActionPrice.setText("￥ 0.00元");
                        tvPrice.setText("¥ 0.00元");
                        tvLittlePrice.setText("¥ 0.00元");
                        tvJifenPrice.setText("¥ 0.00元");
                    }
                } else {
                    // Below the threshold the coupon is ignored, so points come off the full
                    // total, and tvCouponPrice shows zero. The cached integraldata is used here
                    // without a fetch.
                    BigDecimal aPrice = getTotalPriceOfInteger(allPrice);
                    tvActionPrice.setText("￥" + BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                    tvPrice.setText("￥" + BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                    tvLittlePrice.setText(BigDecimalUtils.setScale(aPrice, 2).toString() + "元");
                    tvCouponPrice.setText("¥ 0.00元");
                }
            }
        } else {
            // With no coupon picked, only points can reduce the total. The balance is fetched
            // first when it has not arrived yet.
            tvCouponPrice.setText("¥ 0.00元");
            if (EmptyUtils.isEmpty(integraldata)) {
                integralPresenter.getAttentionInfo(userInfo.user_token, new MyCenterIntegralPresenter.OnMyInetgralListener() {
                    @Override
                    public void getMyIntegralSuccess(MyCenterIntegralInfo data) {
                        integraldata = data;
                        BigDecimal bPrice = getTotalPriceOfInteger(allPrice);
                        tvActionPrice.setText("￥" + BigDecimalUtils.setScale(bPrice, 2).toString() + "元");
                        tvPrice.setText("￥" + BigDecimalUtils.setScale(bPrice, 2).toString() + "元");
                        tvLittlePrice.setText(BigDecimalUtils.setScale(bPrice, 2).toString() + "元");
                    }

                    @Override
                    public void getMyIntegralError() {

                    }
                });
            } else {
                BigDecimal bPrice = getTotalPriceOfInteger(allPrice);
                tvActionPrice.setText("￥" + BigDecimalUtils.setScale(bPrice, 2).toString() + "元");
                tvPrice.setText("￥" + BigDecimalUtils.setScale(bPrice, 2).toString() + "元");
                tvLittlePrice.setText(BigDecimalUtils.setScale(bPrice, 2).toString() + "元");
            }
        }
    }

    /**
     * Takes the points deduction off allPrice only when every condition holds: a positive balance,
     * intergralprice and peopleCount present, isCanIntegral equal to 1, btnUse checked, and a
     * balance at least the service's point count times peopleCount. The deduction is intergralprice times
     * peopleCount, e.g. 5 and 2 give 10, so a total of 100 becomes 90. A deduction larger than the
     * total returns 0, so the result is never negative. Every other case resets tvJifenPrice and
     * returns allPrice unchanged. This method writes tvJifenPrice as a side effect, so callers
     * must not set it afterwards.
     */
    private BigDecimal getTotalPriceOfInteger(BigDecimal allPrice) {
        if (EmptyUtils.isNotEmpty(integraldata) && EmptyUtils.isNotEmpty(integraldata.integral)) {
            if (integraldata.integral > 0 && EmptyUtils.isNotEmpty(info.intergralprice) && EmptyUtils.isNotEmpty(info.peopleCount)) {
                if (EmptyUtils.isNotEmpty(info.isCanIntegral) && info.isCanIntegral == 1) {
                    if (btnUse.isChecked()) {
                        BigDecimal id1 = new BigDecimal(integraldata.integral);//用户可用积分数
                        BigDecimal id2 = BigDecimalUtils.multiply(info.intergralcount, info.peopleCount);//服务积分数
                        //通过积分数dikou
                        if (BigDecimalUtils.isGreaterOrEqual(id1, id2)) {
                            //积分和钱关系
                            String ssInteger = String.valueOf(info.intergralprice);
                            BigDecimal sPrice = BigDecimalUtils.multiply(ssInteger, info.peopleCount);
                            tvJifenPrice.setText(BigDecimalUtils.setScale(sPrice, 2).toString());
                            if (BigDecimalUtils.isGreaterOrEqual(allPrice, sPrice)) {
                                allPrice = BigDecimalUtils.subtract(allPrice, sPrice);
                                return allPrice;
                            }
                            return new BigDecimal(0);
                        }
                    }
                }
            }
        }
        tvJifenPrice.setText("¥ 0.00元");
        return allPrice;
    }

    /**
     * A missing user or token sends the user to login, and a missing info shows a toast. Only when
     * both are present is the order filled in and sent.
     */
    private void createOrder() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(info)) {
            toast("无法预约服务请返回上一页重新操作");
            return;
        }
        displayCreateOrderDialog();
    }

    private void displayCreateOrderDialog() {
        // Every order from this screen is sent with type "3".
        info.type = String.valueOf(3);
        if (EmptyUtils.isNotEmpty(couponInfo)) {
            // The picked coupon's price and id go into info with isCoupon 1. This branch reads
            // only couponInfo and does not repeat calculationPrice's threshold test.
            info.couponPrice = String.valueOf(couponInfo.couponPrice);
            info.couponIds = String.valueOf(couponInfo.id);
            info.isCoupon = String.valueOf(1);
            // isIntegral is 0 only when btnUnused is checked and 1 in every other state.
            // changeSecleted's reset keeps the pair on "unused" whenever points were refused.
            if (btnUnused.isChecked()) {
                info.isIntegral = String.valueOf(0);
            } else {
                info.isIntegral = String.valueOf(1);
            }
        } else {
            if (btnUnused.isChecked()) {
                info.isIntegral = String.valueOf(0);
            } else {
                info.isIntegral = String.valueOf(1);
            }
            // With no coupon, the coupon fields are written as zero and empty, so the request
            // carries no coupon.
            info.couponPrice = "0";
            info.isCoupon = String.valueOf(0);
            info.couponIds = "";
        }
        creatOrderPresenter.createOrder(info, userInfo.user_token);
    }


    @Override
    public void createOrderSuccess(CommonCreateOrderInfo data) {
        // payPrice is the amount computed for the created order. Above zero the user goes to the
        // payment screen; zero or less posts the order number through zeroPresenter, with no
        // payment step.
        if (data.payPrice > 0) {
            Goto.goToReserveServicePay(mActivity, data);
        } else {
            zeroPresenter.postWhenMoneyZero(data.orderNo, userInfo.user_token, data);
        }
    }

    @Override
    public void createOrderError() {

    }

    @Override
    public void bugGoodsSuccess(CommonCreateOrderInfo data) {
        // A successful zero-amount purchase opens the payment-success screen with the created
        // order's data; a null result does nothing.
        if (EmptyUtils.isNotEmpty(data)) {
            Goto.goToPaySuccess(mActivity, data);
        }
    }

    @Override
    public void bugGoodsError() {
        toast("购买失败");
    }

    @Override
    public void getCouponsSuccess(List<InjuryOrderCouponInfo> datas) {

    }

    @Override
    public void getCouponError() {

    }

    @Override
    public void getUserInfoSuccess(UserInfo data) {
        if (EmptyUtils.isNotEmpty(data)) {
            if (EmptyUtils.isNotEmpty(data.giftIntegral)) {

            }
        }
    }

    @Override
    public void getUserInfoError() {

    }

    @Override
    public void getMyIntegralSuccess(MyCenterIntegralInfo infos) {
        // Caches the balance for changeSecleted, calculationPrice and getTotalPriceOfInteger,
        // which then skip their own fetches. A null reply leaves integraldata null, so those
        // methods fetch again.
        if (EmptyUtils.isNotEmpty(infos)) {
            integraldata = infos;
            // A missing balance is shown as a total of 0.00; otherwise the label shows the balance
            // as received.
            tvTotalJifen.setText((EmptyUtils.isEmpty(infos.integral)) ? "积分抵扣(总积分 0.00)" : "积分抵扣(总积分" + infos.integral + ")");
        }
    }

    @Override
    public void getMyIntegralError() {

    }
}
