/*
 * Connects the view fields of DoctorsNursesVertifyApplyStateActivity to views in its layout and
 * sends taps on four of those views to the activity's single BusinessVertifyApplyClickListener
 * method. The constructor finds each view by id under a root view, casts it to the field's type
 * and stores it on the activity. The four clickable views are also kept in this object so that
 * unbind can later remove their listeners. unbind undoes the binding: it clears the activity's
 * fields, then detaches the listeners, and it may run only once.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;

public class DoctorsNursesVertifyApplyStateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is the flag that makes a
   * second unbind call throw.
   */
  public DoctorsNursesVertifyApplyStateActivity target;

  /**
   * The click fields keep their own references to the clickable views because unbind nulls the
   * activity's fields first and still needs these views to remove the listeners.
   */
  public View ivIdcard1Click;

  public View ivIdcard2Click;

  public View tvSumbitClick;

  public View tvContentClick;

  public DoctorsNursesVertifyApplyStateActivity_ViewBinding(
      DoctorsNursesVertifyApplyStateActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    // Otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final so the anonymous listeners can
   * capture it.
   */
  public DoctorsNursesVertifyApplyStateActivity_ViewBinding(
      final DoctorsNursesVertifyApplyStateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and the quoted
    // description goes into the message. A layout change therefore fails here, at bind time, not
    // later as a null field.
    target.llVertifyApplying = Utils.findRequiredViewAsType(source, R.id.ll_vertify_applying, "field 'llVertifyApplying'", LinearLayout.class);
    target.llVertifyFailed = Utils.findRequiredViewAsType(source, R.id.ll_vertify_failed, "field 'llVertifyFailed'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.rlvMedicineTypes = Utils.findRequiredViewAsType(source, R.id.rlv_medicine_types, "field 'rlvMedicineTypes'", RecyclerView.class);
    // The raw View is fetched first and cast separately because the same view is also stored as a
    // click field and given a listener. The description names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.iv_idcard1, "field 'ivIdcard1' and method 'BusinessVertifyApplyClickListener'");
    target.ivIdcard1 = Utils.castView(view, R.id.iv_idcard1, "field 'ivIdcard1'", ImageView.class);
    ivIdcard1Click = view;
    // The listener calls through the captured constructor parameter, not this.target, so nulling
    // target in unbind does not stop it. Removing the listener is what does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    // All four clickable views share one handler. The View passed to it is the only thing that
    // tells the sources apart.
    view = Utils.findRequiredView(source, R.id.iv_idcard2, "field 'ivIdcard2' and method 'BusinessVertifyApplyClickListener'");
    target.ivIdcard2 = Utils.castView(view, R.id.iv_idcard2, "field 'ivIdcard2'", ImageView.class);
    ivIdcard2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    target.ivMedicineApply = Utils.findRequiredViewAsType(source, R.id.iv_medicine_apply, "field 'ivMedicineApply'", CustomSelectAllView.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    target.etAlipayName = Utils.findRequiredViewAsType(source, R.id.et_alipay_name, "field 'etAlipayName'", EditText.class);
    target.llWechatBind = Utils.findRequiredViewAsType(source, R.id.ll_wechat_bind, "field 'llWechatBind'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'BusinessVertifyApplyClickListener'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    tvSumbitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    target.tvBindWechat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wechat, "field 'tvBindWechat'", TextView.class);
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'BusinessVertifyApplyClickListener'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    tvContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and set to null before any clearing starts, so a repeat call
    // hits the null check and throws IllegalStateException.
    DoctorsNursesVertifyApplyStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llVertifyApplying = null;
    target.llVertifyFailed = null;
    target.etName = null;
    target.etContact = null;
    target.rlvMedicineTypes = null;
    target.ivIdcard1 = null;
    target.ivIdcard2 = null;
    target.ivMedicineApply = null;
    target.etAlipayAccount = null;
    target.etAlipayName = null;
    target.llWechatBind = null;
    target.etEmail = null;
    target.tvSumbit = null;
    target.llBottomBtn = null;
    target.tvBindWechat = null;
    target.ivAgree = null;
    target.tvContent = null;

    // Runs after the activity's fields are cleared, so it uses the click fields. Each listener is
    // removed before its reference is dropped.
    ivIdcard1Click.setOnClickListener(null);
    ivIdcard1Click = null;
    ivIdcard2Click.setOnClickListener(null);
    ivIdcard2Click = null;
    tvSumbitClick.setOnClickListener(null);
    tvSumbitClick = null;
    tvContentClick.setOnClickListener(null);
    tvContentClick = null;
  }
}
