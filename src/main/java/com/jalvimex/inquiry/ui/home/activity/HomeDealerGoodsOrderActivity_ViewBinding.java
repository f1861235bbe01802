/*
 * Binds the views of HomeDealerGoodsOrderActivity's layout to its fields and sends clicks on the
 * subtract, add and submit views to the activity's OrderClickListener, in the form ButterKnife
 * generates. The constructor looks up every view by id and fails at once if one is missing or of
 * the wrong type. It also keeps the three clickable views in its own fields so that unbind can
 * detach their listeners. unbind clears every bound field on the activity, then drops those
 * listeners and references, and may run only once.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class HomeDealerGoodsOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  public HomeDealerGoodsOrderActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  public View tvSubtractView;

  public View tvAddView;

  public View tvSumbitReservationOrderView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public HomeDealerGoodsOrderActivity_ViewBinding(HomeDealerGoodsOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeDealerGoodsOrderActivity_ViewBinding(final HomeDealerGoodsOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view is fetched untyped and then cast, because the untyped reference is also needed to
    // attach the listener. The description string names both the field and the method so a lookup
    // failure reports both.
    view = Utils.findRequiredView(source, R.id.tv_subtract, "field 'tvSubtract' and method 'OrderClickListener'");
    target.tvSubtract = Utils.castView(view, R.id.tv_subtract, "field 'tvSubtract'", TextView.class);
    tvSubtractView = view;
    // ButterKnife's debouncing listener ignores a rapid repeat click until the current one has
    // been handled, so a double tap reaches OrderClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this one handler and pass themselves as v.
        target.OrderClickListener(v);
      }
    });
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'OrderClickListener'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OrderClickListener(v);
      }
    });
    target.tvBeizhuTitle = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_title, "field 'tvBeizhuTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sumbit_reservation_order, "field 'tvSumbitReservationOrder' and method 'OrderClickListener'");
    target.tvSumbitReservationOrder = Utils.castView(view, R.id.tv_sumbit_reservation_order, "field 'tvSumbitReservationOrder'", TextView.class);
    tvSumbitReservationOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OrderClickListener(v);
      }
    });
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.checkBoxNo = Utils.findRequiredViewAsType(source, R.id.check_box_no, "field 'checkBoxNo'", CheckBox.class);
    target.checkBoxUse = Utils.findRequiredViewAsType(source, R.id.check_box_use, "field 'checkBoxUse'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvIntegralDeduct = Utils.findRequiredViewAsType(source, R.id.tv_integral_deduct, "field 'tvIntegralDeduct'", TextView.class);
    target.tvActualPaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment_money, "field 'tvActualPaymentMoney'", TextView.class);
    target.tvActualPayment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tvActualPayment'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvIntegralTotal = Utils.findRequiredViewAsType(source, R.id.tv_integral_total, "field 'tvIntegralTotal'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.llIntegralShow = Utils.findRequiredViewAsType(source, R.id.ll_integral_show, "field 'llIntegralShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeDealerGoodsOrderActivity target = this.target;
    // A second call to unbind throws here instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above already holds if anything below
    // throws.
    this.target = null;

    target.tvNameTitle = null;
    target.tvName = null;
    target.tvSubtract = null;
    target.etNum = null;
    target.tvAdd = null;
    target.tvBeizhuTitle = null;
    target.tvSumbitReservationOrder = null;
    target.tvIntegral = null;
    target.checkBoxNo = null;
    target.checkBoxUse = null;
    target.tvTotalPrice = null;
    target.tvIntegralDeduct = null;
    target.tvActualPaymentMoney = null;
    target.tvActualPayment = null;
    target.tvGoodsPrice = null;
    target.tvIntegralTotal = null;
    target.etRemark = null;
    target.llIntegral = null;
    target.llIntegralShow = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which
    // captures target.
    tvSubtractView.setOnClickListener(null);
    tvSubtractView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSumbitReservationOrderView.setOnClickListener(null);
    tvSumbitReservationOrderView = null;
  }
}
