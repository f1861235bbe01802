/*
 * Binds MyCoinBuyActivity's coin count text, coin list and submit button from a view tree, and
 * sends clicks on the submit button and on the recharge-record text to the activity's
 * MyCoinBuyClickListener through debounced listeners. The two clickable views are kept in fields
 * so that unbind can detach their listeners later. Build the binding before the activity touches
 * any bound field, and call unbind at most once.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeButton;
import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCoinBuyActivity_ViewBinding implements Unbinder {
  public MyCoinBuyActivity target;

  public View btnSumbitView;

  public View tvCoinRechageRecordView;

  public MyCoinBuyActivity_ViewBinding(MyCoinBuyActivity target) {
    // Uses the window's decor view as the root, so every bound id is looked up across the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyCoinBuyActivity_ViewBinding(final MyCoinBuyActivity target, View source) {
    this.target = target;

    View view;
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    target.rlvCoins = Utils.findRequiredViewAsType(source, R.id.rlv_coins, "field 'rlvCoins'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'MyCoinBuyClickListener'");
    target.btnSumbit = Utils.castView(view, R.id.btn_sumbit, "field 'btnSumbit'", ShapeButton.class);
    // Kept because unbind clears the listener through this field after the activity's own
    // reference has been nulled.
    btnSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.MyCoinBuyClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coin_rechage_record, "method 'MyCoinBuyClickListener'");
    tvCoinRechageRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.MyCoinBuyClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCoinBuyActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoinNum = null;
    target.rlvCoins = null;
    target.btnSumbit = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    btnSumbitView.setOnClickListener(null);
    btnSumbitView = null;
    tvCoinRechageRecordView.setOnClickListener(null);
    tvCoinRechageRecordView = null;
  }
}
