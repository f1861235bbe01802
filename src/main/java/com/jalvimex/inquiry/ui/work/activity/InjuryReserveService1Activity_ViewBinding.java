/*
 * Finds the header view and the types list for InjuryReserveService1Activity, and gives the pay
 * and back views click listeners that forward to the activity's click handler. Those two views are
 * kept in fields so that unbind can detach their listeners after clearing the activity's fields.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class InjuryReserveService1Activity_ViewBinding implements Unbinder {
  public InjuryReserveService1Activity target;

  /**
   * Keeps the clickable pay view, because the activity has no field for it, and unbind still needs
   * it to remove the listener.
   */
  public View view7f090718;

  public View view7f090270;

  public InjuryReserveService1Activity_ViewBinding(InjuryReserveService1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public InjuryReserveService1Activity_ViewBinding(final InjuryReserveService1Activity target,
      View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.rlvTypes = Utils.findRequiredViewAsType(source, R.id.rlv_types, "field 'rlvTypes'", RecyclerView.class);
    // The description names the method, so the exception thrown for a missing view says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'InjuryReserviceServiceViewClickListener'");
    view7f090718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.InjuryReserviceServiceViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'InjuryReserviceServiceViewClickListener'");
    view7f090270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.InjuryReserviceServiceViewClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InjuryReserveService1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.rlvTypes = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
  }
}
