/*
 * Builds the order-confirmation screen for one goods item passed in by intent: it shows the unit
 * price or points, lets the user pick a quantity and choose whether to spend points, recomputes
 * totals, and submits the order. Three CommonOrderPresenter instances share the screen, one each
 * for the point balance, order creation and zero-amount settlement. The cached point balance in
 * integraldata drives every price recomputation and is fetched on demand when still null. Quantity
 * (defaultNum) and the use-points flag (isIntergal) are shared state read by the calculators and
 * by submission. After submission, a positive payable amount leads to the pay screen; otherwise
 * the order is settled directly.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNormalGoodsDetailInfo;
import com.jalvimex.inquiry.ui.home.presenter.CommonOrderPresenter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterIntegralInfo;

import app.ui.util.NumberUtils;

import app.ui.util.EmptyUtils;

import app.widget.popup.Popup.ConfirmDialog;
import app.widget.popup.listener.ConfirmListener;

import java.util.regex.Pattern;

/**
 * Serves as its own listener for all three presenter callback interfaces; the order flow is
 * quantity and checkbox changes feeding calculatePrice or calculateOnlyIntergal, then the confirm
 * dialog feeding order creation.
 */
public class HomeDealerGoodsOrderActivity extends BaseTitleActivity implements CommonOrderPresenter.OnMoneyZeroListener, CommonOrderPresenter.OnMyInetgralListener, CommonOrderPresenter.OnCreateActivityGoodsOrderListener {
    @BindView(R.id.tv_add)
    public TextView tvAdd;
    @BindView(R.id.et_num)
    public EditText etNum;
    @BindView(R.id.tv_subtract)
    public TextView tvSubtract;
    @BindView(R.id.llIntegralShow)
    public LinearLayout llIntegralShow;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvGoodsPrice)
    public TextView tvGoodsPrice;
    @BindView(R.id.tvIntegral)
    public TextView tvIntegral;
    @BindView(R.id.tvTotalPrice)
    public TextView tvTotalPrice;
    @BindView(R.id.tvIntegralDeduct)
    public TextView tvIntegralDeduct;
    @BindView(R.id.tvActualPaymentMoney)
    public TextView tvActualPaymentMoney;
    @BindView(R.id.tvActualPayment)
    public TextView tvActualPayment;
    @BindView(R.id.tv_sumbit_reservation_order)
    public TextView tvSumbitReservationOrder;
    @BindView(R.id.tvNameTitle)
    public TextView tvNameTitle;
    @BindView(R.id.llIntegral)
    public LinearLayout llIntegral;
    @BindView(R.id.tvBeizhuTitle)
    public TextView tvBeizhuTitle;
    @BindView(R.id.etRemark)
    public EditText etRemark;
    @BindView(R.id.tvIntegralTotal)
    public TextView tvIntegralTotal;
    @BindView(R.id.checkBoxUse)
    public CheckBox checkBoxUse;
    @BindView(R.id.checkBoxNo)
    public CheckBox checkBoxNo;

    /**
     * Item read from the "data" intent extra; stays null if the extra is absent, which is why most
     * paths check it before use.
     */
    public HomeNormalGoodsDetailInfo data;

    /**
     * Three presenters are kept apart so that each is bound to a different callback interface when
     * it is constructed.
     */
    public CommonOrderPresenter zeroPresenter;
    public CommonOrderPresenter intergalPresenter;
    /**
     * User's point balance; null until the first fetch succeeds, and every price path checks it
     * before using integral.
     */
    public MyCenterIntegralInfo integraldata;
    /**
     * Quantity, starting at 1; the subtract guard and the text watcher keep it at 1 or above.
     */
    public int defaultNum = 1;
    /**
     * 1 when the user chooses to spend points, 0 otherwise; sent as a string when the order is
     * submitted.
     */
    public int isIntergal = 0;

    /**
     * One handler for plus, minus and submit; each quantity change writes the new value back into
     * etNum, which also fires the text watcher.
     */
    @OnClick({R.id.tv_add, R.id.tv_subtract, R.id.tv_sumbit_reservation_order})
    public void OrderClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_add: {
                ++defaultNum;
                etNum.setText(String.valueOf(defaultNum));
                if (EmptyUtils.isEmpty(data)) {
                    return;
                }
                if (EmptyUtils.isEmpty(data.payType)) {
                    return;
                }
                //只用积分
                if (data.payType == 3) {
                    // payType 3 prices the item in points only, so the total is shown in points
                    // instead of money.
                    calculateOnlyIntergal();
                } else {
                    if (EmptyUtils.isNotEmpty(defaultNum)) {
                        calculatePrice(defaultNum);
                    }

                }
                break;
            }
            case R.id.tv_subtract: {
                // Quantity cannot drop below 1; at 1 the tap only shows a toast and nothing is
                // recomputed.
                if (defaultNum == 1) {
                    toast("已经是最小值");
                    return;
                }
                --defaultNum;
                etNum.setText(String.valueOf(defaultNum));
                if (EmptyUtils.isEmpty(data)) {
                    return;
                }
                if (EmptyUtils.isEmpty(data.payType)) {
                    return;
                }
                //只用积分
                if (data.payType == 3) {
                    calculateOnlyIntergal();
                } else {
                    if (EmptyUtils.isNotEmpty(defaultNum)) {
                        calculatePrice(defaultNum);
                    }

                }
                break;
            }
            case R.id.tv_sumbit_reservation_order: {
                if (EmptyUtils.isEmpty(data)) {
                    toast("无法购买");
                    return;
                }
                if (EmptyUtils.isEmpty(data.payType)) {
                    toast("无法购买");
                    return;
                }
                // Points-only orders must be covered by the balance before the confirm dialog
                // opens.
                if (data.payType == 3) {
                    if (EmptyUtils.isEmpty(integraldata)) {
                        // With no cached balance, this tap only fetches and caches it and warns if
                        // points are short; it does not submit, so a later tap finds integraldata
                        // set and takes the else branch.
                        intergalPresenter.getIntergalInfo(1, userInfo.user_token, new CommonOrderPresenter.OnMyInetgralListener() {
                            @Override
                            public void getMyIntegralSuccess(MyCenterIntegralInfo integraldata) {
                                HomeDealerGoodsOrderActivity.this.integraldata = integraldata;
                                double allIntegral = getAllIntergal();
                                if (allIntegral > integraldata.integral) {
                                    toast("积分不足");
                                }
                            }

                            @Override
                            public void getMyIntegralError() {

                            }
                        });
                        return;
                    } else {
                        double allIntegral = getAllIntergal();
                        if (allIntegral > integraldata.integral) {
                            toast("积分不足");
                            return;
                        }
                    }
                }
                displaySumbitOrder();
                break;
            }

        }
    }

    /**
     * Points needed for the current quantity; for example, 200 points per item at quantity 3 gives
     * 600, which is compared against the balance.
     */
    private double getAllIntergal() {
        if (EmptyUtils.isEmpty(data)) {
            return 0;
        }
        if (EmptyUtils.isEmpty(data.integral)) {
            return 0;
        }
        if (EmptyUtils.isEmpty(defaultNum)) {
            return 0;
        }
        return NumberUtils.multiplyByCount(data.integral, defaultNum);
    }

    /**
     * Asks for confirmation before creating the order; nothing is sent if the user dismisses the
     * dialog.
     */
    private void displaySumbitOrder() {
        new ConfirmDialog(mActivity).build("是否提交该订单", "", new ConfirmListener() {
            @Override
            public void onConfirm() {
                if (EmptyUtils.isNotEmpty(data)) {
                    // Sends item id, quantity, use-points flag, remark (an empty string when
                    // etRemark is missing) and token; the result comes back through the listener
                    // that mPresenter was built with.
                    mPresenter.sumbitActivityGoodsOrder(String.valueOf(data.id),
                            String.valueOf(defaultNum),
                            String.valueOf(isIntergal),
                            EmptyUtils.isEmpty(etRemark) ? "" : etRemark.getText().toString(),
                            userInfo.user_token);
                } else {
                    toast("订单提交失败");
                }
            }
        }).show();
    }


    /**
     * Creates the order; built in initViewsAndEvents with the order-creation listener.
     */
    public CommonOrderPresenter mPresenter;

    @Override
    public String getActionBarTitle() {
        return "提交订单";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_dealer_goods_order;
    }


    /**
     * A missing or non-"data" extra leaves data null; the cast assumes the extra holds a
     * HomeNormalGoodsDetailInfo.
     */
    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("data")) {
                data = (HomeNormalGoodsDetailInfo) intent.getSerializableExtra("data");
            }
        }
    }

    /**
     * The presenters must exist before setDataForOrder runs, because calculatePrice may call
     * intergalPresenter when no balance is cached yet.
     */
    @Override
    public void initViewsAndEvents() {
        // The casts pick which constructor overload, and so which callback interface, each
        // presenter receives.
        zeroPresenter = new CommonOrderPresenter(mActivity, (CommonOrderPresenter.OnMoneyZeroListener) this);
        intergalPresenter = new CommonOrderPresenter(mActivity, (CommonOrderPresenter.OnMyInetgralListener) this);
        mPresenter = new CommonOrderPresenter(mActivity, (CommonOrderPresenter.OnCreateActivityGoodsOrderListener) this);
        if (EmptyUtils.isNotEmpty(data)) {
            setDataForOrder();
        }
        initListener();
        // The initial balance fetch reports to this activity's getMyIntegralSuccess, which caches
        // the balance and fills the points label; calculatePrice may already have started its own
        // fetch with a separate listener.
        if (EmptyUtils.isNotEmpty(userInfo) && EmptyUtils.isNotEmpty(userInfo.user_token)) {
            intergalPresenter.getIntergalInfo(1, userInfo.user_token);
        }
    }


    /**
     * The text watcher keeps defaultNum in step with typed input, and the two checkbox listeners
     * keep exactly one of use-points and no-points checked.
     */
    private void initListener() {
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so defaultNum keeps its last value while the field is
                // cleared.
                if (EmptyUtils.isNotEmpty(s) && EmptyUtils.isNotEmpty(s.toString())) {
                    if (isInteger(s.toString())) {
                        int i;
                        try {
                            // Text that passes isInteger can still fail here, such as a lone sign
                            // or a value beyond int range like 99999999999; the user gets the same
                            // integer prompt.
                            i = Integer.valueOf(s.toString());
                        } catch (NumberFormatException e) {
                            toast("请输入整数");
                            return;
                        }
                        // Zero or negative input is replaced by "1"; that setText fires this
                        // watcher again, so the line below reads the clamped value.
                        if (i < 1) {
                            etNum.setText(String.valueOf(1));
                        }
                        defaultNum = Integer.valueOf(etNum.getText().toString());
                    } else {
                        toast("请输入整数");
                    }

                }

            }
        });
        // Checking "No" unchecks "Use", whose listener then sees "No" already checked and leaves
        // it alone; unchecking "No" while "Use" is off re-checks "Use" and sets the flag to 1.
        // Either way the price is recomputed.
        checkBoxNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (checkBoxUse.isChecked()) {
                        checkBoxUse.setChecked(false);
                    }
                    isIntergal = 0;
                } else {
                    if (!checkBoxUse.isChecked()) {
                        checkBoxUse.setChecked(true);
                        isIntergal = 1;
                    }
                }
                if (EmptyUtils.isNotEmpty(defaultNum)) {
                    calculatePrice(defaultNum);
                }
            }
        });
        // Mirror of the "No" listener: checking "Use" sets the flag to 1, and unchecking it forces
        // "No" on with the flag 0, so one box always stays checked.
        checkBoxUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (checkBoxNo.isChecked()) {
                        checkBoxNo.setChecked(false);
                    }
                    isIntergal = 1;

                } else {
                    if (!checkBoxNo.isChecked()) {
                        checkBoxNo.setChecked(true);
                        isIntergal = 0;
                    }
                }
                if (EmptyUtils.isNotEmpty(defaultNum)) {
                    calculatePrice(defaultNum);
                }
            }
        });

    }

    //判断一个字符串是否为整数格式
    public boolean isInteger(String str) {
        // Accepts an optional sign followed by zero or more digits, so "", "+" and "-5" all match;
        // parsing and range are checked by the caller.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * Fills the static item fields and the first totals; the points panels are shown only for
     * payType 1, and otherwise keep the layout's visibility.
     */
    private void setDataForOrder() {
        if (EmptyUtils.isNotEmpty(data)) {
            if (EmptyUtils.isNotEmpty(data.payType)) {
                if (data.payType == 1) {
                    llIntegral.setVisibility(View.VISIBLE);
                    llIntegralShow.setVisibility(View.VISIBLE);
                }
            }
        }
        tvName.setText(EmptyUtils.isEmpty(data.name) ? "" : data.name);
        // Starts the deduction at zero; calculateIntergalAndPrice overwrites it only when points
        // are applied.
        tvIntegralDeduct.setText("-¥0");
        if (data.payType == 3) {
            calculateOnlyIntergal();
            tvGoodsPrice.setText(!EmptyUtils.isEmpty(data.integral) ? String.valueOf(data.integral) + "积分" : "0积分");
        } else {
            tvGoodsPrice.setText(EmptyUtils.isEmpty(data.price) ? "0元" : data.price + "元");
            tvIntegral.setText(!EmptyUtils.isEmpty(data.integral) ? String.valueOf(data.integral) + "积分" : "0积分");
        }
        if (EmptyUtils.isNotEmpty(defaultNum)) {
            if (data.payType == 3) {
                calculateOnlyIntergal();
            } else {
                calculatePrice(defaultNum);
            }
        }


    }

    /**
     * Points-only total: item points times quantity, for example 200 × 3 = 600.0, shown as
     * "600.0积分" in all three total fields.
     */
    private void calculateOnlyIntergal() {
        if (EmptyUtils.isEmpty(data.integral)) {
            return;
        }
        if (EmptyUtils.isEmpty(defaultNum)) {
            return;
        }
        double allIntegral = NumberUtils.multiplyByCount(data.integral, defaultNum);
        tvTotalPrice.setText(EmptyUtils.isEmpty(allIntegral) ? "0.00积分" : allIntegral + "积分");
        tvActualPaymentMoney.setText(EmptyUtils.isEmpty(allIntegral) ? "0.00积分" : allIntegral + "积分");
        tvActualPayment.setText(!EmptyUtils.isEmpty(allIntegral) ? allIntegral + "积分" : "0.00积分");
    }

    /**
     * Chooses between money-only and points-plus-money pricing. Points apply only when the balance
     * is above 0, the item's integral is above 0, integralPrice is set and "No" is unchecked;
     * otherwise the money-only path runs.
     */
    private void calculatePrice(int num) {
        if (EmptyUtils.isEmpty(integraldata)) {
            // With no cached balance, the choice is made in the callback once the balance arrives,
            // and that balance is cached for later calls.
            intergalPresenter.getIntergalInfo(1, userInfo.user_token, new CommonOrderPresenter.OnMyInetgralListener() {
                @Override
                public void getMyIntegralSuccess(MyCenterIntegralInfo integraldata) {
                    HomeDealerGoodsOrderActivity.this.integraldata = integraldata;
                    if (EmptyUtils.isEmpty(integraldata.integral)) {
                        calculateOnlyPrice(num);
                        return;
                    }
                    if (integraldata.integral <= 0) {
                        calculateOnlyPrice(num);
                        return;
                    }
                    if (EmptyUtils.isEmpty(data.integral)) {
                        calculateOnlyPrice(num);
                        return;
                    }
                    if (data.integral <= 0) {
                        calculateOnlyPrice(num);
                        return;
                    }
                    if (EmptyUtils.isEmpty(data.integralPrice)) {
                        calculateOnlyPrice(num);
                        return;
                    }
                    if (checkBoxNo.isChecked()) {
                        calculateOnlyPrice(num);
                        return;
                    }
                    calculateIntergalAndPrice();

                }

                @Override
                public void getMyIntegralError() {

                }
            });
            // Returns at once; the totals are updated only when the fetch succeeds, and a failed
            // fetch leaves them as they were.
            return;
        } else {
            if (EmptyUtils.isEmpty(integraldata.integral)) {
                calculateOnlyPrice(num);
                return;
            }
            if (integraldata.integral <= 0) {
                calculateOnlyPrice(num);
                return;
            }
            if (EmptyUtils.isEmpty(data.integral)) {
                calculateOnlyPrice(num);
                return;
            }
            if (data.integral <= 0) {
                calculateOnlyPrice(num);
                return;
            }
            if (EmptyUtils.isEmpty(data.integralPrice)) {
                calculateOnlyPrice(num);
                return;
            }
            if (checkBoxNo.isChecked()) {
                calculateOnlyPrice(num);
                return;
            }
            calculateIntergalAndPrice();
        }
    }

    /**
     * Money-only total: quantity times unit price, for example 2 × 15.5 = 31; the points line
     * shows quantity times item points for reference.
     */
    private void calculateOnlyPrice(int num) {
        double total = NumberUtils.multiply(num, data.price);
        if (EmptyUtils.isNotEmpty(data)) {
            if (EmptyUtils.isNotEmpty(data.integral)) {
                double allIntegral = NumberUtils.multiply(num, data.integral);
                tvIntegral.setText(allIntegral + "积分");
            }
        }
        tvTotalPrice.setText(EmptyUtils.isEmpty(total) ? "¥0.00" : "¥" + NumberUtils.format(total + "", "1"));
        tvActualPaymentMoney.setText(EmptyUtils.isEmpty(total) ? "¥0.00" : "¥" + NumberUtils.format(total + "", "1"));
        tvActualPayment.setText(!EmptyUtils.isEmpty(total) ? "¥" + NumberUtils.format(total + "", "1") : "¥0.00");
    }

    /**
     * Computes the points deduction and the amount payable; which formula applies depends on
     * whether the points this quantity needs exceed the user's balance.
     */
    private void calculateIntergalAndPrice() {
        double allIntegral = NumberUtils.multiply(defaultNum, data.integral);
        tvIntegral.setText(allIntegral + "积分");
        if (allIntegral > integraldata.integral) {
            if (EmptyUtils.isNotEmpty(data.price)) {
                // Points are over the balance: the deduction shown is the user's balance times
                // integralPrice / integral. Example: integralPrice 10, integral 100, balance 50
                // gives 50 × 0.1 = 5 yuan off.
                double needIntegral = NumberUtils.divide(data.integralPrice, data.integral);
                double surplusIntegral = integraldata.integral * needIntegral;
                double totalMoney = NumberUtils.multiply(defaultNum, data.price);
                // When the deduction would exceed the order total, the payable fields show ¥0.00
                // while the deduction still shows the full computed amount.
                if (surplusIntegral > totalMoney) {
                    tvTotalPrice.setText("¥" + NumberUtils.format(totalMoney + "", "1"));
                    tvActualPaymentMoney.setText("¥0.00");
                    tvActualPayment.setText("¥0.00");
                    tvIntegralDeduct.setText("-¥" + NumberUtils.format(surplusIntegral + "", "1"));
                } else {
                    double actualPaymentMoney = NumberUtils.subtractAmount(totalMoney, surplusIntegral);
                    tvIntegralDeduct.setText("-¥" + NumberUtils.format(surplusIntegral + "", "1"));
                    tvTotalPrice.setText("¥" + NumberUtils.format(totalMoney + "", "1"));
                    tvActualPaymentMoney.setText(EmptyUtils.isEmpty(actualPaymentMoney) ? "¥0.00" : "¥" + NumberUtils.format(actualPaymentMoney + "", "1"));
                    tvActualPayment.setText(!EmptyUtils.isEmpty(actualPaymentMoney) ? "¥" + NumberUtils.format(actualPaymentMoney + "", "1") : "¥0.00");
                }
            }
        } else {
            // Balance covers the needed points, so the deduction is quantity times integralPrice.
            if (EmptyUtils.isNotEmpty(data.price)) {
                // Example: quantity 2, integralPrice 10, price 30 gives a deduction of 20 against
                // a total of 60, so 40 is payable.
                double totalIntegral = NumberUtils.multiply(defaultNum, data.integralPrice);
                double totalMoney = NumberUtils.multiply(defaultNum, data.price);
                // A deduction larger than the total shows ¥0.00 payable; these amounts are
                // concatenated without NumberUtils.format.
                if (totalIntegral > totalMoney) {
                    tvTotalPrice.setText("¥" + totalMoney);
                    tvActualPaymentMoney.setText("¥0.00");
                    tvActualPayment.setText("¥0.00");
                    tvIntegralDeduct.setText("-¥" + totalIntegral);
                } else {
                    tvIntegralDeduct.setText("-¥" + totalMoney);
                    double actualPaymentMoney = NumberUtils.subtractAmount(totalMoney, totalIntegral);
                    tvIntegralDeduct.setText("-¥" + totalIntegral);
                    tvTotalPrice.setText("¥" + totalMoney);
                    tvActualPaymentMoney.setText(EmptyUtils.isEmpty(actualPaymentMoney) ? "¥0.00" : "¥" + actualPaymentMoney);
                    tvActualPayment.setText(!EmptyUtils.isEmpty(actualPaymentMoney) ? "¥" + actualPaymentMoney : "¥0.00");
                }
            }
        }
    }

    /**
     * Called with the created order, which shadows the item field of the same name inside this
     * method.
     */
    @Override
    public void getGoodsOrderInfoSuccess(CommonCreateOrderInfo data) {
        if (EmptyUtils.isNotEmpty(data)) {
            // A positive payPrice goes to the pay screen; zero or below is settled through
            // zeroPresenter, with no payment step.
            if (data.payPrice > 0) {
                //跳转去支付页面
                Goto.goToReserveServicePay(mActivity, data);
            } else {
                zeroPresenter.postWhenMoneyZero(data.orderNo, userInfo.user_token);
            }
        }
    }

    @Override
    public void getGoodsOrderInfoError() {

    }

    /**
     * Caches the balance for the price calculators and shows it in the points label, with 0 shown
     * when integral is empty.
     */
    @Override
    public void getMyIntegralSuccess(MyCenterIntegralInfo data) {
        if (EmptyUtils.isNotEmpty(data)) {
            this.integraldata = data;
            tvIntegralTotal.setText(EmptyUtils.isEmpty(data.integral) ? "积分抵扣(总积分0)" : "积分抵扣(总积分" + data.integral + ")");
        }

    }

    @Override
    public void getMyIntegralError() {

    }

    @Override
    public void bugGoodsError() {

        toast("购买商品失败");
    }

    /**
     * Shows a success toast and closes the screen.
     */
    @Override
    public void bugGoodsSuccess() {
        toast("购买商品成功");
        finish();
    }
}
