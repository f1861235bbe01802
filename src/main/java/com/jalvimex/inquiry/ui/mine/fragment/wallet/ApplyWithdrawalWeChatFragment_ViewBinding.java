/*
 * Connects ApplyWithdrawalWeChatFragment to its layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and routes clicks on the history and submit
 * views to ApplyWithdrawAlipayClickListener. unbind reverses this by nulling the fragment's view
 * fields and removing both click listeners. It may run only once.
 */
package com.jalvimex.inquiry.ui.mine.fragment.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;

public class ApplyWithdrawalWeChatFragment_ViewBinding implements Unbinder {
  public ApplyWithdrawalWeChatFragment target;

  /**
   * The two clickable views are kept here only so unbind can detach their listeners.
   */
  public View view7f090616;

  public View view7f090785;

  public ApplyWithdrawalWeChatFragment_ViewBinding(final ApplyWithdrawalWeChatFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivSelectImageWechat = Utils.findRequiredViewAsType(source, R.id.iv_select_image_wechat, "field 'ivSelectImageWechat'", CustomSelectAllView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_withdrawal_history, "field 'tvApplyWithdrawalHistory' and method 'ApplyWithdrawAlipayClickListener'");
    target.tvApplyWithdrawalHistory = Utils.castView(view, R.id.tv_apply_withdrawal_history, "field 'tvApplyWithdrawalHistory'", TextView.class);
    view7f090616 = view;
    // The debouncing listener forwards both views to the same handler, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ApplyWithdrawAlipayClickListener(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etWechatAccount = Utils.findRequiredViewAsType(source, R.id.et_wechat_account, "field 'etWechatAccount'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'ApplyWithdrawAlipayClickListener'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    view7f090785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ApplyWithdrawAlipayClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyWithdrawalWeChatFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectImageWechat = null;
    target.tvApplyWithdrawalHistory = null;
    target.etMoney = null;
    target.etWechatAccount = null;
    target.etName = null;
    target.etPhone = null;
    target.tvSumbit = null;

    // Detaching the listeners drops their captured fragment reference, so the views no longer hold
    // the fragment.
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
    view7f090785.setOnClickListener(null);
    view7f090785 = null;
  }
}
