/*
 * Connects the seven view fields of WithdrawWechatDialog, including tvBankName and ivCanccle, to
 * views found by id in source. unbind nulls them again. Each lookup requires the id to exist with
 * the stated class, and unbind can succeed only once per binding object.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;

public class WithdrawWechatDialog_ViewBinding implements Unbinder {
    public WithdrawWechatDialog target;

    /**
     * Uses the dialog itself as the lookup root, so the ids are resolved in its own view
     * hierarchy.
     */
    public WithdrawWechatDialog_ViewBinding(WithdrawWechatDialog target) {
        this(target, target);
    }

    public WithdrawWechatDialog_ViewBinding(WithdrawWechatDialog target, View source) {
        this.target = target;

        // A missing id or wrong view class makes this lookup fail, and the quoted field name is
        // part of that error.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'tvAccountPhone'", TextView.class);
        target.ivBankImages = Utils.findRequiredViewAsType(source, R.id.iv_bank_images, "field 'ivBankImages'", CustomSelectAllView.class);
        target.tvSumbit = Utils.findRequiredViewAsType(source, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
        target.ivCanccle = Utils.findRequiredViewAsType(source, R.id.iv_canccle, "field 'ivCanccle'", TextView.class);
    }

    @Override
    public void unbind() {
        WithdrawWechatDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind throws instead of nulling fields twice.
        this.target = null;

        target.tvMoney = null;
        target.tvBankName = null;
        target.tvAccountName = null;
        target.tvAccountPhone = null;
        target.ivBankImages = null;
        target.tvSumbit = null;
        target.ivCanccle = null;
    }
}
