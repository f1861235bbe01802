/*
 * ButterKnife binding for MyCenterWalletActivity: the constructor finds nine views under the root
 * view, stores them in the activity's fields, and wires the withdrawal and recharge buttons to
 * MyCenterWalletClickListener. The two button views are also kept in this object so unbind can
 * detach their listeners after nulling the activity's fields. unbind may run only once.
 */
package com.jalvimex.inquiry.ui.mine.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalvimex.inquiry.R;

public class MyCenterWalletActivity_ViewBinding implements Unbinder {
  public MyCenterWalletActivity target;

  /**
   * This field and viewRecharge are kept only so unbind can remove the click listeners set on
   * them.
   */
  public View viewApplyWithdrawal;

  public View viewRecharge;

  @UiThread
  public MyCenterWalletActivity_ViewBinding(MyCenterWalletActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCenterWalletActivity_ViewBinding(final MyCenterWalletActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    // The view is fetched untyped first because it serves both as the typed field, via castView,
    // and as the host for the click listener; a wrong type fails with the field name in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_apply_withdrawal, "field 'tvApplyWithdrawal' and method 'MyCenterWalletClickListener'");
    target.tvApplyWithdrawal = Utils.castView(view, R.id.tv_apply_withdrawal, "field 'tvApplyWithdrawal'", TextView.class);
    viewApplyWithdrawal = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a double tap opens
    // the withdrawal screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.MyCenterWalletClickListener(clickedView);
      }
    });
    // Recharge taps go to the same handler method, which tells the two buttons apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'MyCenterWalletClickListener'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.MyCenterWalletClickListener(clickedView);
      }
    });
    // The remaining views are display-only and get no listener.
    target.tvShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tvShareMoney'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvProfitMoney = Utils.findRequiredViewAsType(source, R.id.tv_profit_money, "field 'tvProfitMoney'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvAccount1 = Utils.findRequiredViewAsType(source, R.id.tv_account1, "field 'tvAccount1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterWalletActivity target = this.target;
    // Throws on a second call because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.tvApplyWithdrawal = null;
    target.tvRecharge = null;
    target.tvShareMoney = null;
    target.tvAccount = null;
    target.tvProfitMoney = null;
    target.llTop = null;
    target.tvAccount1 = null;

    // Clearing the listeners stops a later tap from calling MyCenterWalletClickListener on the
    // released activity through the final target captured in each listener.
    viewApplyWithdrawal.setOnClickListener(null);
    viewApplyWithdrawal = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
