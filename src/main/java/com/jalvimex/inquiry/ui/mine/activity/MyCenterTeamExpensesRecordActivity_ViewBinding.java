/*
 * Connects the expense record screen's views to MyCenterTeamExpensesRecordActivity. The day and
 * month tabs are cast to TextView fields and given a debouncing click listener that forwards to
 * OnExpenseRecordClickListener. The list, the load-state layout and the refresh layout are
 * assigned with type checks. Each tab view is also kept in a field of this binding, so unbind can
 * remove its listener after nulling the activity's fields. unbind throws if it is called twice.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCenterTeamExpensesRecordActivity_ViewBinding implements Unbinder {
  public MyCenterTeamExpensesRecordActivity target;

  /**
   * Kept so unbind can remove the day tab's listener. viewMonth plays the same role for the month
   * tab.
   */
  public View viewDay;

  public View viewMonth;

  /**
   * Uses the window's decor view as the root for the id lookups.
   */
  public MyCenterTeamExpensesRecordActivity_ViewBinding(MyCenterTeamExpensesRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because both tab listeners capture it.
   */
  public MyCenterTeamExpensesRecordActivity_ViewBinding(final MyCenterTeamExpensesRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is missing. The string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'OnExpenseRecordClickListener'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    viewDay = view;
    // The debouncing listener ignores a repeat tap before it re-enables itself, so a fast double
    // tap cannot start two reloads through the tab handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnExpenseRecordClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'OnExpenseRecordClickListener'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    viewMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnExpenseRecordClickListener(clickedView);
      }
    });
    // These three views only get typed field assignments. findRequiredViewAsType throws on a
    // missing id or a wrong type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loaddataLayout = Utils.findRequiredViewAsType(source, R.id.loaddata_layout, "field 'loaddataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCenterTeamExpensesRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvMonth = null;
    target.rvContent = null;
    target.loaddataLayout = null;
    target.refreshLayout = null;

    // Removing the listeners releases the captured activity from the tab views.
    viewDay.setOnClickListener(null);
    viewDay = null;
    viewMonth.setOnClickListener(null);
    viewMonth = null;
  }
}
