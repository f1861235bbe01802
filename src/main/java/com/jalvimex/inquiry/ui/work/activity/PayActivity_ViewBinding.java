/*
 * Connects PayActivity's fields to the views of its layout and sends taps on the WeChat row, the
 * Alipay row and the pay button to PayOnClickListener. The constructor fills fields and keeps each
 * clicked view; unbind nulls the fields and detaches those listeners.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class PayActivity_ViewBinding implements Unbinder {
  public PayActivity target;

  /**
   * The three click views are kept so unbind can remove their listeners after the activity fields
   * are cleared.
   */
  public View llWxClickView;

  public View llZfbClickView;

  public View tvPayClickView;

  /**
   * Searches the window's decor view, so the activity's content must already be set.
   */
  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // The radio buttons get no handler here. Their mutual exclusion comes from the activity's own
    // initListener.
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'PayOnClickListener'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.PayOnClickListener(v);
      }
    });
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'PayOnClickListener'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    llZfbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.PayOnClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'PayOnClickListener'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayClickView = view;
    // All three listeners share the debouncing guard, so a tap on one row can cancel a
    // near-simultaneous tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.PayOnClickListener(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // Calling this twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWx = null;
    target.llWx = null;
    target.ivZfb = null;
    target.llZfb = null;
    target.tvPay = null;
    target.tvMoney = null;
    target.tvType = null;

    llWxClickView.setOnClickListener(null);
    llWxClickView = null;
    llZfbClickView.setOnClickListener(null);
    llZfbClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
  }
}
