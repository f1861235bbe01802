/*
 * Connects the seven view fields of WithdrawAlipayDialog to views found by id, and later releases
 * them. The constructor looks up each id under source, requires it to exist with the expected
 * class, and assigns it to the dialog. unbind nulls the same fields and can succeed only once per
 * binding object.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;

public class WithdrawAlipayDialog_ViewBinding implements Unbinder {
    public WithdrawAlipayDialog target;

    /**
     * Uses the dialog itself as the lookup root, so each id is searched in the dialog's own view
     * hierarchy.
     */
    public WithdrawAlipayDialog_ViewBinding(WithdrawAlipayDialog target) {
        this(target, target);
    }

    public WithdrawAlipayDialog_ViewBinding(WithdrawAlipayDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is missing or has another class. The quoted field
        // name identifies which binding failed.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tvAlipayAccount'", TextView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'tvAccountPhone'", TextView.class);
        target.ivBankImages = Utils.findRequiredViewAsType(source, R.id.iv_bank_images, "field 'ivBankImages'", CustomSelectAllView.class);
        target.tvSumbit = Utils.findRequiredViewAsType(source, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
        target.ivCancle = Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'ivCancle'", TextView.class);
    }

    @Override
    public void unbind() {
        WithdrawAlipayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any second unbind hit the exception
        // above.
        this.target = null;

        target.tvMoney = null;
        target.tvAlipayAccount = null;
        target.tvAccountName = null;
        target.tvAccountPhone = null;
        target.ivBankImages = null;
        target.tvSumbit = null;
        target.ivCancle = null;
    }
}
