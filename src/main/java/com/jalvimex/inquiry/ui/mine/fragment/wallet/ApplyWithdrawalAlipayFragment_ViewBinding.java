/*
 * Connects ApplyWithdrawalAlipayFragment to its inflated layout. The constructor finds each
 * required view by id and stores it in the fragment's public fields. It also routes clicks on the
 * history and submit views to ApplyWithdrawAlipayClickListener. unbind reverses all of this and
 * may run only once per binding.
 */
package com.jalvimex.inquiry.ui.mine.fragment.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ApplyWithdrawalAlipayFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  public ApplyWithdrawalAlipayFragment target;

  public ApplyWithdrawalAlipayFragment_ViewBinding(ApplyWithdrawalAlipayFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another class, so the
    // layout must contain every bound id.
    target.ivSelectImageAlipay = Utils.findRequiredViewAsType(source, R.id.iv_select_image_alipay, "field 'ivSelectImageAlipay'", CustomSelectAllView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_apply_withdrawal_history, "field 'tvApplyWithdrawalHistory' and method 'ApplyWithdrawAlipayClickListener'");
    target.tvApplyWithdrawalHistory = Utils.castView(view, R.id.tv_apply_withdrawal_history, "field 'tvApplyWithdrawalHistory'", TextView.class);
    // Kept so that unbind can still detach this listener after the fragment's fields are nulled.
    historyView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
    // handled, so one tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ApplyWithdrawAlipayClickListener(clickedView);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'ApplyWithdrawAlipayClickListener'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    sumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ApplyWithdrawAlipayClickListener(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyWithdrawalAlipayFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectImageAlipay = null;
    target.tvApplyWithdrawalHistory = null;
    target.etMoney = null;
    target.etAlipayAccount = null;
    target.etName = null;
    target.etPhone = null;
    target.tvSumbit = null;

    // Removing the listeners stops the views from calling into the released fragment.
    historyView.setOnClickListener(null);
    historyView = null;
    sumbitView.setOnClickListener(null);
    sumbitView = null;
  }

  public View historyView;

  public View sumbitView;
}
