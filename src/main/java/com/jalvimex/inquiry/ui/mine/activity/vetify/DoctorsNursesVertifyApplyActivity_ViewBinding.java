/*
 * Binds the views of a verification-apply activity layout to fields of that activity and wires six
 * clickable views to one shared click handler. Either constructor runs every lookup at once,
 * taking the root from the caller or from the activity window's decor view. Each click view is
 * also stored here so that unbind() can later remove its listener. unbind() may run only once: it
 * clears the activity's fields and the listeners, then drops the activity reference.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DoctorsNursesVertifyApplyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it stays non-null until unbind() clears it, and null marks the bindings as
   * already released.
   */
  public DoctorsNursesVertifyApplyActivity target;

  /**
   * This and the next five fields keep the views that got a click listener, because unbind() must
   * reach them after the activity's own fields are set to null.
   */
  public View idcard1ClickView;

  public View idcard2ClickView;

  public View submitClickView;

  public View contentClickView;

  public View de1ClickView;

  public View de2ClickView;

  public DoctorsNursesVertifyApplyActivity_ViewBinding(
      DoctorsNursesVertifyApplyActivity target) {
    // Uses the decor view as the root, so every id is searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorsNursesVertifyApplyActivity_ViewBinding(
      final DoctorsNursesVertifyApplyActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener, found once and
    // then cast.
    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so a layout change breaks binding at once rather than
    // leaving a null field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.rlvMedicineTypes = Utils.findRequiredViewAsType(source, R.id.rlv_medicine_types, "field 'rlvMedicineTypes'", RecyclerView.class);
    // The description names both the field and the handler method, so a lookup error points to
    // both.
    view = Utils.findRequiredView(source, R.id.iv_idcard1, "field 'ivIdcard1' and method 'BusinessVertifyApplyClickListener'");
    target.ivIdcard1 = Utils.castView(view, R.id.iv_idcard1, "field 'ivIdcard1'", ImageView.class);
    idcard1ClickView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call this one method, which has to tell the views apart through v, for
        // example by its id.
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard2, "field 'ivIdcard2' and method 'BusinessVertifyApplyClickListener'");
    target.ivIdcard2 = Utils.castView(view, R.id.iv_idcard2, "field 'ivIdcard2'", ImageView.class);
    idcard2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    // The view is bound here as the type named in the call; if the layout holds another type, the
    // call fails.
    target.ivMedicineApply = Utils.findRequiredViewAsType(source, R.id.iv_medicine_apply, "field 'ivMedicineApply'", CustomSelectAllView.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    target.etAlipayName = Utils.findRequiredViewAsType(source, R.id.et_alipay_name, "field 'etAlipayName'", EditText.class);
    target.llWechatBind = Utils.findRequiredViewAsType(source, R.id.ll_wechat_bind, "field 'llWechatBind'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'BusinessVertifyApplyClickListener'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    target.tvBindWechat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wechat, "field 'tvBindWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'BusinessVertifyApplyClickListener'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    contentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    target.tvCon = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_de1, "field 'ivDe1' and method 'BusinessVertifyApplyClickListener'");
    target.ivDe1 = Utils.castView(view, R.id.iv_de1, "field 'ivDe1'", ImageView.class);
    de1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_de2, "field 'ivDe2' and method 'BusinessVertifyApplyClickListener'");
    target.ivDe2 = Utils.castView(view, R.id.iv_de2, "field 'ivDe2'", ImageView.class);
    de2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BusinessVertifyApplyClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local so the nulling steps below can still reach the activity after
    // the field itself is cleared.
    DoctorsNursesVertifyApplyActivity target = this.target;
    // A second unbind() call finds target null and fails here instead of touching cleared views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are set to null so the activity no longer keeps the view tree
    // reachable after unbinding.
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
    target.tvBindWechat = null;
    target.tvContent = null;
    target.tvCon = null;
    target.ivAgree = null;
    target.ivDe1 = null;
    target.ivDe2 = null;

    // Each listener is an anonymous class that captures the activity, so removing it stops the
    // views from keeping the activity reachable.
    idcard1ClickView.setOnClickListener(null);
    idcard1ClickView = null;
    idcard2ClickView.setOnClickListener(null);
    idcard2ClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    de1ClickView.setOnClickListener(null);
    de1ClickView = null;
    de2ClickView.setOnClickListener(null);
    de2ClickView = null;
  }
}
