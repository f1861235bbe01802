/*
 * Binds InjuryReserveService2Activity to its layout. It finds the header view, four label and
 * tag-image pairs, a material list, a doctors list, and the dates, time and people lists typed as
 * CustomerRecyclerView. It also finds the back and pay views, which serve both as fields and as
 * click sources, so they are located with findRequiredView and then cast. unbind nulls all sixteen
 * fields and detaches both listeners.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.CustomerRecyclerView;
import com.jalvimex.inquiry.R;

public class InjuryReserveService2Activity_ViewBinding implements Unbinder {
  public InjuryReserveService2Activity target;

  /**
   * The clickable views are held here as well as on the target, because unbind nulls the target's
   * fields first and still needs these views to remove the listeners.
   */
  public View view7f090270;

  public View view7f090718;

  public InjuryReserveService2Activity_ViewBinding(InjuryReserveService2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InjuryReserveService2Activity_ViewBinding(final InjuryReserveService2Activity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'InjuryReserviceServiceViewClickListener'");
    // castView checks that the found view is an ImageView and throws otherwise.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090270 = view;
    // ButterKnife's debouncing wrapper, which filters out rapid repeated clicks before calling the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.InjuryReserviceServiceViewClickListener(p0);
      }
    });
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.ivDocotorTag = Utils.findRequiredViewAsType(source, R.id.iv_docotor_tag, "field 'ivDocotorTag'", ImageView.class);
    target.tvInjury = Utils.findRequiredViewAsType(source, R.id.tv_injury, "field 'tvInjury'", TextView.class);
    target.ivInjuryTag = Utils.findRequiredViewAsType(source, R.id.iv_injury_tag, "field 'ivInjuryTag'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivTvCategoryTag = Utils.findRequiredViewAsType(source, R.id.iv_tv_category_tag, "field 'ivTvCategoryTag'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.ivServiceTag = Utils.findRequiredViewAsType(source, R.id.iv_service_tag, "field 'ivServiceTag'", ImageView.class);
    target.rlvCailiao = Utils.findRequiredViewAsType(source, R.id.rlv_cailiao, "field 'rlvCailiao'", RecyclerView.class);
    // These three lists are bound as CustomerRecyclerView, so the layout must use that class for
    // those ids.
    target.rlvDates = Utils.findRequiredViewAsType(source, R.id.rlv_dates, "field 'rlvDates'", CustomerRecyclerView.class);
    target.rlvTime = Utils.findRequiredViewAsType(source, R.id.rlv_time, "field 'rlvTime'", CustomerRecyclerView.class);
    target.rlvPeople = Utils.findRequiredViewAsType(source, R.id.rlv_people, "field 'rlvPeople'", CustomerRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'InjuryReserviceServiceViewClickListener'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f090718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.InjuryReserviceServiceViewClickListener(p0);
      }
    });
    target.rlvDoctors = Utils.findRequiredViewAsType(source, R.id.rlv_doctors, "field 'rlvDoctors'", RecyclerView.class);
  }

  /**
   * target is cleared before the fields, so a second call hits the guard and throws.
   */
  @Override
  public void unbind() {
    InjuryReserveService2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.viewTop = null;
    target.tvDoctor = null;
    target.ivDocotorTag = null;
    target.tvInjury = null;
    target.ivInjuryTag = null;
    target.tvCategory = null;
    target.ivTvCategoryTag = null;
    target.tvService = null;
    target.ivServiceTag = null;
    target.rlvCailiao = null;
    target.rlvDates = null;
    target.rlvTime = null;
    target.rlvPeople = null;
    target.tvPay = null;
    target.rlvDoctors = null;

    // Detaching both listeners removes their captured reference to the activity.
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
  }
}
