/*
 * Looks up the more-comments screen's list, load-status layout and refresh layout by id under a
 * root view and stores them in the activity's bound fields. unbind() nulls those fields and may be
 * called only once.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class InquiryDoctorMoreCommentsActivity_ViewBinding implements Unbinder {
  public InquiryDoctorMoreCommentsActivity target;

  public InquiryDoctorMoreCommentsActivity_ViewBinding(
      InquiryDoctorMoreCommentsActivity target) {
    // Uses the window's decor view as the lookup root, so all three ids must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public InquiryDoctorMoreCommentsActivity_ViewBinding(
      InquiryDoctorMoreCommentsActivity target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is missing or the view has another class.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InquiryDoctorMoreCommentsActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;
  }
}
