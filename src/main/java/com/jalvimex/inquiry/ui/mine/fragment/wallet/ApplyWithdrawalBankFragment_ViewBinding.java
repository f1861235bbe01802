/*
 * Connects ApplyWithdrawalBankFragment to its layout in the same way as the Alipay binding, adding
 * the bank picker and the card fields. The constructor needs an inflated view, because every
 * lookup requires its id to be present. unbind clears all eight fields and both click listeners,
 * and it throws if called twice.
 */
package com.jalvimex.inquiry.ui.mine.fragment.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.framwork.widget.CustomSelectTextView1;
import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ApplyWithdrawalBankFragment_ViewBinding implements Unbinder {
  public ApplyWithdrawalBankFragment target;

  public ApplyWithdrawalBankFragment_ViewBinding(ApplyWithdrawalBankFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view is of another class.
    target.ivSelectImageBank = Utils.findRequiredViewAsType(source, R.id.iv_select_image_bank, "field 'ivSelectImageBank'", CustomSelectAllView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_apply_withdrawal_history, "field 'tvApplyWithdrawalHistory' and method 'ApplyWithdrawAlipayClickListener'");
    target.tvApplyWithdrawalHistory = Utils.castView(view, R.id.tv_apply_withdrawal_history, "field 'tvApplyWithdrawalHistory'", TextView.class);
    // Saved separately because unbind nulls tvApplyWithdrawalHistory before detaching the
    // listener.
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // History and submit both call the same handler, which switches on the clicked view's id.
        target.ApplyWithdrawAlipayClickListener(clickedView);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", CustomSelectTextView1.class);
    target.etBankIdcard = Utils.findRequiredViewAsType(source, R.id.et_bank_idcard, "field 'etBankIdcard'", EditText.class);
    target.etAcountName = Utils.findRequiredViewAsType(source, R.id.et_acount_name, "field 'etAcountName'", EditText.class);
    target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'tvAccountPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'ApplyWithdrawAlipayClickListener'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    sumbitView = view;
    // Submit clicks pass through the debouncing listener, so rapid repeats are dropped before they
    // reach sumbit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ApplyWithdrawAlipayClickListener(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyWithdrawalBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind hits the guard above.
    this.target = null;

    target.ivSelectImageBank = null;
    target.tvApplyWithdrawalHistory = null;
    target.etMoney = null;
    target.ivBank = null;
    target.etBankIdcard = null;
    target.etAcountName = null;
    target.tvAccountPhone = null;
    target.tvSumbit = null;

    // Detaching the listeners leaves the views no path back to the cleared fragment.
    historyView.setOnClickListener(null);
    historyView = null;
    sumbitView.setOnClickListener(null);
    sumbitView = null;
  }

  /**
   * Non-null only between construction and unbind.
   */
  public View historyView;

  public View sumbitView;
}
