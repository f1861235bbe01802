/*
 * Binds ChatServiceYuYueActivity's fields to views found under a root view and routes clicks on
 * the back icon and the pay text to the activity's click handler. The constructor does all lookups
 * at once; unbind reverses them by nulling the activity's fields and detaching the two listeners,
 * and may run only once per binding.
 */
package com.jalvimex.inquiry.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.CustomerRecyclerView;
import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatServiceYuYueActivity_ViewBinding implements Unbinder {
  public ChatServiceYuYueActivity target;

  /**
   * These two fields keep the clickable views so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  public View view7f090270;

  public View view7f090718;

  public ChatServiceYuYueActivity_ViewBinding(ChatServiceYuYueActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChatServiceYuYueActivity_ViewBinding(final ChatServiceYuYueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'InjuryReserviceServiceViewClickListener'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090270 = view;
    // Both clickable views pass themselves to the same handler, which receives v to tell the back
    // icon from the pay button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.InjuryReserviceServiceViewClickListener(v);
      }
    });
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.ivDocotorTag = Utils.findRequiredViewAsType(source, R.id.iv_docotor_tag, "field 'ivDocotorTag'", ImageView.class);
    target.rlvInjury = Utils.findRequiredViewAsType(source, R.id.rlv_injury, "field 'rlvInjury'", RecyclerView.class);
    target.rlvCategory = Utils.findRequiredViewAsType(source, R.id.rlv_category, "field 'rlvCategory'", RecyclerView.class);
    target.rlvProject = Utils.findRequiredViewAsType(source, R.id.rlv_project, "field 'rlvProject'", RecyclerView.class);
    target.rlvCailiao = Utils.findRequiredViewAsType(source, R.id.rlv_cailiao, "field 'rlvCailiao'", RecyclerView.class);
    target.rlvDates = Utils.findRequiredViewAsType(source, R.id.rlv_dates, "field 'rlvDates'", CustomerRecyclerView.class);
    target.rlvTime = Utils.findRequiredViewAsType(source, R.id.rlv_time, "field 'rlvTime'", CustomerRecyclerView.class);
    target.rlvPeople = Utils.findRequiredViewAsType(source, R.id.rlv_people, "field 'rlvPeople'", CustomerRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'InjuryReserviceServiceViewClickListener'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f090718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.InjuryReserviceServiceViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatServiceYuYueActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.viewTop = null;
    target.tvDoctor = null;
    target.ivDocotorTag = null;
    target.rlvInjury = null;
    target.rlvCategory = null;
    target.rlvProject = null;
    target.rlvCailiao = null;
    target.rlvDates = null;
    target.rlvTime = null;
    target.rlvPeople = null;
    target.tvPay = null;

    // Listeners are detached from the kept views, since the activity fields pointing to them are
    // already null.
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
  }
}
