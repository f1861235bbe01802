/*
 * Binds the six views of the order comment screen into MyCenterInjuryOrderCommentActivity's fields
 * and nulls them on unbind. No click listeners are set here, because that activity installs its
 * own in initListener. The decor-view constructor needs the content view to be set already, and
 * every id must be present in the layout with the stated class, or binding throws.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class MyCenterInjuryOrderCommentActivity_ViewBinding implements Unbinder {
  public MyCenterInjuryOrderCommentActivity target;

  public MyCenterInjuryOrderCommentActivity_ViewBinding(
      MyCenterInjuryOrderCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterInjuryOrderCommentActivity_ViewBinding(MyCenterInjuryOrderCommentActivity target,
                                                        View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException naming the quoted
    // field.
    target.ratingbarAttitude = Utils.findRequiredViewAsType(source, R.id.ratingbar_attitude, "field 'ratingbarAttitude'", ScaleRatingBar.class);
    target.etMyCenterMessageCenterContent = Utils.findRequiredViewAsType(source, R.id.et_my_center_message_center_content, "field 'etMyCenterMessageCenterContent'", EditText.class);
    target.rlvMyCenterMessageCenter = Utils.findRequiredViewAsType(source, R.id.rlv_my_center_message_center, "field 'rlvMyCenterMessageCenter'", CustomSelectAllView.class);
    target.tvSumbit = Utils.findRequiredViewAsType(source, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCenterInjuryOrderCommentActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingbarAttitude = null;
    target.etMyCenterMessageCenterContent = null;
    target.rlvMyCenterMessageCenter = null;
    target.tvSumbit = null;
    target.tvIntegral = null;
    target.tvContentNum = null;
  }
}
